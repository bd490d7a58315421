/*
 * Feeds a wheel view with city names: the wheel asks for the item count and then for each index,
 * and gets back each city bean's name as a string.
 */
package com.fenradex.common_library.adapter;

import android.util.Log;

import com.fenradex.common_library.bean.CityBean;
import com.fenradex.mywheelviewlibrary.adapter.WheelAdapter;

import java.util.List;

public class CityAdapter implements WheelAdapter {

    private List<CityBean.DataBean.CityValueBean> items;

    public CityAdapter(List<CityBean.DataBean.CityValueBean> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        // Indices outside 0..size-1 give an empty string instead of throwing. Inside the range the
        // name is concatenated onto "", so a null name shows as "null".
        if (index >= 0 && index < items.size()) {
            Log.e("==========", "======CCC====" + items.get(index).getName());
            return "" + items.get(index).getName();
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        Log.e("VVVVVV", "VVVVVVV=====" + items.size());
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
