/*
 * Shows a three-page swipeable intro. initialize builds one full-screen ImageView per drawable id
 * and feeds them through the inner PagerAdapter to the ViewPager. A page listener moves the
 * highlighted dot among three indicator views and shows the enter button only on the last page.
 * Tapping enter sets the "guide" preference and then routes by saved state: with no token it opens
 * login, with a token and filled personal info it opens main, and otherwise it opens the
 * person-info screen. The guide finishes after that navigation. Dagger injection in initInject
 * joins the app component to a module built with this view.
 */
package com.fenradex.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.base.BaseMVPActivity;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.SharePreUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.main.R;
import com.fenradex.main.R2;
import com.fenradex.main.component.DaggerGuideActivityComponent;
import com.fenradex.main.contract.GuideContract;
import com.fenradex.main.module.GuideActivityModule;
import com.fenradex.main.presenter.GuidePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/GuideActivity/service")
public class GuideActivity extends BaseMVPActivity<GuidePresenter> implements GuideContract.View, View.OnClickListener {

    @BindView(R2.id.vp_guide)
    ViewPager vp_guide;
    @BindView(R2.id.rl_enter)
    RelativeLayout rl_enter;
    private MyPagerAdapter mPagerAdapter;
    private ImageView mImage;
    private List<ImageView> imageList;
    private ImageView iv;
    private int[] imageIds;
    @BindView(R2.id.view_1)
    View view_1;
    @BindView(R2.id.view_2)
    View view_2;
    @BindView(R2.id.view_3)
    View view_3;

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_guide;
    }

    @Override
    protected void initInject() {
        DaggerGuideActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .guideActivityModule(new GuideActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        imageList = new ArrayList<>();
        // The page count and the "last page" test follow this array's length. The dot highlighting
        // in onPageSelected is written out for positions 0, 1 and 2 only, matching these three
        // ids.
        imageIds = new int[]{R.drawable.guide_1,R.drawable.guide_2,R.drawable.guide_3};
        initData();
        initEventListener();
    }

    private void initData() {
        for (int i = 0; i < imageIds.length; i++) {
            // Each image gets a new ImageView. The iv field ends up holding only the last one,
            // while imageList keeps all of them in page order.
            iv = new ImageView(this);
            // Glide is bound to BaseApplication.getInstance() here rather than to this activity.
            Glide.with(BaseApplication.getInstance()).load(imageIds[i]).into(iv);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//设置内容布局参数，将图片加载到imageview
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setLayoutParams(params);
            imageList.add(iv);
        }
        // The adapter reads imageList for its count and pages, so the list is filled before
        // setAdapter.
        mPagerAdapter = new MyPagerAdapter();
        vp_guide.setAdapter(mPagerAdapter);
        vp_guide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images the enter button is visible only at position 2, and every
                // other position hides it.
                if (position == imageList.size() - 1) {
                    rl_enter.setVisibility(View.VISIBLE);
                } else {
                    rl_enter.setVisibility(View.GONE);
                }
                if (position == 0) {
                    view_1.setBackgroundResource(R.drawable.dot_bg_selected_true);
                    view_2.setBackgroundResource(R.drawable.dot_bg_selected_false);
                    view_3.setBackgroundResource(R.drawable.dot_bg_selected_false);
                } else if (position == 1){
                    view_1.setBackgroundResource(R.drawable.dot_bg_selected_false);
                    view_2.setBackgroundResource(R.drawable.dot_bg_selected_true);
                    view_3.setBackgroundResource(R.drawable.dot_bg_selected_false);
                } else if (position == 2){
                    view_1.setBackgroundResource(R.drawable.dot_bg_selected_false);
                    view_2.setBackgroundResource(R.drawable.dot_bg_selected_false);
                    view_3.setBackgroundResource(R.drawable.dot_bg_selected_true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initEventListener() {
        rl_enter.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that AppUtil.isDoubleClick reports as repeats are dropped, so the
        // navigate-and-finish step is not triggered twice.
        if(AppUtil.isDoubleClick()){
            return;
        }
        int id = view.getId();
        // rl_enter is the only view given this listener; the id check keeps any other caller from
        // navigating.
        if(id == R.id.rl_enter){
            skipToOtherActivity();
        }
    }

    /**
     * This inner class reads the activity's imageList. Each page's key object is the ImageView
     * itself.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view added in instantiateItem. Because the views live on in imageList, a
            // page that comes back is re-added rather than rebuilt.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // mImage only holds the most recently instantiated page.
            mImage = imageList.get(position);
            container.addView(mImage);
            return mImage;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so an identity comparison is enough to
            // match a page to its view.
            return view == object;
        }
    }

    private void skipToOtherActivity() {
        // The flag is stored as true before any navigation happens.
        SharePreUtils.putPreBoolean(this, "guide", true);
        // A null or empty token both count as not logged in and lead to the login route.
        if(TextUtils.isEmpty(SpUtils.getSpToken())){
            ARouter.getInstance().build("/LoginActivity/service")
                    .navigation();
        }else{
            if(SpUtils.getSpIsHavaFillPersonInfo()){
                ARouter.getInstance().build("/MainActivity/service")
                        .navigation();
            }else{
                ARouter.getInstance().build("/PersonInfoActivity/service")
                        .navigation();
            }
        }
        // Finishing removes the guide from the back stack once the next screen has been requested.
        finish();
    }
}
