/*
 * Binds search results into the same common_item_my_course row used for enrolled courses, showing
 * image, title, length and course package. Row taps are not routed here. After the double-click
 * check, they are handed to the listener set with setOnItemClickListener, together with the row's
 * rl_add view.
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
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ImageLoader;

public class MySearchAdapter extends BaseQuickAdapter<SearchResultBean.DataBean, BaseViewHolder> {

    private Activity mActivity;
    private OnItemClickListener onItemClickListener;

    public MySearchAdapter(Activity mActivity) {
        super(R.layout.common_item_my_course);
        this.mActivity = mActivity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final SearchResultBean.DataBean item) {
        ImageView ivPicture = helper.getView(R.id.iv_course_picture);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvScore = helper.getView(R.id.tv_score);
        // rlAdd is final so the click listener can pass it to the callback; this adapter never
        // changes its visibility or content.
        final RelativeLayout rlAdd = helper.getView(R.id.rl_add);
        final RelativeLayout rlItem = helper.getView(R.id.rl_item);
        RelativeLayout rlFinishState = helper.getView(R.id.rl_finish_state);
        TextView tvScoreType = helper.getView(R.id.tv_score_type);

        ImageLoader.loadAllNoPlaceHolder(mActivity, "" + item.getImg(), ivPicture, R.drawable.default_course_img);
        tvTitle.setText("" + item.getTName());
        tvScore.setText("课程时长：" + item.getLength());
        tvScoreType.setText("所属课程包：" + item.getCName());
        // The shared layout's finish-state area is hidden for every search result row.
        rlFinishState.setVisibility(View.GONE);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isDoubleClick()) {
                    return;
                }
                // With no listener set, a tap is ignored.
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
     * Replaces any earlier listener; passing null turns row taps off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
