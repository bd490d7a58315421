/*
 * Binds course-package entries to the common_item_home_course row layout. Each row shows the
 * package image, its name and the number of courses it contains, and tapping the row opens the
 * course detail route through ARouter. The Activity given to the constructor is kept only as the
 * context for image loading.
 */
package com.fenradex.common_library.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenradex.common_library.R;
import com.fenradex.common_library.bean.CourseBagBean;
import com.fenradex.common_library.utils.ImageLoader;

public class CourseBagAdapter extends BaseQuickAdapter<CourseBagBean.DataBean, BaseViewHolder> {

    private Activity mActivity;

    public CourseBagAdapter(Activity mActivity) {
        super(R.layout.common_item_home_course);
        this.mActivity = mActivity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final CourseBagBean.DataBean item) {
        ImageView ivPicture = helper.getView(R.id.iv_course_picture);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvCourseNum = helper.getView(R.id.tv_course_num);
        RelativeLayout rlItem = helper.getView(R.id.rl_item);
        // The listener captures this row's item, so each rebind replaces it and a tap routes with
        // the cId of the package currently shown, passed as a string.
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/CourseDetailActivity/service")
                        .withString("cId", "" + item.getCId())
                        .navigation();
            }
        });
        // Fields are concatenated onto strings, so a null value renders as "null" rather than
        // throwing; default_course_img is passed along to the loader with the image URL.
        ImageLoader.loadAllNoPlaceHolder(mActivity, "" + item.getImg(), ivPicture, R.drawable.default_course_img);
        tvTitle.setText("" + item.getCName());
        tvCourseNum.setText("包含课程数：" + item.getTinycourseNum());
    }
}
