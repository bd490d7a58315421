/*
 * Adapts a list of county beans to WheelAdapter, so a wheel can ask for its row count and a
 * display string for each row. getItem and getItemsCount both read the list given to the
 * constructor, which is kept as it is, not copied.
 */
package com.fenradex.common_library.adapter;

import com.fenradex.common_library.bean.CountyBean;
import com.fenradex.mywheelviewlibrary.adapter.WheelAdapter;

import java.util.List;

/**
 * Feeds the county names of a CountyBean list to a wheel view.
 */
public class CountyAdapter implements WheelAdapter {

    private List<CountyBean.DataBean.StationBean> items;

    public CountyAdapter(List<CountyBean.DataBean.StationBean> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        // An index outside 0..size-1 gives an empty string instead of throwing; for example, with
        // 3 items, index 3 returns "".
        if (index >= 0 && index < items.size()) {
            // Concatenating with "" turns the name into a String, so a null name gives the text
            // "null".
            return "" + items.get(index).getName();
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
