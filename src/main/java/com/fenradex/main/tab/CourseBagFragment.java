/*
 * Shows the course bag list in a pull-to-refresh RecyclerView and opens search when the search bar
 * is tapped. The presenter is injected in initInject, and initialize then sets up the views and
 * asks the presenter for data. The presenter answers through getCourseBagDataSuccess or
 * getCourseBagDataFailed, which clear the progress dialog and spinner and then fill the adapter or
 * show an empty or error view. Pull-to-refresh and the error view's reload both repeat the same
 * presenter request.
 */
package com.fenradex.main.tab;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.common_library.adapter.CourseBagAdapter;
import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.base.BaseMVPFragment;
import com.fenradex.common_library.bean.CourseBagBean;
import com.fenradex.common_library.custom.ErrorView;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.common_library.utils.ToastUtils;
import com.fenradex.main.R;
import com.fenradex.main.R2;
import com.fenradex.main.component.DaggerCourseBagComponent;
import com.fenradex.main.contract.CourseBagContract;
import com.fenradex.main.module.CourseBagFragmentModule;
import com.fenradex.main.presenter.CourseBagPreseneter;

public class CourseBagFragment extends BaseMVPFragment<CourseBagPreseneter> implements CourseBagContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R2.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in initialize, so the presenter callbacks depend on initialize having run first.
     */
    private CourseBagAdapter courseBagAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_fragment_course_bag;
    }

    @Override
    protected void initInject() {
        // Builds this fragment's component from the app-wide component and a module holding the
        // host activity, then sets mPresenter on this fragment.
        DaggerCourseBagComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .courseBagFragmentModule(new CourseBagFragmentModule(mActivity))
                .build()
                .inject(this);
    }

    @Override
    protected void initialize() {
        swiperefreshlayout.setColorSchemeResources(R.color.color_main);
        swiperefreshlayout.setRefreshing(false);
        swiperefreshlayout.setOnRefreshListener(this);


        courseBagAdapter = new CourseBagAdapter(mActivity);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(courseBagAdapter);
        // Load-more stays off until a result arrives while the refresh spinner is showing;
        // getCourseBagDataSuccess turns it back on at that point.
        courseBagAdapter.setEnableLoadMore(false);

        //初始化进度框
        getProgressDialog("加载中");
        // The first request shows only the progress dialog, not the spinner; both callbacks
        // dismiss that dialog.
        mPresenter.getCourseBagData();

        initEventListener();
    }

    /**
     * 初始化监听
     */
    private void initEventListener() {
        rl_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ignores rapid repeat taps, as judged by AppUtil.isDoubleClick.
        if (AppUtil.isDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.rl_search) {  //跳转搜索页面
            // The search screen receives isFromHome set to true.
            ARouter.getInstance().build("/SearchActivity/service")
                    .withBoolean("isFromHome", true)
                    .navigation();
        }

    }

    @Override
    public void getCourseBagDataSuccess(CourseBagBean bean) {
        dismissProgressDialog();
        // Stops the spinner only when a pull or a reload started it, and re-enables load-more at
        // the same time.
        if (swiperefreshlayout != null && swiperefreshlayout.isRefreshing()) {
            swiperefreshlayout.setRefreshing(false);
            courseBagAdapter.setEnableLoadMore(true);
        }
        if (courseBagAdapter != null && courseBagAdapter.isLoading()) {
            swiperefreshlayout.setEnabled(true);
        }
        // Any status other than SUCCESS_CODE leaves the list as it was and toasts the server
        // message. The "" prefix turns a null message into the text "null".
        if (ConstantUtils.SUCCESS_CODE.equals(bean.getStatus())) {
            // A null or empty data list clears the adapter and shows the shared empty layout.
            if (bean.getData() != null && bean.getData().size() > 0) {
                //设置数据
                courseBagAdapter.setNewData(bean.getData());
            } else {
                //加载数据为空的时候
                courseBagAdapter.setNewData(null);
                courseBagAdapter.setEmptyView(R.layout.common_layout_empty_view, recyclerview);
            }


        } else {
            ToastUtils.showToast("" + bean.getMessage());
        }
    }

    @Override
    public void getCourseBagDataFailed() {
        dismissProgressDialog();
        swiperefreshlayout.setRefreshing(false);
        ToastUtils.showToast("获取课程数据失败");
        courseBagAdapter.setNewData(null);
        // The reload button goes through refresh, so the spinner shows while the request is
        // retried.
        courseBagAdapter.setEmptyView(ErrorView.getInstance().getErrorView(recyclerview, new ErrorView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                refresh();
            }
        }));
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // During a pull the layout already shows the spinner itself, so only the request is
        // repeated here.
        mPresenter.getCourseBagData();
    }

    /**
     * 显示刷新状态并重新加载数据
     */
    private void refresh() {
        swiperefreshlayout.setRefreshing(true);
        mPresenter.getCourseBagData();
    }
}
