/*
 * Connects the three Butter Knife fields of PolicyFileFragment, the refresh layout, WebView and
 * toolbar title, to views inside an inflated layout, and clears them on unbind.
 */
package com.fenradex.main.tab;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.main.R;

public class PolicyFileFragment_ViewBinding implements Unbinder {
  private PolicyFileFragment target;

  public PolicyFileFragment_ViewBinding(PolicyFileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the source has no view with this id or the view is of
    // another type, so the layout must contain all three.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tv_toolbar_center = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'tv_toolbar_center'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyFileFragment target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiperefreshlayout = null;
    target.webview = null;
    target.tv_toolbar_center = null;
  }
}
