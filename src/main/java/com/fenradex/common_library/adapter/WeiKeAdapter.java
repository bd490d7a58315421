/*
 * Binds WeiKeBean entries to the common_item_weike row with image, title, length, course package
 * and an add button whose look follows isChosen. Taps on the button reach the listener only for
 * items not yet added. Each such tap carries the adapter's current type value alongside the item
 * and the button.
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
import com.fenradex.common_library.bean.WeiKeBean;
import com.fenradex.common_library.utils.ImageLoader;

public class WeiKeAdapter extends BaseQuickAdapter<WeiKeBean.DataBean, BaseViewHolder> {

    private Activity mActivity;
    private OnItemClickListener onItemClickListener;
    /**
     * Defaults to 1 and is forwarded unchanged with each qualifying tap. The listener reads the
     * field at tap time, so setType also affects rows that are already bound.
     */
    private int type = 1;

    public WeiKeAdapter(Activity mActivity) {
        super(R.layout.common_item_weike);
        this.mActivity = mActivity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final WeiKeBean.DataBean item) {
        ImageView ivPicture = helper.getView(R.id.iv_course_picture);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvScore = helper.getView(R.id.tv_score);
        TextView tvScoreType = helper.getView(R.id.tv_score_type);
        final RelativeLayout rlAdd = helper.getView(R.id.rl_add);
        RelativeLayout rlAddCourseState = helper.getView(R.id.rl_add_course_state);
        TextView tvAddCourseState = helper.getView(R.id.tv_add_course_state);
        // Same mapping as SearchAdapter: 2 gives the "添加" label on bt_round_2, and every other
        // value gives the "已添加" label on bt_round_4.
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
        rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChosen is read at tap time, not bind time. An item with any value other than
                // 2, for example 1, produces no callback, so the tap does nothing.
                if (onItemClickListener != null && item.getIsChosen() == 2) {
                    onItemClickListener.onItemClick(item, rlAdd, type);
                }
            }
        });
    }

    /**
     * Any int is accepted and handed to the listener as is.
     */
    public void setType(int type) {
        this.type = type;
    }

    public interface OnItemClickListener {
        /**
         * @param rlAdd    返回对象
         */
        void onItemClick(WeiKeBean.DataBean dataBean, RelativeLayout rlAdd, int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
