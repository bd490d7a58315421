/*
 * Shows the privacy policy page in a WebView, with a toolbar back button. initialize sets the
 * title, applies the WebView settings, and installs a client whose onPageFinished closes the
 * progress dialog. It then opens that dialog and loads the page from the base URL plus the policy
 * path. The back button and the double-click guard share onClick.
 */
package com.fenradex.login.activity;

import android.annotation.SuppressLint;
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
import com.fenradex.login.component.DaggerSecretPolicyActivityComponent;
import com.fenradex.login.contract.SecretPolicyContract;
import com.fenradex.login.module.SecretPolicyActivityModule;
import com.fenradex.login.presenter.SecretPolicyPresenter;

@Route(path = "/SecretPolicyActivity/service")
public class SecretPolicyActivity extends BaseMVPActivity<SecretPolicyPresenter>
                                  implements SecretPolicyContract.View, View.OnClickListener {

    @BindView(R2.id.iv_toolbar_left)
    ImageView iv_toolbar_left;
    @BindView(R2.id.tv_toolbar_center)
    TextView tv_toolbar_center;
    @BindView(R2.id.webview)
    WebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_secret_policy;
    }

    @Override
    protected void initInject() {
        // Builds the Dagger component from the app component and a module bound to this view, then
        // injects this activity so that mPresenter is set.
        DaggerSecretPolicyActivityComponent
                .builder()
                .appComponent(BaseApplication.getAppComponent())
                .secretPolicyActivityModule(new SecretPolicyActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initialize() {
        iv_toolbar_left.setVisibility(View.VISIBLE);
        tv_toolbar_center.setText("隐私政策");
        initJavaScript();
        // The client is installed before loadUrl so the finish callback is in place for this load.
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                WebSettings webSettings = view.getSettings();
                webSettings.setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                dismissProgressDialog();
            }
        });
        getProgressDialog("加载中");
        // The address is DEFAULT_URL followed directly by SECRET_POLICY_URL, with no separator
        // added here.
        webview.loadUrl(ConstantUtils.DEFAULT_URL + ConstantUtils.SECRET_POLICY_URL);
        initEventListener();
    }

    private void initEventListener() {
        iv_toolbar_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ignores a tap that AppUtil reports as a double click.
        if (AppUtil.isDoubleClick()){
            return;
        }
        if (v.getId() == R.id.iv_toolbar_left) {
            // Sends the toolbar arrow through onBackPressed, so it acts like the system back key.
            onBackPressed();
        }
    }
    /**
     * Suppresses lint's warning about enabling JavaScript on the WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initJavaScript() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);// 设置支持js
        // setMixedContentMode exists only from API 21 (LOLLIPOP), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);  //支持内容重新布局
        settings.setSupportZoom(true);  //支持缩放 默认为true, Android默认的WebView中必须把此项设为true，否则双击与手势缩放无效
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口
        settings.setDomStorageEnabled(true);//开启DOM储存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
    }
}
