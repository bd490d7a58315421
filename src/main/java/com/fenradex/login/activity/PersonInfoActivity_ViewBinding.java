/*
 * Binds PersonInfoActivity's five views by id from a root view and nulls them again in unbind. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set. findRequiredViewAsType fails, naming the quoted field, when a view is missing or
 * has another type.
 */
package com.fenradex.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.login.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    target.tv_toolbar_center = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'tv_toolbar_center'", TextView.class);
    target.et_name_value = Utils.findRequiredViewAsType(source, R.id.et_name_value, "field 'et_name_value'", EditText.class);
    target.tv_district_value = Utils.findRequiredViewAsType(source, R.id.tv_district_value, "field 'tv_district_value'", TextView.class);
    target.et_kindergarten_value = Utils.findRequiredViewAsType(source, R.id.et_kindergarten_value, "field 'et_kindergarten_value'", EditText.class);
    target.rl_confirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rl_confirm'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // unbind works once. The first call clears target, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_toolbar_center = null;
    target.et_name_value = null;
    target.tv_district_value = null;
    target.et_kindergarten_value = null;
    target.rl_confirm = null;
  }
}
