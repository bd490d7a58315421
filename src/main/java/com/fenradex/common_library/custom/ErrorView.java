/*
 * Supplies the error-state layout. A single ErrorView, created on first use, inflates a fresh
 * error view on each call and wires that view's reload button to the given listener.
 */
package com.fenradex.common_library.custom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenradex.common_library.R;

/**
 * 加载失败时显示的布局，点击“重新加载”回调 OnReloadClickListener
 */
public class ErrorView {

    private static ErrorView instance;

    public interface OnReloadClickListener {
        void onReloadClick();
    }

    /**
     * synchronized, so two threads cannot both see null and each create an instance.
     */
    public static synchronized ErrorView getInstance() {
        if (instance == null) {
            instance = new ErrorView();
        }
        return instance;
    }

    /**
     * 每次返回新的布局，parent 只用于生成布局参数
     */
    public View getErrorView(ViewGroup parent, final OnReloadClickListener listener) {
        // attachToRoot is false, so the caller must add the returned view to a parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_layout_error_view, parent, false);
        view.findViewById(R.id.bt_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is accepted, and the button then does nothing when tapped.
                if (listener != null) {
                    listener.onReloadClick();
                }
            }
        });
        return view;
    }
}
