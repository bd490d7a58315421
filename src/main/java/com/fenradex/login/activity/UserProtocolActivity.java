/*
 * Shows a web page inside the login module: the activity is opened through the ARouter path on the
 * class, gets its presenter from DaggerUserProtocolActivityComponent in initInject, and in
 * initialize sets up the toolbar, tunes the WebView, attaches a client that closes the loading
 * dialog when the page finishes, and then starts the load. The back icon is the only view given a
 * click listener, and a tap on it goes to onBackPressed.
 */
package com.fenradex.login.activity;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.base.BaseMVPActivity;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.login.R;
import com.fenradex.login.R2;
import com.fenradex.login.component.DaggerUserProtocolActivityComponent;
import com.fenradex.login.contract.UserProtocolContract;
import com.fenradex.login.module.UserProtocolActivityModule;
import com.fenradex.login.presenter.UserProtocolPreseneter;

@Route(path = "/UserProtocolActivity/service")
public class UserProtocolActivity extends BaseMVPActivity<UserProtocolPreseneter> implements UserProtocolContract.View, View.OnClickListener {

    @BindView(R2.id.iv_toolbar_left)
    ImageView iv_toolbar_left;

    @BindView(R2.id.tv_toolbar_center)
    TextView tv_toolbar_center;

    @BindView(R2.id.webview)
    WebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_user_protocol;
    }

    @Override
    protected void initInject() {
        // Builds a new component on each call from the application-wide component and a module
        // holding this activity, then injects. Both builder setters reject null, so
        // BaseApplication.getAppComponent() must already be set up before this runs.
        DaggerUserProtocolActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .userProtocolActivityModule(new UserProtocolActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        iv_toolbar_left.setVisibility(View.VISIBLE);
        tv_toolbar_center.setText("用户协议");
        // The settings are applied before loadUrl so that the first load already runs with
        // JavaScript, DOM storage and no cache.
        initJavaScript();
        // The client is attached before loading starts so that the finish callback, which
        // dismisses the dialog, is not missed.
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                //加载完成
                dismissProgressDialog();
            }
        });
        getProgressDialog("加载中");
        // The address is the plain concatenation of the two constants, with no separator inserted
        // between them.
        webview.loadUrl(ConstantUtils.DEFAULT_URL + ConstantUtils.USER_PROTOCOL_URL);

        initEventListener();
    }

    private void initEventListener() {
        iv_toolbar_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap for which AppUtil.isDoubleClick() returns true is dropped before the id is
        // checked.
        if (AppUtil.isDoubleClick()) return;
        if (v.getId() == R.id.iv_toolbar_left) {
            onBackPressed();
        }
    }

    /**
     * Webview JS用法设置
     */
    private void initJavaScript(){
        WebSettings settings = webview.getSettings();
        //允许使用js
        settings.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21 (LOLLIPOP), so the call is guarded to keep
        // older devices from reaching a method they lack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //设置webview推荐使用的窗口；
        settings.setUseWideViewPort(true);
        //设置webview加载的页面的模式
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }
}
