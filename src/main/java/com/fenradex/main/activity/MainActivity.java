/*
 * Hosts the home screen: five bottom tabs in a FragmentTabHost, each an inflated icon-and-label
 * view paired by index with a fragment class. Tab switches are rebroadcast as EventBus events. On
 * start the presenter checks for an update. checkUpdateSuccess compares the server's numeric
 * version with the installed one and either shows an update dialog or deletes an old downloaded
 * apk. Accepting the update requests storage permission, starts UpdateService with download
 * details kept in fields, and opens a progress dialog. EventBus events carrying progress or a
 * failure message then update that dialog. Registration happens in getLayoutId and is undone in
 * onDestroy.
 */
package com.fenradex.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.base.BaseMVPActivity;
import com.fenradex.common_library.bean.UpdateVersionBean;
import com.fenradex.common_library.custom.FragmentTabHost;
import com.fenradex.common_library.service.UpdateService;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.common_library.utils.EventUtils;
import com.fenradex.common_library.utils.ToastUtils;
import com.fenradex.main.R;
import com.fenradex.main.R2;
import com.fenradex.main.component.DaggerMainActivityComponent;
import com.fenradex.main.contract.MainContract;
import com.fenradex.main.module.MainActivityModule;
import com.fenradex.main.presenter.MainPreseneter;
import com.fenradex.main.tab.CourseBagFragment;
import com.fenradex.main.tab.CourseLibraryFragment;
import com.fenradex.main.tab.MineFragment;
import com.fenradex.main.tab.MyCourseFragment;
import com.fenradex.main.tab.PolicyFileFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
@Route(path = "/MainActivity/service")
public class MainActivity extends BaseMVPActivity<MainPreseneter> implements MainContract.View {

    @BindView(R2.id.tabhost)
    FragmentTabHost mTabHost;
    @BindView(R2.id.rl_all)
    RelativeLayout rl_all;
    /**
     * This field is public static, so it is shared by all instances and readable from other
     * classes; initialize assigns it.
     */
    public static ImageView iv_all_2;

    /**
     * fragmentArray, mImageViewArray and mTextViewArray are parallel arrays indexed by tab
     * position 0 to 4.
     */
    private Class fragmentArray[];
    private int mImageViewArray[];
    private String mTextViewArray[];
    private RxPermissions rxPermissions;
    /**
     * showUpdateDialog replaces this with a new dialog on each call, and the cancel button sets it
     * to null.
     */
    public static NiceDialog mUpdateTipDialog;
    /**
     * It starts at 0, so the first back press always gives a gap above 2000 ms and shows the
     * toast.
     */
    private long firstTime; //上次按返回键的时间
    /**
     * The value 1 selects the hard-update layout in showUpdateDialog; any other value shows the
     * soft-update buttons.
     */
    private int force = 1;
    /**
     * appname, updateurl and versionName are filled by checkUpdateSuccess and later passed as
     * extras to UpdateService.
     */
    private String appname;
    private String updateurl;
    private String versionName;
    /**
     * These progress views stay null until the progress dialog's convertView runs, which is why
     * setProgress and showUpdateFail check them first.
     */
    private TextView tv_percent;
    private TextView tv_tip;
    private NumberProgressBar pb_progressbar;
    private NiceDialog mShowProgressDialog;


    @Override
    protected int getLayoutId() {
        // Registering here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        return R.layout.common_activity_main;
    }

    @Override
    protected void initInject() {
        DaggerMainActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .mainActivityModule(new MainActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        iv_all_2 = findViewById(R.id.iv_all_2);
        rxPermissions = new RxPermissions(this);
        // 初始化Fragment
        // 初始化数据
        fragmentArray = new Class[]{CourseBagFragment.class, MyCourseFragment.class, CourseLibraryFragment.class,PolicyFileFragment.class, MineFragment.class};
        mImageViewArray = new int[]{R.drawable.tab_course_bag_btn_selector, R.drawable.tab_my_course_btn_selector, R.drawable.tab_course_library_btn_selector,R.drawable.tab_policy_file_btn_selector, R.drawable.tab_mine_btn_selector};
        // These labels also serve as the tab tags that onTabChanged compares with fixed Chinese
        // strings. The resource text must match those strings for any tab event to be posted.
        mTextViewArray = AppUtil.getStringArray(R.array.bottom_tab);

        // Fragments for the tabs are placed into the realtabcontent container.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                // The argument is the tag of the selected tab, which is its label from
                // mTextViewArray. A tag that matches none of these strings posts nothing.
                if("课程中心".equals(s)){
                    EventBus.getDefault().post(new EventUtils.ClickTabCourseBag());
                }else if("我的课程".equals(s)){
                    EventBus.getDefault().post(new EventUtils.ClickTabMyCourse());
                }else if("精品课程".equals(s)){
                    EventBus.getDefault().post(new EventUtils.ClickTabCourseLibrary());
                }else if("政策文件".equals(s)){
                    EventBus.getDefault().post(new EventUtils.ClickTabPolicyFile());
                }else if("我".equals(s)){
                    EventBus.getDefault().post(new EventUtils.ClickTabMine());
                }
            }
        });
        //去掉分割线
        mTabHost.getTabWidget().setDividerDrawable(null);
        // Each tab needs its own indicator view, so the same layout is inflated five times.
        View view_1 = LayoutInflater.from(this).inflate(R.layout.common_layout_item_tab_view, null);
        View view_2 = LayoutInflater.from(this).inflate(R.layout.common_layout_item_tab_view, null);
        View view_3 = LayoutInflater.from(this).inflate(R.layout.common_layout_item_tab_view, null);
        View view_4 = LayoutInflater.from(this).inflate(R.layout.common_layout_item_tab_view, null);
        View view_5 = LayoutInflater.from(this).inflate(R.layout.common_layout_item_tab_view, null);
        // 将Tab按钮添加进Tab选项卡中
        mTabHost.addTab(mTabHost.newTabSpec(mTextViewArray[0]).setIndicator(getTabItemView(0,view_1)),fragmentArray[0], null);
        mTabHost.addTab(mTabHost.newTabSpec(mTextViewArray[1]).setIndicator(getTabItemView(1,view_2)),fragmentArray[1], null);
        mTabHost.addTab(mTabHost.newTabSpec(mTextViewArray[2]).setIndicator(getTabItemView(2,view_3)),fragmentArray[2], null);
        mTabHost.addTab(mTabHost.newTabSpec(mTextViewArray[3]).setIndicator(getTabItemView(3,view_4)),fragmentArray[3], null);
        mTabHost.addTab(mTabHost.newTabSpec(mTextViewArray[4]).setIndicator(getTabItemView(4,view_5)),fragmentArray[4], null);
        // The update check runs only if injection supplied a presenter.
        if(mPresenter != null){
            mPresenter.checkUpdate();
        }
    }

    /**
     * 获取Tab按钮的view
     */
    private View getTabItemView(int index,View view) {
        // Fills the given view in place and returns that same view. index must be between 0 and 4
        // to stay inside both arrays.
        ImageView imageView =  view.findViewById(R.id.imageview);
        imageView.setImageResource(mImageViewArray[index]);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText(mTextViewArray[index]);
        return view;
    }

    /**
     * 检查更新成功
     * @param updateVersionBean
     */
    @Override
    public void checkUpdateSuccess(UpdateVersionBean updateVersionBean) {
        // The rest runs only when the status equals the success code and data is present; any
        // other response is ignored.
        if(ConstantUtils.SUCCESS_CODE.equals(updateVersionBean.getStatus()) && updateVersionBean.getData() != null){
            try{
                int version = AppUtil.getLocalVersion(this);
                // A non-numeric version string skips the whole update path and leaves the fields
                // untouched. For example, installed 5 with server "7" shows the dialog, while
                // server "5" deletes the old apk.
                if(AppUtil.isNumeric(updateVersionBean.getData().getVersion())){
                    int newVersion = Integer.parseInt(updateVersionBean.getData().getVersion());
                    // The name, url and version name are stored before the comparison so the
                    // dialog's buttons can read them later.
                    appname = this.getResources().getString(R.string.app_name);
                    updateurl = updateVersionBean.getData().getDownload();
                    versionName = updateVersionBean.getData().getVersionName();

                    if(version < newVersion){
                        // String concatenation turns a null message into the text "null".
                        showUpdateDialog(""+updateVersionBean.getData().getMessageX());
                    }else{
                        clearUpateFile(this);
                    }
                }
            }catch (Exception e){
                // Parse failures and any other exceptions are only printed, and no dialog appears.
                e.printStackTrace();
            }

        }
    }

    @Override
    public void checkUpdateFailed() {
    }

    /**
     * 清除原先下载的apk包
     * @param context
     */
    private void clearUpateFile(Context context) {
        // Targets <external cache>/MyTempFenraDex/<app_name>.apk. Nothing happens when that file
        // does not exist.
        File file = new File(BaseApplication.getInstance().getExternalCacheDir(), ConstantUtils.EXTERNAL_PATH);
        File f = new File(file.getPath(), context.getResources().getString(R.string.app_name) + ".apk");
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     *
     * 弹出升级提示的对话框
     * @param describe
     */
    public void showUpdateDialog(String describe) {
        // The field is overwritten on every call, and each button handler dismisses whichever
        // dialog the field holds when it is clicked.
        mUpdateTipDialog = NiceDialog.init();
        mUpdateTipDialog.setLayoutId(R.layout.common_layout_normal_update_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tv_message = holder.getView(R.id.tv_buy_success);
                        LinearLayout ll_soft_update = holder.getView(R.id.ll_soft_update);
                        RelativeLayout rl_hard_update = holder.getView(R.id.rl_hard_update);
                        tv_message.setText(""+describe);
                        if (force == 1) {//1是强制更新,2是软更新 不强制更新
                            ll_soft_update.setVisibility(View.GONE);
                            rl_hard_update.setVisibility(View.VISIBLE);
                        }else{
                            ll_soft_update.setVisibility(View.VISIBLE);
                            rl_hard_update.setVisibility(View.GONE);
                        }
                        // rl_confirm belongs to the soft-update layout. The permission result
                        // decides between starting the download and reopening the dialog.
                        holder.setOnClickListener(R.id.rl_confirm, new View.OnClickListener() {//软更新的更新按钮
                            @Override
                            public void onClick(View view) {
                                // The dialog is dismissed before the permission prompt appears. A
                                // denial shows a toast and opens a new update dialog with the same
                                // text.
                                mUpdateTipDialog.dismiss();
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean granted) throws Exception {
                                                if (granted) {
                                                    Intent serviceBegin = new Intent(MainActivity.this, UpdateService.class);
                                                    serviceBegin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    // The service receives the name, url, version name
                                                    // and a home flag under these keys.
                                                    serviceBegin.putExtra("appname",appname);
                                                    serviceBegin.putExtra("appurl",updateurl);
                                                    serviceBegin.putExtra("versionName",versionName);
                                                    serviceBegin.putExtra("isFromHome", true);
                                                    startService(serviceBegin);
                                                    // The progress dialog opens right after the service
                                                    // starts. Its views stay null until the dialog
                                                    // builds them.
                                                    showProgressDialog();
                                                }else{
                                                    ToastUtils.showToast("开启权限后才能使用");
                                                    showUpdateDialog(describe);
                                                }
                                            }
                                        });
                            }
                        });
                        // Cancel clears the field and posts CancelUpdate for other subscribers to
                        // act on.
                        holder.setOnClickListener(R.id.rl_cancel, new View.OnClickListener() {//软更新的取消按钮
                            @Override
                            public void onClick(View view) {
                                mUpdateTipDialog.dismiss();
                                mUpdateTipDialog = null;
                                EventBus.getDefault().post(new EventUtils.CancelUpdate());
                            }
                        });

                        // In the hard layout the whole container is the click target. The flow
                        // matches the soft confirm button.
                        holder.setOnClickListener(R.id.rl_hard_update, new View.OnClickListener() {//硬更新的更新按钮
                            @Override
                            public void onClick(View view) {
                                mUpdateTipDialog.dismiss();
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean granted) throws Exception {
                                                if (granted) {
                                                    Intent serviceBegin = new Intent(MainActivity.this, UpdateService.class);
                                                    serviceBegin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    serviceBegin.putExtra("appname",appname);
                                                    serviceBegin.putExtra("appurl",updateurl);
                                                    serviceBegin.putExtra("versionName",versionName);
                                                    serviceBegin.putExtra("isFromHome", true);
                                                    startService(serviceBegin);
                                                    showProgressDialog();
                                                }else{
                                                    ToastUtils.showToast("开启权限后才能使用");
                                                    showUpdateDialog(describe);
                                                }
                                            }
                                        });

                            }
                        });

                    }
                })
                .setDimAmount(0.3f)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     *  弹出下载进度的对话框
     */
    private void showProgressDialog() {
        mShowProgressDialog = NiceDialog.init();
        mShowProgressDialog.setLayoutId(R.layout.common_layout_progress_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // These three fields are assigned only here, so progress that arrives
                        // before the dialog is built reaches neither the bar nor the text.
                        pb_progressbar =  holder.getView(R.id.pb_progressbar);
                        tv_percent = holder.getView(R.id.tv_percent);
                        tv_tip = holder.getView(R.id.tv_tip);
                    }
                })
                .setDimAmount(0.3f)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     *
     * 设置进度条(进度和提示)
     * @param downloadSize
     * @param allSize
     * @param percent
     */
    public void setProgress(long downloadSize, long allSize, String percent) {
        if (pb_progressbar != null) {
            // The percentage uses integer math: 512 of 2048 gives 51200 / 2048 = 25. An allSize of
            // 0 throws ArithmeticException in this long division.
            pb_progressbar.setProgress((int) (downloadSize * 100 / allSize));
        }
        // Truncation means the dialog closes only at full size: 2047 of 2048 gives 204700 / 2048 =
        // 99, which does not dismiss it.
        if ((int) (downloadSize * 100 / allSize) == 100) {
            if (mShowProgressDialog != null) {
                mShowProgressDialog.dismiss();
            }
        }
        if (tv_percent != null) {
            tv_percent.setText(percent);
        }
    }

    /**
     * 更新失败
     */
    public void showUpdateFail(String message) {
        // If the caller is already on the main thread, runOnUiThread runs the action at once; from
        // another thread it is queued.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tv_tip != null) {
                    tv_tip.setText(message);
                }
            }
        });
    }

    /**
     * MAIN thread mode delivers this event on the UI thread, so setProgress can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickHomeUpdate(EventUtils.onClickHomeUpdate onClickHomeUpdate){
        setProgress(onClickHomeUpdate.getDownSize(),onClickHomeUpdate.getAllSize(),onClickHomeUpdate.getPercent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeShowUpdateMessage(EventUtils.onHomeShowUpdateMessage onHomeShowUpdateMessage){
        showUpdateFail(onHomeShowUpdateMessage.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToHome(EventUtils.JumpToHome jumpToHome){
        // The null check covers an event that arrives before the tab host is bound.
        if(mTabHost != null){
            mTabHost.setCurrentTab(0);
        }
    }

    @Override
    public void onBackPressed() {
        // For example, a first press at 10000 ms shows the toast and sets firstTime to 10000. A
        // press at 11500 is 1500 ms later, within 2000, so the activity finishes. A press at 12500
        // instead shows the toast again and restarts the window.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            firstTime = secondTime;
            ToastUtils.showToastCenter("再按一次退出");
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Without this unregister, EventBus would keep the destroyed activity as a subscriber.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
