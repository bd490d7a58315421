/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library), which no registry
 * here serves: a RecyclerView adapter built from one item layout, with a header row, an empty view
 * and a load-more footer. Only the members this app calls.
 */
package com.chad.library.adapter.base;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 0x111;
    private static final int TYPE_EMPTY = 0x555;
    private static final int TYPE_FOOTER = 0x222;

    /**
     * Footer states: idle, waiting for the listener's answer, no more data, last request failed.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_END = 2;
    private static final int STATE_FAIL = 3;

    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    /**
     * Holds every header view; shown as the first row once it has a child.
     */
    private LinearLayout headerLayout;
    private View emptyView;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable;
    private int loadMoreState = STATE_IDLE;
    /**
     * The request posted by the last footer bind; an older one that is still queued does nothing.
     */
    private Runnable pendingRequest;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * Replaces the rows; null clears them. Load-more starts afresh.
     */
    public void setNewData(List<T> list) {
        data = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        loadMoreState = STATE_IDLE;
        if (loadMoreListener != null) {
            loadMoreEnable = true;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    /**
     * The empty view is shown (below the header) while there are no rows.
     */
    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /**
     * Turns load-more on; the listener is asked for more once the footer scrolls into view.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        this.loadMoreEnable = true;
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        if (loadMoreEnable != enable) {
            loadMoreEnable = enable;
            notifyDataSetChanged();
        }
    }

    public boolean isLoading() {
        return loadMoreState == STATE_LOADING;
    }

    public void loadMoreComplete() {
        if (loadMoreState == STATE_LOADING) {
            setLoadMoreState(STATE_IDLE);
        }
    }

    public void loadMoreEnd() {
        setLoadMoreState(STATE_END);
    }

    public void loadMoreFail() {
        setLoadMoreState(STATE_FAIL);
    }

    /**
     * After the next layout, turns load-more off when every row fits on the screen.
     */
    public void disableLoadMoreIfNotFullPage() {
        if (recyclerView == null) {
            return;
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager) || data.isEmpty()) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastComplete = manager.findLastCompletelyVisibleItemPosition();
                if (lastComplete != RecyclerView.NO_POSITION && manager.findFirstVisibleItemPosition() == 0
                        && lastComplete >= getHeaderCount() + data.size() - 1) {
                    setEnableLoadMore(false);
                }
            }
        });
    }

    private void setLoadMoreState(int state) {
        loadMoreState = state;
        if (hasFooter()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private int getHeaderCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean hasFooter() {
        return loadMoreListener != null && loadMoreEnable && !data.isEmpty();
    }

    @Override
    public int getItemCount() {
        int body = data.isEmpty() ? (emptyView != null ? 1 : 0) : data.size();
        return getHeaderCount() + body + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        if (data.isEmpty()) {
            return TYPE_EMPTY;
        }
        return position - getHeaderCount() < data.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_EMPTY) {
            // A fresh frame each time; bind moves the single header or empty view into it.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return createBaseViewHolder(frame);
        }
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(Color.GRAY);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the failed footer asks again.
                    if (loadMoreState == STATE_FAIL && loadMoreListener != null) {
                        setLoadMoreState(STATE_LOADING);
                        loadMoreListener.onLoadMoreRequested();
                    }
                }
            });
            return createBaseViewHolder(footer);
        }
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                moveInto((FrameLayout) holder.itemView, headerLayout);
                break;
            case TYPE_EMPTY:
                // Without a header the empty view takes the whole list's height.
                holder.itemView.getLayoutParams().height = getHeaderCount() == 0
                        ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
                moveInto((FrameLayout) holder.itemView, emptyView);
                break;
            case TYPE_FOOTER:
                bindFooter((TextView) holder.itemView);
                break;
            default:
                convert(holder, data.get(position - getHeaderCount()));
                break;
        }
    }

    private void moveInto(FrameLayout frame, View view) {
        if (view.getParent() == frame) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frame.removeAllViews();
        frame.addView(view);
    }

    /**
     * The footer is bound when the list reaches its end: an idle footer starts a request, posted so
     * that the listener does not run inside a layout pass.
     */
    private void bindFooter(TextView footer) {
        if (loadMoreState == STATE_IDLE) {
            loadMoreState = STATE_LOADING;
            pendingRequest = new Runnable() {
                @Override
                public void run() {
                    if (pendingRequest != this || loadMoreState != STATE_LOADING) {
                        return;
                    }
                    pendingRequest = null;
                    if (hasFooter()) {
                        loadMoreListener.onLoadMoreRequested();
                    } else {
                        // Load-more was turned off before the request went out.
                        loadMoreState = STATE_IDLE;
                    }
                }
            };
            recyclerView.post(pendingRequest);
        }
        if (loadMoreState == STATE_END) {
            footer.setText("没有更多数据");
        } else if (loadMoreState == STATE_FAIL) {
            footer.setText("加载失败，点击重试");
        } else {
            footer.setText("加载中...");
        }
    }
}
