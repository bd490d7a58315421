/*
 * Shows the course library page in a WebView under a toolbar titled in code, and reloads it on
 * pull-to-refresh. After injection, initialize shows a progress dialog and starts two background
 * threads that only sleep and then post work to the UI thread. After 500 ms the WebView is set up
 * and loads the page; after 1500 ms it is reloaded. Each finished page turns JavaScript on,
 * dismisses the dialog and stops the spinner.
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
import com.fenradex.main.component.DaggerCourseLibraryFragmentComponent;
import com.fenradex.main.contract.CourseLibraryContract;
import com.fenradex.main.module.CourseLibraryFragmentModule;
import com.fenradex.main.presenter.CourseLibraryPresenter;

public class CourseLibraryFragment extends BaseMVPFragment<CourseLibraryPresenter> implements CourseLibraryContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.tv_toolbar_center)
    TextView tv_toolbar_center;
    @BindView(R2.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R2.id.webview)
    WebView webview;

    @Override
    protected void initInject() {
        DaggerCourseLibraryFragmentComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .courseLibraryFragmentModule(new CourseLibraryFragmentModule(mActivity))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_fragment_course_library;
    }

    @Override
    protected void initialize() {
        tv_toolbar_center.setText("精品课程");

        swiperefreshlayout.setColorSchemeResources(R.color.color_main);
        swiperefreshlayout.setRefreshing(false);
        swiperefreshlayout.setOnRefreshListener(this);
        getProgressDialog("加载中");
        // Sleeping here keeps the UI thread free. The WebView work itself is posted back through
        // runOnUiThread, because WebView calls belong on that thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // An interrupt only prints the stack trace, and the load still goes ahead.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initJavaScript();
                        // This client also handles pages loaded later by onRefresh, so a pull ends
                        // its spinner when the page finishes.
                        webview.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                view.getSettings().setJavaScriptEnabled(true);
                                super.onPageFinished(view, url);
                                dismissProgressDialog();
                                swiperefreshlayout.setRefreshing(false);
                            }
                        });
                        webview.loadUrl(ConstantUtils.DEFAULT_URL + ConstantUtils.COURSE_LIBRARY_URL);
                    }
                });
            }
        }.start();
        // Reloads whatever the WebView holds about one second after the first load was posted.
        // This fires onPageFinished again.
        new Thread() {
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
                        webview.reload();
                    }
                });
            }
        }.start();

    }

    /**
     * 初始化webView中JavaScript的配置
     */
    private void initJavaScript() {
        WebSettings settings = webview.getSettings();
        //设定支持javascript
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, lets a secure page load insecure content; older versions keep their
            // default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 不阻止加载网络图片
        settings.setBlockNetworkImage(false);

        // A wide viewport together with overview mode fits the page width to the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        settings.setSupportZoom(true);

        // 允许JavaScript自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setDomStorageEnabled(true);

    }

    @Override
    public void onRefresh() {
        // The spinner started by the pull is stopped in onPageFinished of the client set in
        // initialize.
        webview.loadUrl(ConstantUtils.DEFAULT_URL + ConstantUtils.COURSE_LIBRARY_URL);
    }
}
