/*
 * Binds the fragment's seven view fields to views in the source layout by ID.
 * findRequiredViewAsType throws if an ID is missing or the view is not of the requested class.
 * unbind nulls those fields again, and it works only once per binding.
 */
package com.fenradex.main.tab;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.main.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses it to detect a repeated call.
   */
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each lookup names the field in its error message, so a failing layout points to the field it
    // could not fill.
    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tv_mine_phone'", TextView.class);
    target.tv_mine_region = Utils.findRequiredViewAsType(source, R.id.tv_mine_region, "field 'tv_mine_region'", TextView.class);
    target.tv_mine_kindergarten = Utils.findRequiredViewAsType(source, R.id.tv_mine_kindergarten, "field 'tv_mine_kindergarten'", TextView.class);
    target.rl_check_update = Utils.findRequiredViewAsType(source, R.id.rl_check_update, "field 'rl_check_update'", RelativeLayout.class);
    target.tv_new_version = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tv_new_version'", TextView.class);
    target.rl_copyright = Utils.findRequiredViewAsType(source, R.id.rl_copyright, "field 'rl_copyright'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its hold on the fragment.
    this.target = null;

    // After this the fragment's view fields are null, and code touching them would throw.
    target.tv_mine_name = null;
    target.tv_mine_phone = null;
    target.tv_mine_region = null;
    target.tv_mine_kindergarten = null;
    target.rl_check_update = null;
    target.tv_new_version = null;
    target.rl_copyright = null;
  }
}
