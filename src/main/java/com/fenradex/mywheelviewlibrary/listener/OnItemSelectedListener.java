package com.fenradex.mywheelviewlibrary.listener;

/**
 * Told the index a WheelView settles on after the user scrolls it to another item.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
