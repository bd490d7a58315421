/*
 * Binds the user's enrolled courses to the common_item_my_course row. Each row shows the course
 * image, title, owning course package and a duration taken from the first studyInfo entry. Tapping
 * a row opens the video play route through ARouter with the course's tcId and image, unless
 * AppUtil reports a double click.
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
import com.fenradex.common_library.bean.MyCourseBean;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ImageLoader;

public class MyCourseAdapter extends BaseQuickAdapter<MyCourseBean.DataBean.CoursesBean, BaseViewHolder> {

    private Activity mActivity;

    public MyCourseAdapter(Activity mActivity) {
        super(R.layout.common_item_my_course);
        this.mActivity = mActivity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final MyCourseBean.DataBean.CoursesBean item) {
        ImageView ivPicture = helper.getView(R.id.iv_course_picture);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvScore = helper.getView(R.id.tv_score);
        RelativeLayout rlItem = helper.getView(R.id.rl_item);
        RelativeLayout rlFinishState = helper.getView(R.id.rl_finish_state);
        TextView tvScoreType = helper.getView(R.id.tv_score_type);

        ImageLoader.loadAllNoPlaceHolder(mActivity, "" + item.getImg(), ivPicture, R.drawable.default_course_img);
        // The title uses getTName while the package label uses getCName; string concatenation
        // keeps a null field from throwing.
        tvTitle.setText("" + item.getTName());
        tvScoreType.setText("所属课程包：" + item.getCName());
        // A null or empty studyInfo clears tvScore. Only the first entry is read.
        if (item.getStudyInfo() != null && item.getStudyInfo().size() > 0) {
            if (item.getStudyInfo().get(0) != null) {
                // Entry 0 is formatted by AppUtil.getTimeFormat.
                tvScore.setText("课程时长：" + AppUtil.getTimeFormat(item.getStudyInfo().get(0)));
            } else {
                tvScore.setText("课程时长：" + item.getStudyInfo().get(0));
            }
        } else {
            tvScore.setText("");
        }
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AppUtil.isDoubleClick returns true the tap is dropped before any routing
                // happens.
                if (AppUtil.isDoubleClick()) {
                    return;
                }
                // Both extras are strings built by concatenation, so a null tcId or img is sent as
                // the text "null".
                ARouter.getInstance()
                        .build("/VideoPlayActivity/service")
                        .withString("tcId", "" + item.getTcId())
                        .withString("img", "" + item.getImg())
                        .navigation();
            }
        });
    }
}
