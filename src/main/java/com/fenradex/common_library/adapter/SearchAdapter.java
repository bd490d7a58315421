/*
 * Binds search results to the common_item_weike row, which adds an add-course button to the image,
 * title, length and course package. The button's label and background follow the result's isChosen
 * value. Taps on the button are forwarded to the listener from setOnItemClickListener with the
 * item and its button.
 */
package com.fenradex.common_library.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenradex.common_library.R;
import com.fenradex.common_library.bean.SearchResultBean;
import com.fenradex.common_library.utils.ImageLoader;

public class SearchAdapter extends BaseQuickAdapter<SearchResultBean.DataBean, BaseViewHolder> {
    private Activity mActivity;
    private OnItemClickListener onItemClickListener;

    public SearchAdapter(Activity mActivity) {
        super(R.layout.common_item_weike);
        this.mActivity = mActivity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final SearchResultBean.DataBean item) {
        ImageView ivPicture = helper.getView(R.id.iv_course_picture);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvScore = helper.getView(R.id.tv_score);
        TextView tvScoreType = helper.getView(R.id.tv_score_type);
        final RelativeLayout rlAdd = helper.getView(R.id.rl_add);
        RelativeLayout rlAddCourseState = helper.getView(R.id.rl_add_course_state);
        TextView tvAddCourseState = helper.getView(R.id.tv_add_course_state);
        // An isChosen of 2 shows "添加" on bt_round_2. Any other value, for example 0 or 1, shows
        // "已添加" on bt_round_4. The button is made visible in both branches.
        if (item.getIsChosen() == 2) {
            //还没有添加
            rlAdd.setVisibility(View.VISIBLE);
            tvAddCourseState.setText("添加");
            rlAddCourseState.setBackgroundResource(R.drawable.bt_round_2);
        } else {
            rlAdd.setVisibility(View.VISIBLE);
            //已经添加
            tvAddCourseState.setText("已添加");
            rlAddCourseState.setBackgroundResource(R.drawable.bt_round_4);
        }
        tvTitle.setText("" + item.getTName());
        tvScore.setText("课程时长：" + item.getLength());
        tvScoreType.setText("所属课程包：" + item.getCName());
        ImageLoader.loadAllNoPlaceHolder(mActivity, "" + item.getImg(), ivPicture, R.drawable.default_course_img);
        // Unlike WeiKeAdapter, taps reach the listener whatever isChosen is, and there is no
        // double-click check, so the listener also receives items already added.
        rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, rlAdd);
                }
            }
        });
    }

    public interface OnItemClickListener {
        /**
         * @param rlAdd    返回对象
         */
        void onItemClick(SearchResultBean.DataBean dataBean, RelativeLayout rlAdd);
    }

    /**
     * Only one listener is held; a later call replaces it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
