/*
 * Plays one course video with the Tencent SuperPlayer. initialize() lays out a 16:9 player area,
 * shows the cover image from img, and asks the presenter for details of tcId.
 * getVideoDetailSuccess then starts playback by file id, fills the text views and reports the
 * current video. onPlayBegin seeks to progress saved for the logged-in user in the local video
 * table, while pausePlay and onDestroy report progress back, with onDestroy also saving it
 * locally. The full-screen callbacks switch the top container between full screen size and the
 * 16:9 height, hiding or showing the views around it.
 */
package com.fenradex.course.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.base.BaseMVPActivity;
import com.fenradex.common_library.bean.SetCurrentPlayVideoBean;
import com.fenradex.common_library.bean.SetPlayEventBackBean;
import com.fenradex.common_library.bean.VideoDetailBean;
import com.fenradex.common_library.greenDao.entity.VideoEntity;
import com.fenradex.common_library.greenDao.utils.VideoDaoUtils;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.common_library.utils.EventUtils;
import com.fenradex.common_library.utils.ImageLoader;
import com.fenradex.common_library.utils.MultiUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.common_library.utils.ToastUtils;
import com.fenradex.course.R;
import com.fenradex.course.R2;
import com.fenradex.course.component.DaggerVideoPlayActivityComponent;
import com.fenradex.course.contract.VideoPlayContract;
import com.fenradex.course.module.VideoPlayActivityModule;
import com.fenradex.course.presenter.VideoPlayPresenter;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter opens this screen by this path, and the two Autowired fields below are filled from
 * intent extras of the same names.
 */
@Route(path = "/VideoPlayActivity/service")
public class VideoPlayActivity extends BaseMVPActivity<VideoPlayPresenter> implements VideoPlayContract.View, SuperPlayerView.OnSuperPlayerViewCallback {

    @BindView(R2.id.superVodPlayerView)
    SuperPlayerView superVodPlayerView;
    @BindView(R2.id.rl_top_view)
    RelativeLayout rl_top_view;
    @BindView(R2.id.rl_bottom_view)
    RelativeLayout rl_bottom_view;
    @BindView(R2.id.view_top)
    View view_top;
    @BindView(R2.id.iv_corver_image)
    ImageView iv_corver_image;
    @BindView(R2.id.tv_video_title)
    TextView tv_video_title;
    @BindView(R2.id.tv_belong_course)
    TextView tv_belong_course;
    @BindView(R2.id.tv_score)
    TextView tv_score;
    @BindView(R2.id.ll_load_video)
    LinearLayout ll_load_video;

    @Autowired(name = "tcId")
    String tcId;
    @Autowired(name = "img")
    String img;

    /**
     * Player height outside full screen: screen width times 9/16 in integer math, e.g. width 1080
     * gives 1080*9 = 9720, then 9720/16 = 607 after truncating 607.5.
     */
    private int landScapeHeight;

    /**
     * File id of the loaded video, set only when detail arrives with a non-empty code; it keys the
     * local progress record and guards the saving in onDestroy.
     */
    private String currentVideoCode;
    /**
     * Empty until detail loads, so pausePlay sends no progress report before then.
     */
    private String tuId;

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_video_play;
    }

    @Override
    protected void initInject() {
        // The module is handed this view, and injection sets mPresenter, which initialize uses at
        // its end.
        DaggerVideoPlayActivityComponent
                .builder()
                .appComponent(BaseApplication.getAppComponent())
                .videoPlayActivityModule(new VideoPlayActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initialize() {
        MultiUtils.setStatusBarColor(this, R.color.color_black,false);

        //设置屏幕常亮，解决视频播放停留30S左右自己灭屏问题
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Float-window play is switched off before the callback is set and before any playback can
        // start.
        initSuperVodGlobalSetting();

        superVodPlayerView.setPlayerViewCallback(this);

        // Multiplying before dividing keeps precision; dividing first would give width*0 = 0.
        landScapeHeight = AppUtil.getScreenWidth() * 9 / 16;
        //player容器竖屏排版
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rl_top_view.getLayoutParams();
        rootParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        rootParams.height = landScapeHeight;
        rl_top_view.setLayoutParams(rootParams);

        RelativeLayout.LayoutParams imageCorverParams = (RelativeLayout.LayoutParams) iv_corver_image.getLayoutParams();
        imageCorverParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        imageCorverParams.height = landScapeHeight;
        iv_corver_image.setLayoutParams(imageCorverParams);

        view_top.setVisibility(View.VISIBLE);
        rl_bottom_view.setVisibility(View.VISIBLE);

        // Prefixing with "" passes the text "null" rather than null when the extra is missing.
        ImageLoader.loadAll(this,""+img,iv_corver_image,R.drawable.default_course_img);

        // The dialog is dismissed by both getVideoDetailSuccess and getVideoDetailFailed.
        getProgressDialog("加载中");
        mPresenter.getVideoDetail(""+tcId);
    }

    @Override
    public void getVideoDetailSuccess(VideoDetailBean videoDetailBean) {
        dismissProgressDialog();
        // Each of the three checks (status, data, non-empty code) ends in a toast on failure,
        // leaving the cover shown and nothing playing.
        if (ConstantUtils.SUCCESS_CODE.equals(videoDetailBean.getStatus())) {
            if (videoDetailBean.getData() != null) {
                if (!TextUtils.isEmpty(videoDetailBean.getData().getCode())) {

                    tuId = ""+videoDetailBean.getData().getTuId();

                    currentVideoCode = ""+videoDetailBean.getData().getCode();
                    // 视频，需要传入 AppId 和 FileId
                    SuperPlayerModel model = new SuperPlayerModel();
                    model.appId = 0;
                    model.videoId = new SuperPlayerVideoId();
                    // Same value as currentVideoCode, so the saved progress and the played file
                    // share one key.
                    model.videoId.fileId = ""+videoDetailBean.getData().getCode();
                    superVodPlayerView.playWithModel(model);

                    tv_video_title.setText(""+videoDetailBean.getData().getTName());
                    tv_belong_course.setText("所属课程包："+videoDetailBean.getData().getCName());
                    tv_score.setText("课程时长："+videoDetailBean.getData().getLength());

                    // The cover is hidden once playback is requested, letting the player view show
                    // through.
                    iv_corver_image.setVisibility(View.GONE);

                    mPresenter.setCurrentPlayVideo(tcId);

                } else {
                    ToastUtils.showToast("无效的视频code");
                }
            } else {
                ToastUtils.showToast("课程数据为空");
            }
        } else {
            // A null message from the server is shown as the text "null".
            ToastUtils.showToast(""+videoDetailBean.getMessage());
        }
    }

    @Override
    public void getVideoDetailFailed() {
        dismissProgressDialog();
        ToastUtils.showToast("获取课程数据失败");
    }

    //播放器配置问题
    private void initSuperVodGlobalSetting() {
        // The setting goes on a shared instance, so it holds for every SuperPlayer that reads this
        // config, not only this screen.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        //关闭悬浮窗播放
        prefs.enableFloatWindow = false;
    }

    /**
     * Entered from the player: hides the status bar, stretches the top container to the screen
     * size reported by AppUtil, and hides the spacer and the info panel.
     */
    @Override
    public void onStartFullScreenPlay() {
        //进入全屏则隐藏StatusBar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Log.e("=============","======getScreenWidth===="+AppUtil.getScreenWidth());
        Log.e("=============","======getScreenHeight===="+AppUtil.getScreenHeight());
        //player容器全屏排版
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rl_top_view.getLayoutParams();
        rootParams.width = AppUtil.getScreenWidth();
        rootParams.height = AppUtil.getScreenHeight();
        rl_top_view.setLayoutParams(rootParams);

        view_top.setVisibility(View.GONE);
        rl_bottom_view.setVisibility(View.GONE);

        Log.e("======","========onStartFullScreenPlay=====");
    }

    @Override
    public void onStopFullScreenPlay() {
        //退出全屏显示statusBar
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final View decorView = getWindow().getDecorView();
        // The layout flags let content draw under the status bar while keeping the layout stable
        // once the bar shows again.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE); //设置状态栏

        // Recomputed from the current width rather than reusing the value from initialize, since
        // the width may have changed while in full screen.
        landScapeHeight = AppUtil.getScreenWidth() * 9 / 16;
        //player容器竖屏排版
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rl_top_view.getLayoutParams();
        // A pixel width here, while initialize uses MATCH_PARENT for the same container.
        rootParams.width = AppUtil.getScreenWidth();
        rootParams.height = landScapeHeight;
        rl_top_view.setLayoutParams(rootParams);

        view_top.setVisibility(View.VISIBLE);
        rl_bottom_view.setVisibility(View.VISIBLE);

        Log.e("======","========onStopFullScreenPlay=====");
    }

    @Override
    public void onClickFloatCloseBtn() {
        Log.e("======","========onClickFloatCloseBtn=====");
    }

    @Override
    public void onClickSmallReturnBtn() {
        // The small return button behaves as a press of the back key.
        onBackPressed();
        Log.e("======","========onClickSmallReturnBtn=====");
    }

    @Override
    public void onStartFloatWindowPlay() {
        Log.e("======","========onStartFloatWindowPlay=====");
    }

    @Override
    public void onPlayBegin() {
        // The loading view is hidden both when play begins and when it fails.
        ll_load_video.setVisibility(View.GONE);

        // With no saved record for this user and file, playback starts from the beginning;
        // otherwise it jumps to the stored position.
        VideoEntity videoEntity = new VideoDaoUtils(this).findVideoEntityByUsernameAndVideoId(SpUtils.getSpUsername(), ""+currentVideoCode);
        if (videoEntity != null) {
            superVodPlayerView.setPlayerSeekTo(videoEntity.getVideoPlayLength());
        }
    }

    @Override
    public void onPlayFail() {
        ll_load_video.setVisibility(View.GONE);
    }

    @Override
    public void pausePlay() {
        // Progress is sent only after detail has set tuId.
        if (!TextUtils.isEmpty(tuId)) {
            mPresenter.setPlayEventBack(""+tuId,""+superVodPlayerView.getmProgress());
        }
    }

    @Override
    public void onPlayEnd() {
        // Completion is broadcast on the default EventBus for any subscriber outside this screen.
        EventBus.getDefault().post(new EventUtils.VideoPlayCompletion());
    }

    @Override
    public void resumePlay() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a screen whose detail loaded saves and reports progress, so closing before the load
        // writes nothing.
        if (!TextUtils.isEmpty(currentVideoCode)) {
            // Progress and duration are read before release() below, while the player still holds
            // them.
            new VideoDaoUtils(this).updateVideoEntityByUsernameAndVideoId(SpUtils.getSpUsername(), ""+currentVideoCode,superVodPlayerView.getmProgress(),superVodPlayerView.getmDuration());
            mPresenter.setPlayEventBack(""+tuId,""+superVodPlayerView.getmProgress());
        }
        superVodPlayerView.release();
        // 3: 悬浮窗播放模式
        if (superVodPlayerView.getPlayMode() != 3) {
            superVodPlayerView.resetPlayer();
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Results of both presenter reports are ignored; neither success nor failure changes the
     * screen.
     */
    @Override
    public void setCurrentPlayVideoSuccess(SetCurrentPlayVideoBean setCurrentPlayVideoBean) {

    }

    @Override
    public void setCurrentPlayVideoFailed() {

    }

    @Override
    public void setPlayEventBackSuccess(SetPlayEventBackBean setPlayEventBackBean) {

    }

    @Override
    public void setPlayEventBackFailed() {

    }

}
