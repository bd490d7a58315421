/*
 * Lists the micro-courses of one course package, identified by cId, and lets the user add one to
 * their courses. Requests go through the presenter with the current type, cId and page. Results
 * come back in getWeiKeDataSuccess or getWeiKeDataFailed, which end the refresh or load-more
 * state. Pull-to-refresh and load-more block each other: each one disables the other when it
 * starts, and the result callbacks enable it again. Adding a course calls getChooseCourse, and
 * success marks the item chosen and posts AddCourseSuccess.
 */
package com.fenradex.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenradex.common_library.adapter.WeiKeAdapter;
import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.base.BaseMVPActivity;
import com.fenradex.common_library.bean.ChooseCourseBean;
import com.fenradex.common_library.bean.WeiKeBean;
import com.fenradex.common_library.custom.ErrorView;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.common_library.utils.EventUtils;
import com.fenradex.common_library.utils.ToastUtils;
import com.fenradex.home.R;
import com.fenradex.home.R2;
import com.fenradex.home.component.DaggerCourseDetailActivityComponent;
import com.fenradex.home.contract.CourseDetailContract;
import com.fenradex.home.module.CourseDetailActivityModule;
import com.fenradex.home.presenter.CourseDetailPreseneter;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程包详情：课程包下的微课列表，下拉刷新、上拉加载更多，可添加微课到我的课程
 */
@Route(path = "/CourseDetailActivity/service")
public class CourseDetailActivity extends BaseMVPActivity<CourseDetailPreseneter> implements CourseDetailContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.iv_toolbar_left)
    ImageView iv_toolbar_left;
    @BindView(R2.id.tv_toolbar_center)
    TextView tv_toolbar_center;
    @BindView(R2.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;

    //课程包id
    @Autowired(name = "cId")
    String cId;

    /**
     * Shared by the request callbacks, which replace or append its rows and drive its load-more
     * state.
     */
    private WeiKeAdapter weiKeAdapter;
    //页码
    private int page = 1;
    //微课类型，适配器默认的类型
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_course_detail;
    }

    /**
     * Builds the Dagger component from the app-wide component and a module made with this view,
     * then injects this activity.
     */
    @Override
    protected void initInject() {
        DaggerCourseDetailActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .courseDetailActivityModule(new CourseDetailActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        iv_toolbar_left.setVisibility(View.VISIBLE);
        tv_toolbar_center.setText("课程详情");
        swiperefreshlayout.setColorSchemeResources(R.color.color_main);
        // The first load shows a progress dialog instead of the refresh spinner.
        swiperefreshlayout.setRefreshing(false);
        //监听下拉刷新
        swiperefreshlayout.setOnRefreshListener(this);
        //初始化适配器
        weiKeAdapter = new WeiKeAdapter(this);
        weiKeAdapter.setType(type);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(weiKeAdapter);
        //监听加载更多
        weiKeAdapter.setOnLoadMoreListener(this, recyclerview);
        //添加课程
        weiKeAdapter.setOnItemClickListener(new WeiKeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WeiKeBean.DataBean dataBean, RelativeLayout rlAdd, int type) {
                getProgressDialog("添加中");
                // The clicked item itself is passed along, so the success callback can mark that
                // same object as chosen.
                mPresenter.getChooseCourse("" + dataBean.getTcId(), dataBean, type);
            }
        });
        iv_toolbar_left.setOnClickListener(this);
        //显示加载进度条
        getProgressDialog("加载中");
        //请求微课数据
        mPresenter.getWeiKeData(type, cId, page);
    }

    @Override
    public void onClick(View view) {
        if (AppUtil.isDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.iv_toolbar_left) {
            finish();
        }
    }

    //获取微课数据成功
    @Override
    public void getWeiKeDataSuccess(WeiKeBean weiKeBean, int type, int page) {
        dismissProgressDialog();
        // onRefresh disabled load-more, and it is turned back on once the refresh ends.
        if (swiperefreshlayout != null && swiperefreshlayout.isRefreshing()) {
            //结束下拉刷新
            swiperefreshlayout.setRefreshing(false);
            //下拉刷新结束后允许上拉加载
            weiKeAdapter.setEnableLoadMore(true);
        }
        // isLoading means a load-more request was running, and onLoadMoreRequested disabled
        // pull-to-refresh while it ran.
        if (weiKeAdapter != null && weiKeAdapter.isLoading()) {
            //上拉加载结束后才允许下拉刷新
            swiperefreshlayout.setEnabled(true);
        }
        if (ConstantUtils.SUCCESS_CODE.equals(weiKeBean.getStatus())) {
            // The page argument decides the outcome. With rows returned, page 1 replaces the list,
            // as after a refresh, and later pages append. If the first page does not fill the
            // screen, load-more is turned off.
            if (weiKeBean.getData() != null && weiKeBean.getData().size() > 0) {
                /*有课程*/
                if (page == 1) {
                    weiKeAdapter.setNewData(weiKeBean.getData());
                } else {
                    weiKeAdapter.addData(weiKeBean.getData());
                }
                //本页加载完成
                weiKeAdapter.loadMoreComplete();
                //如果不够一页，不显示没有更多数据布局
                weiKeAdapter.disableLoadMoreIfNotFullPage();
            } else {
                /*没有课程*/
                weiKeAdapter.loadMoreEnd();
                // An empty page ends load-more. Only an empty first page clears the list and shows
                // the empty view, with its choose-course button hidden. Example: an empty page 3
                // keeps the rows from pages 1 and 2.
                if (page == 1) {
                    weiKeAdapter.setNewData(null);
                    View emptyView = LayoutInflater.from(this).inflate(R.layout.common_layout_empty_view, null);
                    TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
                    ImageView iv_go_to_choose_course = emptyView.findViewById(R.id.iv_go_to_choose_course);
                    tv_empty.setText("暂无课程");
                    tv_empty.setVisibility(View.VISIBLE);
                    iv_go_to_choose_course.setVisibility(View.GONE);
                    weiKeAdapter.setEmptyView(emptyView);
                }
            }
        } else {
            // A non-success status shows the server message and leaves the list unchanged.
            ToastUtils.showToast("" + weiKeBean.getMessage());
        }
    }

    //获取微课数据失败
    @Override
    public void getWeiKeDataFailed(int page) {
        // Rolling the field back makes the next load-more ask for the same page. For example, a
        // failed page 3 leaves the field at 2, and onLoadMoreRequested raises it to 3 again.
        dismissProgressDialog();
        ToastUtils.showToast("获取课程数据失败");
        //失败的页下次重新请求
        this.page -= 1;
        weiKeAdapter.loadMoreFail();
        swiperefreshlayout.setEnabled(true);
        swiperefreshlayout.setRefreshing(false);
        // This uses the failed page argument. A failed first page shows an error view whose reload
        // button runs refresh, and refresh resets page to 1.
        if (page == 1) {
            weiKeAdapter.setNewData(null);
            weiKeAdapter.setEmptyView(ErrorView.getInstance().getErrorView(recyclerview, new ErrorView.OnReloadClickListener() {
                @Override
                public void onReloadClick() {
                    refresh();
                }
            }));
        }
    }

    //添加课程成功
    @Override
    public void getChooseCourseSuccess(ChooseCourseBean chooseCourseBean, WeiKeBean.DataBean item, int type) {
        dismissProgressDialog();
        if (ConstantUtils.SUCCESS_CODE.equals(chooseCourseBean.getStatus())) {
            //标记为已添加
            item.setIsChosen(1);
            weiKeAdapter.notifyDataSetChanged();
            //通知我的课程刷新
            EventBus.getDefault().post(new EventUtils.AddCourseSuccess());
        } else {
            ToastUtils.showToast("" + chooseCourseBean.getMessage());
        }
    }

    //添加课程失败
    @Override
    public void getChooseCourseFailed() {
        dismissProgressDialog();
        ToastUtils.showToast("添加课程失败");
    }

    /*下拉刷新*/
    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page. Load-more stays off until
        // getWeiKeDataSuccess sees the refresh end.
        page = 1;
        if (mPresenter != null) {
            mPresenter.getWeiKeData(type, cId, page);
        }
        //禁止上拉加载更多
        weiKeAdapter.setEnableLoadMore(false);
    }

    /*上拉加载更多*/
    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, so the callbacks receive the new number.
        // Pull-to-refresh stays off until a result arrives.
        page++;
        if (mPresenter != null) {
            mPresenter.getWeiKeData(type, cId, page);
        }
        //上拉加载更多期间，禁止下拉刷新
        swiperefreshlayout.setEnabled(false);
    }

    /*开启下拉刷新*/
    private void refresh() {
        // Calling onRefresh directly does not show the spinner, so it is turned on here. This also
        // lets getWeiKeDataSuccess find isRefreshing true and re-enable load-more.
        swiperefreshlayout.setRefreshing(true);
        onRefresh();
    }
}
