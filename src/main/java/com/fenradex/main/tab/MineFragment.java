/*
 * The "me" tab. It shows the user's details and checks for a newer app version twice: silently on
 * open, and again with a progress dialog when the update row is tapped. The presenter answers
 * through the MineContract.View callbacks below. A newer version found on tap is passed to
 * MainActivity for the same upgrade dialog as the home screen.
 */
package com.fenradex.main.tab;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.base.BaseMVPFragment;
import com.fenradex.common_library.bean.PersonInfoBean;
import com.fenradex.common_library.bean.UpdateVersionBean;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.common_library.utils.ToastUtils;
import com.fenradex.main.R;
import com.fenradex.main.R2;
import com.fenradex.main.activity.MainActivity;
import com.fenradex.main.component.DaggerMineFragmentComponent;
import com.fenradex.main.contract.MineContract;
import com.fenradex.main.module.MineFragmentModule;
import com.fenradex.main.presenter.MinePreseneter;

/**
 * 我：个人信息、检查更新、版权声明
 */
public class MineFragment extends BaseMVPFragment<MinePreseneter> implements MineContract.View, View.OnClickListener {

    @BindView(R2.id.tv_mine_name)
    TextView tv_mine_name;
    @BindView(R2.id.tv_mine_phone)
    TextView tv_mine_phone;
    @BindView(R2.id.tv_mine_region)
    TextView tv_mine_region;
    @BindView(R2.id.tv_mine_kindergarten)
    TextView tv_mine_kindergarten;
    @BindView(R2.id.rl_check_update)
    RelativeLayout rl_check_update;
    @BindView(R2.id.tv_new_version)
    TextView tv_new_version;
    @BindView(R2.id.rl_copyright)
    RelativeLayout rl_copyright;

    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_fragment_mine;
    }

    @Override
    protected void initInject() {
        // Building the component with the app component and a module around mActivity sets
        // mPresenter, which initialize then uses.
        DaggerMineFragmentComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .mineFragmentModule(new MineFragmentModule(mActivity))
                .build()
                .inject(this);
    }

    @Override
    protected void initialize() {
        // Stays hidden until a check proves the server version is newer.
        tv_new_version.setVisibility(View.GONE);
        rl_check_update.setOnClickListener(this);
        rl_copyright.setOnClickListener(this);
        //获取个人信息
        mPresenter.getPersonInfo();
        //检查是否有新版本
        mPresenter.checkUpdate();
    }

    @Override
    public void onClick(View view) {
        // Taps inside AppUtil's double-click window are dropped, so a quick second tap starts no
        // second check.
        if (AppUtil.isDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.rl_check_update) {
            // Both checkNewUpdateSuccess and checkNewUpdateFailed dismiss this dialog.
            getProgressDialog("检查更新中");
            mPresenter.checkNewUpdate();
        } else if (id == R.id.rl_copyright) {
            /*跳转到版权声明*/
            ARouter.getInstance().build("/CopyrightStatementActivity/service").navigation();
        }
    }

    /**
     * 服务器版本号是否比本地版本号新
     */
    private boolean isNewVersion(UpdateVersionBean bean) {
        // The server version must pass status, data and AppUtil.isNumeric before parsing. Example:
        // local 12 with server "13" gives true, "12" gives false, and "abc" gives false without
        // parsing.
        if (ConstantUtils.SUCCESS_CODE.equals(bean.getStatus()) && bean.getData() != null && AppUtil.isNumeric(bean.getData().getVersion())) {
            try {
                // A numeric string beyond int range makes parseInt throw. That is caught below and
                // counts as no new version.
                return AppUtil.getLocalVersion(mActivity) < Integer.parseInt(bean.getData().getVersion());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    //进入时检查更新成功，有新版本时显示提示
    @Override
    public void checkUpdateSuccess(UpdateVersionBean bean) {
        // The on-open check only toggles the badge. Its failure callback does nothing.
        tv_new_version.setVisibility(isNewVersion(bean) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void checkUpdateFailed() {
    }

    //点击检查更新成功
    @Override
    public void checkNewUpdateSuccess(UpdateVersionBean bean) {
        dismissProgressDialog();
        // A non-success status shows the server message rather than "already latest".
        if (!ConstantUtils.SUCCESS_CODE.equals(bean.getStatus())) {
            ToastUtils.showToast("" + bean.getMessage());
        } else if (isNewVersion(bean)) {
            // If mActivity is not a MainActivity, only the badge shows.
            tv_new_version.setVisibility(View.VISIBLE);
            //与首页相同的升级弹框和下载
            if (mActivity instanceof MainActivity) {
                ((MainActivity) mActivity).checkUpdateSuccess(bean);
            }
        } else {
            ToastUtils.showToast("已是最新版本");
        }
    }

    @Override
    public void checkNewUpdateFailed() {
        dismissProgressDialog();
        ToastUtils.showToast("检查更新失败");
    }

    //获取个人信息成功
    @Override
    public void getPersonInfoSuccess(PersonInfoBean bean) {
        if (ConstantUtils.SUCCESS_CODE.equals(bean.getStatus())) {
            PersonInfoBean.DataBean data = bean.getData();
            // With success but no data, the fields keep their layout text.
            if (data != null) {
                tv_mine_name.setText(textOf(data.getRealName()));
                tv_mine_phone.setText(textOf(data.getUsername()));
                // The parts are joined without separators. For example, province "A", city null
                // and district "C" give "AC".
                tv_mine_region.setText(textOf(data.getProvince()) + textOf(data.getCity()) + textOf(data.getDistrict()));
                tv_mine_kindergarten.setText(textOf(data.getNName()));
            }
        } else {
            ToastUtils.showToast("" + bean.getMessage());
        }
    }

    @Override
    public void getPersonInfoFailed() {
        ToastUtils.showToast("获取个人信息失败");
    }

    /**
     * Maps null to "" so setText never shows "null".
     */
    private String textOf(String value) {
        return value == null ? "" : value;
    }
}
