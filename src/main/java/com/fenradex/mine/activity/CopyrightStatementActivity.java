/*
 * Shows a web page in a WebView under a toolbar with a back arrow. getLayoutId, initInject and
 * initialize override hooks of the base activity. initialize sets the toolbar, applies the WebView
 * settings, installs a page-finished callback, opens a progress dialog and then starts the load.
 * The dialog stays up until that callback closes it. The presenter injected through the Dagger
 * component is stored by the base class.
 */
package com.fenradex.mine.activity;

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
import com.fenradex.mine.R;
import com.fenradex.mine.R2;
import com.fenradex.mine.component.DaggerCopyrightStatementActivityComponent;
import com.fenradex.mine.contract.CopyrightStatementContract;
import com.fenradex.mine.module.CopyrightStatementActivityModule;
import com.fenradex.mine.presenter.CopyrightStatementPresenter;

/**
 * Registers the screen with ARouter under this path, so callers can open it by path string without
 * referencing the class.
 */
@Route(path = "/CopyrightStatementActivity/service")
public class CopyrightStatementActivity extends BaseMVPActivity<CopyrightStatementPresenter> implements CopyrightStatementContract.View, View.OnClickListener {
    @BindView(R2.id.iv_toolbar_left)
    ImageView iv_toolbar_left;
    @BindView(R2.id.tv_toolbar_center)
    TextView tv_toolbar_center;
    @BindView(R2.id.webview)
    WebView webview;

    @Override
    protected int getLayoutId() {
        // The layout must contain views with ids iv_toolbar_left, tv_toolbar_center and webview,
        // because the view binding fails on any that is missing or of the wrong type.
        return R.layout.common_activity_copyright_statement;
    }

    @Override
    protected void initInject() {
        // Builds an activity-level component from the app-wide AppComponent, hands the module this
        // activity and injects the presenter into the base class field.
        DaggerCopyrightStatementActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .copyrightStatementActivityModule(new CopyrightStatementActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initialize() {
        iv_toolbar_left.setVisibility(View.VISIBLE);
        tv_toolbar_center.setText("版权声明");
        // Settings are applied before loadUrl so the first load already uses them.
        initJavaScript();
        // The client is installed before the dialog opens and the load starts, so the finish
        // callback cannot be missed.
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                // Closes the progress dialog opened just below, once the page reports it has
                // finished.
                CopyrightStatementActivity.this.dismissProgressDialog();
            }
        });
        getProgressDialog("加载中");
        // The address is a plain concatenation of two constants, so the second one must carry any
        // separator the first lacks.
        webview.loadUrl(ConstantUtils.DEFAULT_URL+ConstantUtils.COPYRIGHT_STATEMENT_URL);
        initEventListener();
    }

    private void initEventListener() {
        iv_toolbar_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ignores a tap that follows the previous one too closely, so a quick double tap does not
        // go back twice.
        if (AppUtil.isDoubleClick()) {
            return;
        }
        int id =view.getId();
        if (id == R.id.iv_toolbar_left) {
            this.onBackPressed();
        }
    }

    private void initJavaScript() {
        WebSettings webSetting = webview.getSettings();

        webSetting.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0之后的系统对http和https混合的处理
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // With a wide viewport and overview mode together, the page starts zoomed out to fit the
        // screen width.
        webSetting.setUseWideViewPort(true);// 缩放至屏幕的大小
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置布局方式
        //支持缩放
        webSetting.setSupportZoom(true);
        //设置是否可以打开JS窗体
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        // 缓存模式
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


}
