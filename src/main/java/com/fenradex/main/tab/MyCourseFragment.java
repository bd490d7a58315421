/*
 * Shows the user's courses in a paged list with pull-to-refresh, loading each page through the
 * injected presenter and drawing the reply in the two view callbacks. initialize wires the refresh
 * and load-more listeners and asks for page 1. onRefresh, refresh and onLoadMoreRequested change
 * the shared page counter and call the presenter, which answers with getMyCourseDataSuccess or
 * getMyCourseDataFailed and passes back the page it was asked for. Refresh and load-more lock each
 * other out: a refresh turns load-more off until its reply arrives, and a load-more disables the
 * refresh gesture until its reply arrives. getLayoutId registers for EventBus and onDestroy
 * unregisters, so added-course and finished-video events reload from page 1.
 */
package com.fenradex.main.tab;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenradex.common_library.adapter.MyCourseAdapter;
import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.base.BaseMVPFragment;
import com.fenradex.common_library.bean.MyCourseBean;
import com.fenradex.common_library.custom.ErrorView;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.common_library.utils.EventUtils;
import com.fenradex.common_library.utils.ToastUtils;
import com.fenradex.main.R;
import com.fenradex.main.R2;
import com.fenradex.main.component.DaggerMyCourseFragmentComponent;
import com.fenradex.main.contract.MyCourseContract;
import com.fenradex.main.module.MyCourseFragmentModule;
import com.fenradex.main.presenter.MyCoursePreseneter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCourseFragment extends BaseMVPFragment<MyCoursePreseneter> implements MyCourseContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    //视图
    @BindView(R2.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.rl_search)
    RelativeLayout rl_search;
    /**
     * Header views are inflated in initialize from the header layout rather than bound by Butter
     * Knife, so both stay null until initialize has run.
     */
    RelativeLayout rl_top_tip;
    TextView tv_top_tip;

    /**
     * Created in initialize; both presenter callbacks use it without a null check on most paths.
     */
    private MyCourseAdapter myCourseAdapter;
    //页码
    private int page = 1;

    @Override
    protected int getLayoutId() {
        /*注册EventBus*/
        EventBus.getDefault().register(this);
        return R.layout.common_layout_fragment_my_course;
    }

    /**
     * Builds the Dagger component from the application-wide component plus a module holding the
     * host activity, then injects this fragment, which sets mPresenter; initialize calls
     * mPresenter without a null check, so injection has to happen first.
     */
    @Override
    protected void initInject() {
        DaggerMyCourseFragmentComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .myCourseFragmentModule(new MyCourseFragmentModule(mActivity))
                .build().inject(this);
    }

    /**
     * The adapter is attached to the RecyclerView before setOnLoadMoreListener, which is given the
     * same RecyclerView; the progress dialog opened here is closed by whichever callback answers
     * the first request.
     */
    @Override
    protected void initialize() {
        //顶部提示文字布局
        View view = View.inflate(mActivity, R.layout.common_layout_top_my_course, null);
        rl_top_tip = view.findViewById(R.id.rl_top_tip);
        tv_top_tip = view.findViewById(R.id.tv_top_tip);
        // The header tip starts hidden; the null-data branch of the success callback hides it
        // again.
        rl_top_tip.setVisibility(View.GONE);
        swiperefreshlayout.setColorSchemeResources(R.color.color_main);
        swiperefreshlayout.setRefreshing(false);
        //监听下拉刷新
        swiperefreshlayout.setOnRefreshListener(this);
        //初始化适配器
        myCourseAdapter = new MyCourseAdapter(mActivity);
        //添加头部顶部提示文字布局
        myCourseAdapter.addHeaderView(view);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(myCourseAdapter);
        //监听加载更多
        myCourseAdapter.setOnLoadMoreListener(this, recyclerview);
        //显示加载进度条
        getProgressDialog("加载中");
        //请求我的课程数据
        mPresenter.getMyCourseData(page);
        //点击事件监听
        initEventListener();
    }

    /*点击事件监听*/
    private void initEventListener() {
        //点击搜索
        rl_search.setOnClickListener(this);
    }

    /*点击事件*/
    @Override
    public void onClick(View view) {
        //防止重复点击
        if (AppUtil.isDoubleClick()) {
            // A tap that AppUtil.isDoubleClick reports as a repeat is ignored, so the search
            // screen is not opened twice.
            return;
        }
        int id = view.getId();
        // Opens the search screen through its ARouter path.
        if (id == R.id.rl_search) {
            /*跳转到搜索界面*/
            ARouter.getInstance().build("/SearchActivity/service").navigation();
        }
    }

    //获取我的课程数据接口成功
    @Override
    public void getMyCourseDataSuccess(MyCourseBean myCourseBean, final int page) {
        //关闭加载进度条
        dismissProgressDialog();
        // A reply that ends a pull-to-refresh stops the spinner and re-enables the load-more that
        // onRefresh or refresh turned off.
        if (swiperefreshlayout != null && swiperefreshlayout.isRefreshing()) {
            //结束下拉刷新
            swiperefreshlayout.setRefreshing(false);
            //下拉刷新结束后允许上拉加载
            myCourseAdapter.setEnableLoadMore(true);
        }
        // A reply that ends a load-more re-enables the refresh gesture that onLoadMoreRequested
        // disabled.
        if (myCourseAdapter != null && myCourseAdapter.isLoading()) {
            //上拉加载结束后才允许下拉刷新
            swiperefreshlayout.setEnabled(true);
        }
        // A non-success status only shows the server message as a toast and leaves the list and
        // the page counter as they are; the "" + turns a null message into the text "null".
        if (ConstantUtils.SUCCESS_CODE.equals(myCourseBean.getStatus())) {
            if (myCourseBean.getData() != null) {
                // Page 1 replaces the list and later pages append. For example, a page-3 reply
                // with 10 courses goes after the items of pages 1 and 2.
                // disableLoadMoreIfNotFullPage then turns load-more off when the items do not fill
                // the screen.
                if (myCourseBean.getData().getCourses() != null && myCourseBean.getData().getCourses().size() > 0) {
                    /*有课程*/
                    if (page == 1) {
                        myCourseAdapter.setNewData(myCourseBean.getData().getCourses());
                    } else {
                        myCourseAdapter.addData(myCourseBean.getData().getCourses());
                    }
                    //本页加载完成
                    myCourseAdapter.loadMoreComplete();
                    //如果不够一页，不显示没有更多数据布局
                    myCourseAdapter.disableLoadMoreIfNotFullPage();
                } else {
                    /*没有课程*/
                    myCourseAdapter.loadMoreEnd();
                    // An empty course list marks the end of paging. For page 1, the list is also
                    // cleared and replaced by an empty view whose button posts JumpToHome. For
                    // later pages the existing items stay and the page counter is not stepped
                    // back.
                    if (page == 1) {
                        myCourseAdapter.setNewData(null);
                        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.common_layout_empty_view, null);
                        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
                        ImageView iv_go_to_choose_course = emptyView.findViewById(R.id.iv_go_to_choose_course);
                        iv_go_to_choose_course.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /*跳转到首页选课*/
                                EventBus.getDefault().post(new EventUtils.JumpToHome());
                            }
                        });
                        tv_empty.setVisibility(View.GONE);
                        iv_go_to_choose_course.setVisibility(View.VISIBLE);
                        myCourseAdapter.setEmptyView(emptyView);
                    }
                }
            } else {
                /*没有课程*/
                myCourseAdapter.loadMoreEnd();
                // Same handling when the data object itself is null, and this branch also hides
                // the header tip.
                if (page == 1) {
                    myCourseAdapter.setNewData(null);
                    View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.common_layout_empty_view, null);
                    TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
                    ImageView iv_go_to_choose_course = emptyView.findViewById(R.id.iv_go_to_choose_course);
                    iv_go_to_choose_course.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /*跳转到首页选课*/
                            EventBus.getDefault().post(new EventUtils.JumpToHome());
                        }
                    });
                    tv_empty.setVisibility(View.GONE);
                    iv_go_to_choose_course.setVisibility(View.VISIBLE);
                    myCourseAdapter.setEmptyView(emptyView);
                }
                //隐藏顶部提示文字
                rl_top_tip.setVisibility(View.GONE);
            }
        } else {
            // Shows the server message when the status is not the success code.
            ToastUtils.showToast("" + myCourseBean.getMessage());
        }
    }

    //获取我的课程数据接口失败
    @Override
    public void getMyCourseDataFailed(int page) {
        //关闭加载进度条
        dismissProgressDialog();
        // The field is stepped back while the parameter, which shadows it in the check below,
        // still names the failed page. After a failed page 3 the field returns to 2, so the next
        // load-more asks for 3 again. After a failed page 1 it becomes 0, and the next load-more
        // or refresh asks for page 1.
        this.page -= 1;
        // Whichever request failed, the adapter shows its load-more failure state, the refresh
        // gesture is enabled again and the spinner stops.
        myCourseAdapter.loadMoreFail();
        swiperefreshlayout.setEnabled(true);
        swiperefreshlayout.setRefreshing(false);
        // Only a failed first page swaps the list for an error view whose reload button calls
        // refresh.
        if (page == 1) {
            myCourseAdapter.setNewData(null);
            myCourseAdapter.setEmptyView(ErrorView.getInstance().getErrorView(recyclerview, new ErrorView.OnReloadClickListener() {
                @Override
                public void onReloadClick() {
                    refresh();
                }
            }));
        }
    }

    /*下拉刷新*/
    @Override
    public void onRefresh() {
        //页码
        page = 1;
        //请求我的课程数据
        if (mPresenter != null) {
            // Starts over at page 1; load-more stays off until the success callback sees the
            // spinner still running and turns it back on.
            mPresenter.getMyCourseData(page);
        }
        //禁止上拉加载更多
        myCourseAdapter.setEnableLoadMore(false);
    }

    /*上拉加载更多*/
    @Override
    public void onLoadMoreRequested() {
        //页码
        page++;
        //请求我的课程数据
        if (mPresenter != null) {
            // The page advances before the request, which is why getMyCourseDataFailed steps it
            // back.
            mPresenter.getMyCourseData(page);
        }
        //上拉加载更多期间，禁止下拉刷新
        swiperefreshlayout.setEnabled(false);
    }

    /*开启下拉刷新*/
    private void refresh() {
        //开启下拉刷新
        swiperefreshlayout.setRefreshing(true);
        //页码
        page = 1;
        //请求我的课程数据
        mPresenter.getMyCourseData(page);
        //禁止上拉加载更多
        myCourseAdapter.setEnableLoadMore(false);
    }

    /*添加课程成功刷新数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCourseSuccess(EventUtils.AddCourseSuccess addCourseSuccess) {
        // refresh turns the spinner on itself, so the success callback's isRefreshing check
        // re-enables load-more just as it does after a user pull.
        refresh();
    }

    /*视频播放完成刷新数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayCompletion(EventUtils.VideoPlayCompletion videoPlayCompletion) {
        // A finished video triggers the same full reload from page 1.
        refresh();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the EventBus registration made in getLayoutId.
        super.onDestroy();
        /*解绑EventBus*/
        EventBus.getDefault().unregister(this);
    }
}
