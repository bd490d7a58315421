/*
 * Shows the policy-documents web page in a WebView under a pull-to-refresh. initialize sets the
 * toolbar title and refresh listener, then starts two threads that only sleep and post back to the
 * UI thread. After 500 ms the WebView is configured and the page is loaded, and after 1500 ms it
 * is reloaded. The page-finished callback closes the progress dialog and stops the spinner, and a
 * pull-to-refresh loads the same URL again.
 */
package com.fenradex.main.tab;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.base.BaseMVPFragment;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.main.R;
import com.fenradex.main.R2;
import com.fenradex.main.component.DaggerPolicyFileFragmentComponent;
import com.fenradex.main.contract.PolicyFileContract;
import com.fenradex.main.module.PolicyFileFragmentModule;
import com.fenradex.main.presenter.PolicyFilePresenter;

public class PolicyFileFragment extends BaseMVPFragment<PolicyFilePresenter> implements PolicyFileContract.View, SwipeRefreshLayout.OnRefreshListener {
    //视图
    @BindView(R2.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R2.id.webview)
    WebView webview;
    //标题
    @BindView(R2.id.tv_toolbar_center)
    TextView tv_toolbar_center;

    @Override
    protected void initInject() {
        // Builds the component from the app-wide component and a module holding the host activity,
        // then injects mPresenter.
        DaggerPolicyFileFragmentComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .policyFileFragmentModule(new PolicyFileFragmentModule(mActivity))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_fragment_policy_file;
    }

    @Override
    protected void initialize() {
        tv_toolbar_center.setText("政策文件");
        swiperefreshlayout.setColorSchemeResources(R.color.color_main);
        swiperefreshlayout.setRefreshing(false);
        //监听下拉刷新
        swiperefreshlayout.setOnRefreshListener(this);
        //显示加载进度条
        getProgressDialog("加载中");
        // The delay runs on a plain thread, and the WebView is touched only inside runOnUiThread,
        // because WebView calls belong on the UI thread. If the sleep is interrupted, the stack
        // trace is printed and the load is posted at once.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //初始化JavaScript
                        initJavaScript();
                        // onPageFinished serves the first load, the reload and every
                        // pull-to-refresh, ending both the dialog and the spinner; it enables
                        // JavaScript a second time after initJavaScript.
                        webview.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                view.getSettings().setJavaScriptEnabled(true);
                                super.onPageFinished(view, url);
                                dismissProgressDialog();
                                swiperefreshlayout.setRefreshing(false);
                            }
                        });
                        // The page address is the base URL constant followed by the policy path
                        // constant.
                        webview.loadUrl(ConstantUtils.DEFAULT_URL + ConstantUtils.POLICY_FILE_URL);
                    }
                });
            }
        }.start();
        //1500毫秒后再次加载网页
        new Thread() {
            // This thread is not tied to the first one, so the reload is scheduled by time alone,
            // about one second after the first load is posted.
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //重新加载网页
                        webview.reload();
                    }
                });
            }
        }.start();
    }

    /**
     * Runs before the first loadUrl so these settings apply to it. Mixed content is allowed only
     * on Lollipop and above, where the setting exists. With LOAD_NO_CACHE, every load and reload
     * goes to the network.
     */
    private void initJavaScript() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //支持缩放，默认为true。
        webSettings.setSupportZoom(true);
        //允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //调节到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //LOAD_NO_CACHE	不从缓存获取，总是从网络获取
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void onRefresh() {
        // Loads the URL again rather than calling reload; the spinner started by the gesture stops
        // in onPageFinished.
        webview.loadUrl(ConstantUtils.DEFAULT_URL + ConstantUtils.POLICY_FILE_URL);
    }
}
