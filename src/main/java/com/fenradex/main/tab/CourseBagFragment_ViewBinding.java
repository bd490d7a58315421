/*
 * Links the three @BindView fields of CourseBagFragment to views in the inflated layout, and
 * clears them again. The constructor looks up each id in source and fails when a view is missing
 * or of the wrong type. unbind nulls the fields and may run only once.
 */
package com.fenradex.main.tab;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.main.R;

public class CourseBagFragment_ViewBinding implements Unbinder {
  private CourseBagFragment target;

  public CourseBagFragment_ViewBinding(CourseBagFragment target, View source) {
    this.target = target;

    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseBagFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.swiperefreshlayout = null;
    target.recyclerview = null;
  }
}
