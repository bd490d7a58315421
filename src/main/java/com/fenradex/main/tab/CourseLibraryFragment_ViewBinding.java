/*
 * Links the toolbar title, the refresh layout and the WebView fields of CourseLibraryFragment to
 * views in the inflated layout. The constructor fails if an id is missing or holds the wrong view
 * type. unbind nulls all three fields and can run only once.
 */
package com.fenradex.main.tab;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.main.R;

public class CourseLibraryFragment_ViewBinding implements Unbinder {
  private CourseLibraryFragment target;

  public CourseLibraryFragment_ViewBinding(CourseLibraryFragment target, View source) {
    this.target = target;

    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tv_toolbar_center = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'tv_toolbar_center'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseLibraryFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiperefreshlayout = null;
    target.webview = null;
    target.tv_toolbar_center = null;
  }
}
