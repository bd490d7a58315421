/*
 * Looks up the three views the activity needs by id and assigns them to its fields, then clears
 * those fields on unbind. Binding must happen after the layout is set, because the lookups search
 * the given root view.
 */
package com.fenradex.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.common_library.R;

public class CopyrightStatementActivity_ViewBinding implements Unbinder {
  private CopyrightStatementActivity target;

  public CopyrightStatementActivity_ViewBinding(CopyrightStatementActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public CopyrightStatementActivity_ViewBinding(CopyrightStatementActivity target, View source) {
    this.target = target;

    // Ids here come from the common library's R class, and each lookup throws if the view is
    // absent or not of the expected type, naming the field in the message.
    target.iv_toolbar_left = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'iv_toolbar_left'", ImageView.class);
    target.tv_toolbar_center = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'tv_toolbar_center'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    CopyrightStatementActivity target = this.target;
    // Unbinding works once; target is nulled first, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_toolbar_left = null;
    target.tv_toolbar_center = null;
    target.webview = null;
  }
}
