/*
 * Runs the course search screen in one of two modes chosen by isFromHome: all courses, where a tap
 * adds a course, or the user's own courses, where a tap opens the video player. The search button
 * stores the trimmed keywords, resets page to 1 and asks the presenter for that page. The
 * presenter answers through the success and failed callbacks, which route to showSearchResult or
 * showSearchFailed. Pull-to-refresh and load-more share the keywords and page fields and switch
 * each other off while their request is running. A successful add marks the item as chosen and
 * posts an EventBus event.
 */
package com.fenradex.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenradex.common_library.adapter.MySearchAdapter;
import com.fenradex.common_library.adapter.SearchAdapter;
import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.base.BaseMVPActivity;
import com.fenradex.common_library.bean.ChooseCourseBean;
import com.fenradex.common_library.bean.SearchResultBean;
import com.fenradex.common_library.custom.ErrorView;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.common_library.utils.EventUtils;
import com.fenradex.common_library.utils.ToastUtils;
import com.fenradex.home.R;
import com.fenradex.home.R2;
import com.fenradex.home.component.DaggerSearchActivityComponent;
import com.fenradex.home.contract.SearchContract;
import com.fenradex.home.module.SearchActivityModule;
import com.fenradex.home.presenter.SearchPreseneter;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索：从首页进入搜索全部课程并可添加，从我的课程进入搜索我的课程并可播放
 */
@Route(path = "/SearchActivity/service")
public class SearchActivity extends BaseMVPActivity<SearchPreseneter> implements SearchContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.iv_toolbar_left)
    ImageView iv_toolbar_left;
    @BindView(R2.id.tv_toolbar_center)
    TextView tv_toolbar_center;
    @BindView(R2.id.et_search_keywords)
    EditText et_search_keywords;
    @BindView(R2.id.bt_search)
    Button bt_search;
    @BindView(R2.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;

    //是否从首页进入
    @Autowired(name = "isFromHome")
    boolean isFromHome;

    //当前列表的适配器（首页搜索或我的课程搜索）
    private BaseQuickAdapter<SearchResultBean.DataBean, BaseViewHolder> mAdapter;
    /**
     * Set only in home mode, where it is the same object as mAdapter; it stays null in my-course
     * mode, which is fine because add-course callbacks start only from this adapter's click
     * handler.
     */
    private SearchAdapter searchAdapter;
    //当前搜索的关键字
    private String keywords;
    //页码
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_search;
    }

    @Override
    protected void initInject() {
        // A new component is built on each call, and its inject puts a fresh SearchPreseneter into
        // mPresenter; requestData drops requests while that is still null.
        DaggerSearchActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .searchActivityModule(new SearchActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        iv_toolbar_left.setVisibility(View.VISIBLE);
        // isFromHome is filled by the ARouter autowired injector from the intent's boolean extra;
        // without the extra it stays false and the screen searches the user's own courses.
        tv_toolbar_center.setText(isFromHome ? "搜索课程" : "搜索我的课程");
        swiperefreshlayout.setColorSchemeResources(R.color.color_main);
        swiperefreshlayout.setRefreshing(false);
        swiperefreshlayout.setOnRefreshListener(this);
        if (isFromHome) {
            searchAdapter = new SearchAdapter(this);
            //只有未添加的课程才能添加
            searchAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SearchResultBean.DataBean dataBean, RelativeLayout rlAdd) {
                    // Only an isChosen value of 2 sends an add request. The success path writes 1,
                    // so later taps on that item do nothing.
                    if (dataBean.getIsChosen() == 2) {
                        getProgressDialog("添加中");
                        // The item travels with the request so getChooseCourseSuccess can update
                        // that same row object; string concatenation turns the id into text.
                        mPresenter.getChooseCourse("" + dataBean.getTcId(), dataBean);
                    }
                }
            });
            mAdapter = searchAdapter;
        } else {
            MySearchAdapter mySearchAdapter = new MySearchAdapter(this);
            //跳转到视频播放
            mySearchAdapter.setOnItemClickListener(new MySearchAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SearchResultBean.DataBean dataBean, RelativeLayout rlAdd) {
                    // Both values go as strings through concatenation, so a null img would arrive
                    // as the text null.
                    ARouter.getInstance()
                            .build("/VideoPlayActivity/service")
                            .withString("tcId", "" + dataBean.getTcId())
                            .withString("img", "" + dataBean.getImg())
                            .navigation();
                }
            });
            mAdapter = mySearchAdapter;
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        iv_toolbar_left.setOnClickListener(this);
        bt_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A second tap that comes too soon is ignored, so one quick double tap cannot start two
        // searches or close the screen twice.
        if (AppUtil.isDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_toolbar_left) {
            finish();
        } else if (id == R.id.bt_search) {
            search();
        }
    }

    /*按关键字搜索第一页*/
    private void search() {
        // Trimming means input made only of spaces counts as empty and is refused with a toast.
        String text = et_search_keywords.getText().toString().trim();
        if (text.length() == 0) {
            ToastUtils.showToast("请输入搜索关键字");
            return;
        }
        // The keywords are kept for later pages and refreshes. onRefresh reads null here as "no
        // search yet".
        keywords = text;
        AppUtil.closeKeybord(et_search_keywords, this);
        getProgressDialog("搜索中");
        page = 1;
        requestData();
        // Load-more stays off until the page-1 answer arrives, when showSearchResult turns it back
        // on, so a scroll cannot ask for page 2 of a stale result.
        mAdapter.setEnableLoadMore(false);
    }

    /*请求当前页*/
    private void requestData() {
        if (mPresenter == null) {
            return;
        }
        if (isFromHome) {
            mPresenter.getSearchList(keywords, page);
        } else {
            mPresenter.getMySearchList(keywords, page);
        }
    }

    @Override
    public void getSearchListSuccess(SearchResultBean searchResultBean, int page) {
        // Both search modes share one display path, so list, empty and error handling are the same
        // in each.
        showSearchResult(searchResultBean, page);
    }

    @Override
    public void getSearchListFailed(int page) {
        showSearchFailed(page);
    }

    @Override
    public void getMySearchListSuccess(SearchResultBean searchResultBean, int page) {
        showSearchResult(searchResultBean, page);
    }

    @Override
    public void getMySearchListFailed(int page) {
        showSearchFailed(page);
    }

    /*显示搜索结果*/
    private void showSearchResult(SearchResultBean searchResultBean, int page) {
        dismissProgressDialog();
        if (swiperefreshlayout != null && swiperefreshlayout.isRefreshing()) {
            swiperefreshlayout.setRefreshing(false);
        }
        //搜索或下拉刷新结束后允许上拉加载
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
        }
        // isLoading is true when this answer is for a load-more request; pull-to-refresh was
        // switched off in onLoadMoreRequested and is switched back on here.
        if (mAdapter.isLoading()) {
            //上拉加载结束后才允许下拉刷新
            swiperefreshlayout.setEnabled(true);
        }
        // A non-success status only shows the server message and leaves the list and the load-more
        // state as they were.
        if (ConstantUtils.SUCCESS_CODE.equals(searchResultBean.getStatus())) {
            if (searchResultBean.getData() != null && searchResultBean.getData().size() > 0) {
                // Page 1 replaces the rows and later pages append. For example, a page-3 answer
                // with 10 items is added after the 20 rows already shown.
                if (page == 1) {
                    mAdapter.setNewData(searchResultBean.getData());
                } else {
                    mAdapter.addData(searchResultBean.getData());
                }
                mAdapter.loadMoreComplete();
                // Load-more is turned off when the rows do not fill the visible list, so a short
                // first page does not at once ask for page 2.
                mAdapter.disableLoadMoreIfNotFullPage();
            } else {
                // An empty or null data list ends paging. On page 1 it also clears old rows and
                // shows an empty view with the go-to-choose image hidden.
                mAdapter.loadMoreEnd();
                if (page == 1) {
                    mAdapter.setNewData(null);
                    View emptyView = LayoutInflater.from(this).inflate(R.layout.common_layout_empty_view, null);
                    TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
                    ImageView iv_go_to_choose_course = emptyView.findViewById(R.id.iv_go_to_choose_course);
                    tv_empty.setText("没有搜索到相关课程");
                    tv_empty.setVisibility(View.VISIBLE);
                    iv_go_to_choose_course.setVisibility(View.GONE);
                    mAdapter.setEmptyView(emptyView);
                }
            }
        } else {
            ToastUtils.showToast("" + searchResultBean.getMessage());
        }
    }

    /*搜索失败*/
    private void showSearchFailed(int page) {
        dismissProgressDialog();
        ToastUtils.showToast("搜索失败");
        //失败的页下次重新请求
        this.page -= 1;
        mAdapter.loadMoreFail();
        // This undoes the switch-off from onLoadMoreRequested and stops any refresh spinner,
        // whichever kind of request failed.
        swiperefreshlayout.setEnabled(true);
        swiperefreshlayout.setRefreshing(false);
        // This checks the parameter, the page the request asked for, not the field that was just
        // decremented.
        if (page == 1) {
            mAdapter.setNewData(null);
            // The error view's reload button goes through refresh, which shows the spinner and
            // asks for page 1 again.
            mAdapter.setEmptyView(ErrorView.getInstance().getErrorView(recyclerview, new ErrorView.OnReloadClickListener() {
                @Override
                public void onReloadClick() {
                    refresh();
                }
            }));
        }
    }

    //添加课程成功
    @Override
    public void getChooseCourseSuccess(ChooseCourseBean chooseCourseBean, SearchResultBean.DataBean item) {
        dismissProgressDialog();
        if (ConstantUtils.SUCCESS_CODE.equals(chooseCourseBean.getStatus())) {
            // Setting isChosen to 1 makes the click handler's check for 2 fail, which stops a
            // second add of the same course.
            item.setIsChosen(1);
            searchAdapter.notifyDataSetChanged();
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
        //还没有搜索过，不刷新
        if (keywords == null) {
            // No request is made, so the spinner has to be stopped here or it would keep turning.
            swiperefreshlayout.setRefreshing(false);
            return;
        }
        page = 1;
        requestData();
        //禁止上拉加载更多
        mAdapter.setEnableLoadMore(false);
    }

    /*上拉加载更多*/
    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request. showSearchFailed lowers it again when the request
        // fails.
        page++;
        requestData();
        //上拉加载更多期间，禁止下拉刷新
        swiperefreshlayout.setEnabled(false);
    }

    /*开启下拉刷新*/
    private void refresh() {
        // The spinner is shown first because a reload from the error view starts no pull gesture;
        // onRefresh stops it again if nothing has been searched yet.
        swiperefreshlayout.setRefreshing(true);
        onRefresh();
    }
}
