/*
 * Pairs a presenter that fetches course bag data with a view that receives either the loaded bean
 * on success or a failure signal that carries no detail.
 */
package com.fenradex.main.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;
import com.fenradex.common_library.bean.CourseBagBean;

public interface CourseBagContract {
    interface Presenter extends BasePresenter<View> {
        void getCourseBagData();
    }

    interface View extends BaseMVPView {
        void getCourseBagDataSuccess(CourseBagBean bean);
        void getCourseBagDataFailed();
    }
}
