/*
 * Loads a URL into an ImageView with Glide and caches both the downloaded source and the resized
 * results on disk. The two methods differ in what shows while loading: the placeholder drawable,
 * or nothing.
 */
package com.fenradex.common_library.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide 加载图片
 */
public class ImageLoader {

    /**
     * 加载中和加载失败都显示 placeholder
     */
    public static void loadAll(Context context, String url, ImageView imageView, int placeholder) {
        // The resource ID is turned into a drawable on each call and is used for both the loading
        // and the failed state.
        Glide.with(context)
                .load(url)
                .placeholder(ContextCompat.getDrawable(context, placeholder))
                .error(ContextCompat.getDrawable(context, placeholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载中不显示占位图，加载失败显示 errorImage
     */
    public static void loadAllNoPlaceHolder(Context context, String url, ImageView imageView, int errorImage) {
        Glide.with(context)
                .load(url)
                .error(ContextCompat.getDrawable(context, errorImage))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
