package com.fenradex.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.login.R;

/**
 * Binds LoginActivity's annotated view fields to views found by id, and clears them again on
 * unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type. The quoted field name
        // is used in the error if a view is missing or has the wrong type.
        target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
        target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
        target.rl_get_verify_code = Utils.findRequiredViewAsType(source, R.id.rl_get_verify_code, "field 'rl_get_verify_code'", RelativeLayout.class);
        target.tv_btn_describe = Utils.findRequiredViewAsType(source, R.id.tv_btn_describe, "field 'tv_btn_describe'", TextView.class);
        // The two underline views are stored as plain View, so only the lookup is needed and no
        // cast.
        target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
        target.view_line_two = Utils.findRequiredView(source, R.id.view_line_two, "field 'view_line_two'");
        target.bt_login = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'bt_login'", Button.class);
        target.tv_secret_policy = Utils.findRequiredViewAsType(source, R.id.tv_secret_policy, "field 'tv_secret_policy'", TextView.class);
        target.tv_user_protocal = Utils.findRequiredViewAsType(source, R.id.tv_user_protocal, "field 'tv_user_protocal'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of silently clearing an activity that is no longer held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped before its fields are cleared, so this binding stops
        // holding it.
        this.target = null;

        // Nulls every view set in the constructor, so the activity no longer points at views from
        // the released layout.
        target.et_login_phone = null;
        target.et_verify_code = null;
        target.rl_get_verify_code = null;
        target.tv_btn_describe = null;
        target.view_line_one = null;
        target.view_line_two = null;
        target.bt_login = null;
        target.tv_secret_policy = null;
        target.tv_user_protocal = null;
    }
}
