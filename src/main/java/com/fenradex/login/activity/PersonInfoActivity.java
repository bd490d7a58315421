/*
 * Collects a user's name, kindergarten and a province, city and county choice, and submits them
 * through the presenter. On success it saves a preference flag and routes to the main screen.
 * Tapping the district field loads provinces, and a good province result opens a bottom dialog
 * with three wheels. Each level's result fills its wheel and starts the load for the next level's
 * first item: province, then city, then county. The wheels and the city and county lists are
 * fields shared by the dialog's callbacks and the presenter's result methods. The dialog's confirm
 * sets the three region params that the submit button checks.
 */
package com.fenradex.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.fenradex.common_library.adapter.CityAdapter;
import com.fenradex.common_library.adapter.CountyAdapter;
import com.fenradex.common_library.adapter.ProvinceAdapter;
import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.base.BaseMVPActivity;
import com.fenradex.common_library.bean.CityBean;
import com.fenradex.common_library.bean.CountyBean;
import com.fenradex.common_library.bean.ProvinceBean;
import com.fenradex.common_library.bean.SubmitPersonInfoBean;
import com.fenradex.common_library.inter.MainService;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.common_library.utils.SharePreUtils;
import com.fenradex.common_library.utils.ToastUtils;
import com.fenradex.login.R;
import com.fenradex.login.R2;
import com.fenradex.login.component.DaggerPersonInfoActivityComponent;
import com.fenradex.login.contract.PersonInfoContract;
import com.fenradex.login.module.PersonInfoActivityModule;
import com.fenradex.login.presenter.PersonInfoPresenter;
import com.fenradex.mywheelviewlibrary.listener.OnItemSelectedListener;
import com.fenradex.mywheelviewlibrary.view.WheelView;

import java.util.List;

@Route(path = "/PersonInfoActivity/service")
public class PersonInfoActivity extends BaseMVPActivity<PersonInfoPresenter>
                                implements PersonInfoContract.View, View.OnClickListener {

    @BindView(R2.id.tv_toolbar_center)
    TextView tv_toolbar_center;
    @BindView(R2.id.et_name_value)
    EditText et_name_value;
    @BindView(R2.id.et_kindergarten_value)
    EditText et_kindergarten_value;
    @BindView(R2.id.tv_district_value)
    TextView tv_district_value;
    @BindView(R2.id.rl_confirm)
    RelativeLayout rl_confirm;

    /**
     * Time in milliseconds of the last back press that did not exit. It starts at 0, so the first
     * press always only shows the prompt.
     */
    private long firstTime;
    /**
     * Kept as a field so the cancel and confirm buttons inside the dialog can dismiss it.
     */
    private NiceDialog mDistrictDiglog;
    /**
     * 省
     */
    private WheelView provinceWheelView;
    /**
     * 市
     */
    private WheelView cityWheelView;
    /**
     * 县
     */
    private WheelView countyWheelView;
    /**
     * Lists behind the city and county wheels. They are set to null when a load comes back empty,
     * refused or fails, so the dialog's confirm refuses to close until that level has data.
     */
    private List<CityBean.DataBean.CityValueBean> cityList;
    private List<CountyBean.DataBean.StationBean> countyList;

    /**
     * The three values sent on submit. privoinceParam holds the province id as text, cityParam
     * holds "id|name", and countyParam holds the county name. They stay empty until the dialog's
     * confirm sets all three together, and submit refuses while any of them is empty.
     */
    private String privoinceParam;
    private String cityParam;
    private String countyParam;

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_person_info;
    }

    @Override
    protected void initInject() {
        // Builds the Dagger component from the app component and a module bound to this view, then
        // injects this activity, which sets mPresenter.
        DaggerPersonInfoActivityComponent
                .builder()
                .appComponent(BaseApplication.getAppComponent())
                .personInfoActivityModule(new PersonInfoActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initialize() {
        tv_toolbar_center.setText("个人信息");
        initEventListener();
    }

    private void initEventListener() {
        tv_district_value.setOnClickListener(this);
        rl_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops a tap that AppUtil reports as a double click, so one fast repeat cannot start two
        // loads or two submits.
        if (AppUtil.isDoubleClick()){
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_district_value) {
            // This progress dialog is closed by getProvinceSuccess or getProvinceFailed.
            getProgressDialog("加载中");
            mPresenter.getProvince();
        } else if (id == R.id.rl_confirm) {
            //提交个人信息
            String name = et_name_value.getText().toString().trim();
            String kindergarten = et_kindergarten_value.getText().toString().trim();
            // The checks run in order: name, then all three region params, then kindergarten. Only
            // the first failing check shows its toast, and the request is sent only when every
            // check passes.
            if (TextUtils.isEmpty(name)){
                ToastUtils.showToast("请输入姓名");
            }else if (TextUtils.isEmpty(privoinceParam)||TextUtils.isEmpty(cityParam)||TextUtils.isEmpty(countyParam)){
                ToastUtils.showToast("请选择省市县");
            }else if (TextUtils.isEmpty(kindergarten)){
                ToastUtils.showToast("请输入所在幼儿园");
            }else {
                getProgressDialog("加载中");
                mPresenter.submitPersonInfo(name,privoinceParam,cityParam,countyParam,kindergarten);
            }
        }
    }

    @Override
    public void getProvinceSuccess(ProvinceBean provinceBean) {
        dismissProgressDialog();
        // SUCCESS_CODE is the receiver of equals, so a null status falls to the else branch
        // instead of throwing.
        if (ConstantUtils.SUCCESS_CODE.equals(provinceBean.getStatus())) {
            if (provinceBean.getData()!=null&& provinceBean.getData().size()>0){
                // Every successful province load builds and shows a new dialog.
                initDistrictDialog(provinceBean.getData());
            }else {
                ToastUtils.showToast("省份数据为空");
            }
        } else {
            // Concatenating with "" means a null message shows as the text "null".
            ToastUtils.showToast(""+ provinceBean.getMessage());
        }
    }

    @Override
    public void getProvinceFailed() {
        dismissProgressDialog();
        ToastUtils.showToast("获取省份数据失败");
    }

    @Override
    public void getCitySuccess(CityBean cityBean) {
        dismissProgressDialog();
        if (ConstantUtils.SUCCESS_CODE.equals(cityBean.getStatus())) {
            // Each level is null-checked before size(), so a missing data object or city list
            // takes the empty branch.
            if (cityBean.getData()!=null&&cityBean.getData().getCity()!=null&&cityBean.getData().getCity().size()>0){
                // The list is stored before the adapter is set, so the city wheel listener and the
                // confirm button index into the same list that the wheel shows.
                cityList = cityBean.getData().getCity();
                cityWheelView.setVisibility(View.VISIBLE);
                cityWheelView.setAdapter(new CityAdapter(cityBean.getData().getCity()));
                // Resetting to item 0 and loading that city's counties keeps the county wheel
                // matched to the city on screen.
                cityWheelView.setCurrentItem(0);
                mPresenter.getCounty(cityBean.getData().getCity().get(0).getId()+"");
            }else {
                // Both wheels are hidden because the counties still shown belong to the earlier
                // city. countyList is kept, but confirm stops at the city check because cityList
                // is null.
                cityList = null;
                cityWheelView.setVisibility(View.INVISIBLE);
                countyWheelView.setVisibility(View.INVISIBLE);
                ToastUtils.showToast("城市数据为空");
            }
        } else {
            ToastUtils.showToast(""+cityBean.getMessage());
            cityList = null;
            cityWheelView.setVisibility(View.INVISIBLE);
            countyWheelView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getCityFailed() {
        // The same reset as an empty or refused city result, so confirm cannot pass the city
        // level.
        dismissProgressDialog();
        ToastUtils.showToast("获取城市数据失败");
        cityList = null;
        cityWheelView.setVisibility(View.INVISIBLE);
        countyWheelView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void getCountySuccess(CountyBean countyBean) {
        dismissProgressDialog();
        if (ConstantUtils.SUCCESS_CODE.equals(countyBean.getStatus())) {
            if (countyBean.getData()!=null&&countyBean.getData().getStation()!=null&&countyBean.getData().getStation().size()>0){
                // As with cities, the list is stored first so that confirm reads the same entries
                // the wheel shows.
                countyList = countyBean.getData().getStation();
                countyWheelView.setVisibility(View.VISIBLE);
                countyWheelView.setAdapter(new CountyAdapter(countyBean.getData().getStation()));
                countyWheelView.setCurrentItem(0);
            }else {
                // With countyList null, confirm keeps the dialog open and shows the county toast.
                countyList = null;
                countyWheelView.setVisibility(View.INVISIBLE);
                ToastUtils.showToast("县区数据为空");
            }
        } else {
            ToastUtils.showToast(""+countyBean.getMessage());
            countyList = null;
            countyWheelView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getCountyFailed() {
        dismissProgressDialog();
        ToastUtils.showToast("获取县区数据失败");
        countyList = null;
        countyWheelView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void submitPersonInfoSuccess(SubmitPersonInfoBean submitPersonInfoBean) {
        dismissProgressDialog();
        if (ConstantUtils.SUCCESS_CODE.equals(submitPersonInfoBean.getStatus())){
            // Marks that personal info has been filled in, routes to the main screen, and then
            // finishes, so back does not return here.
            SharePreUtils.putPreBoolean(this, "isHavaFillPersonInfo", true);
            ARouter.getInstance().build("/MainActivity/service").navigation();
            finish();
        }else {
            ToastUtils.showToast(""+submitPersonInfoBean.getMessage());
        }
    }

    @Override
    public void submitPersonInfoFailed() {
        dismissProgressDialog();
        ToastUtils.showToast("提交个人信息失败");
    }

    /**
     * Builds the district dialog. Its convertView assigns the three wheel fields, which the city
     * and county result methods then use.
     */
    private void initDistrictDialog(final List<ProvinceBean.DataBean> provinceList) {
        mDistrictDiglog = NiceDialog.init();
        mDistrictDiglog.setLayoutId(R.layout.common_layout_choose_district_popupwindow)
                .setConvertListener(new ViewConvertListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // The wheels are stored in fields so the presenter's result methods, which
                        // run outside this callback, can update them.
                        provinceWheelView = holder.getView(R.id.id_province);
                        cityWheelView = holder.getView(R.id.id_city);
                        countyWheelView = holder.getView(R.id.id_county);
                        // Non-cyclic wheels keep each position equal to an index in the matching
                        // list.
                        provinceWheelView.setCyclic(false);
                        cityWheelView.setCyclic(false);
                        countyWheelView.setCyclic(false);

                        provinceWheelView.setAdapter(new ProvinceAdapter(provinceList));
                        provinceWheelView.setCurrentItem(0);
                        // Loads cities for the first province without showing a progress dialog.
                        // getCitySuccess then chains the county load for the first city.
                        mPresenter.getCity(provinceList.get(0).getId()+"");

                        provinceWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position) {

                                // Each province change reloads cities. The result resets the city
                                // wheel to 0 and loads counties again.
                                getProgressDialog("加载中");
                                mPresenter.getCity(provinceList.get(position).getId() + "");
                            }
                        });

                        cityWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position) {
                                getProgressDialog("加载中");
                                // The position indexes cityList from the last successful city
                                // load, which is also what the wheel's adapter holds.
                                mPresenter.getCounty(cityList.get(position).getId() + "");
                            }
                        });

                        // Hides the keyboard from both text fields so it does not cover the bottom
                        // dialog.
                        InputMethodManager manager = (InputMethodManager) PersonInfoActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(et_name_value.getWindowToken(), 0);
                        manager.hideSoftInputFromWindow(et_kindergarten_value.getWindowToken(), 0);

                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDistrictDiglog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Builds a label with two spaces between the names, for example "A
                                // B  C". Each level needs a non-null list and a current index
                                // below its size. The first level that fails shows its toast and
                                // leaves the dialog open.
                                StringBuilder builder = new StringBuilder();
                                if (provinceList!=null&&provinceList.size()>provinceWheelView.getCurrentItem()){
                                    builder.append(provinceList.get(provinceWheelView.getCurrentItem()).getName()+"  ");
                                    if (cityList!=null&&cityList.size()>cityWheelView.getCurrentItem()){
                                        builder.append(cityList.get(cityWheelView.getCurrentItem()).getName()+"  ");
                                        if (countyList!=null&&countyList.size()>countyWheelView.getCurrentItem()){
                                            builder.append(countyList.get(countyWheelView.getCurrentItem()).getName());

                                            tv_district_value.setText(builder.toString());

                                            // For example, a city with id 12 and name X gives
                                            // cityParam "12|X". The province param is only its id,
                                            // and the county param is only its name.
                                            privoinceParam = provinceList.get(provinceWheelView.getCurrentItem()).getId()+"";
                                            cityParam = cityList.get(cityWheelView.getCurrentItem()).getId()+"|"+cityList.get(cityWheelView.getCurrentItem()).getName();
                                            countyParam = countyList.get(countyWheelView.getCurrentItem()).getName()+"";
                                            mDistrictDiglog.dismiss();
                                        }else {
                                            ToastUtils.showToast("请选择所在县区");
                                        }
                                    }else {
                                        ToastUtils.showToast("请选择所在城市");
                                    }
                                }else {
                                    ToastUtils.showToast("请选择所在省份");
                                }

                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        //双击退出app
        long secondTime = System.currentTimeMillis();
        // A press more than 2000 ms after the recorded one is stored and prompts again. For
        // example, presses at 10000 and 11500 are 1500 apart, so the second one closes the main
        // activity through mainService and then finishes this one.
        if (secondTime - firstTime > 2000) {
            firstTime = secondTime;
            ToastUtils.showToastCenter("再按一次退出");
        } else {
            mainService.finishMainActivity();
            finish();
        }
    }

    /**
     * Set by the ARouter autowired injector. onBackPressed calls it without a null check.
     */
    @Autowired
    MainService mainService;
}
