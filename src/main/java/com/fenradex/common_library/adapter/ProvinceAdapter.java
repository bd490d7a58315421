/*
 * Adapts a list of province beans to WheelAdapter: the row count is the list size, and each row
 * shows the bean's name as a string. The constructor keeps the given list itself, so later changes
 * to that list show in the wheel.
 */
package com.fenradex.common_library.adapter;

import com.fenradex.common_library.bean.ProvinceBean;
import com.fenradex.mywheelviewlibrary.adapter.WheelAdapter;

import java.util.List;

/**
 * Feeds the province names of a ProvinceBean list to a wheel view.
 */
public class ProvinceAdapter implements WheelAdapter {

    private List<ProvinceBean.DataBean> items;

    public ProvinceAdapter(List<ProvinceBean.DataBean> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        // An out-of-range index returns "" rather than throwing; for example, index -1 or index
        // size gives "".
        if (index >= 0 && index < items.size()) {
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
