/*
 * Binds SecretPolicyActivity's toolbar icon, title and WebView by id from a root view, and nulls
 * them in unbind. The one-argument constructor roots the lookup at the window's decor view, so the
 * content view must already be set.
 */
package com.fenradex.login.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.login.R;

public class SecretPolicyActivity_ViewBinding implements Unbinder {
  private SecretPolicyActivity target;

  public SecretPolicyActivity_ViewBinding(SecretPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecretPolicyActivity_ViewBinding(SecretPolicyActivity target, View source) {
    this.target = target;

    target.iv_toolbar_left = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'iv_toolbar_left'", ImageView.class);
    target.tv_toolbar_center = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'tv_toolbar_center'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    SecretPolicyActivity target = this.target;
    // Only the first unbind succeeds, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_toolbar_left = null;
    target.tv_toolbar_center = null;
    target.webview = null;
  }
}
