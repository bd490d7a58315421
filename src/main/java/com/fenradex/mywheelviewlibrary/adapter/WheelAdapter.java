package com.fenradex.mywheelviewlibrary.adapter;

/**
 * Supplies the items a WheelView shows; getItem's toString() is the text drawn.
 */
public interface WheelAdapter {

    int getItemsCount();

    Object getItem(int index);

    int indexOf(Object o);
}
