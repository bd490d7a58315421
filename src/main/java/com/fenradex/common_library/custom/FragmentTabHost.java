/*
 * Thin subclass of the androidx FragmentTabHost that adds no behaviour. The constructor taking a
 * Context and an AttributeSet is the one used when the view is inflated from XML.
 */
package com.fenradex.common_library.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 主界面底部标签栏（布局中使用的类），切换逻辑由 androidx 的 FragmentTabHost 完成
 */
public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
