package com.fenradex.main.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;
import com.fenradex.common_library.bean.MyCourseBean;

public interface MyCourseContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * Both callbacks echo status back, so the view can match each result to the request that
         * asked for it.
         */
        void getMyCourseData(int status);
    }

    interface View extends BaseMVPView {
        void getMyCourseDataSuccess(MyCourseBean bean,int status);
        void getMyCourseDataFailed(int status);
    }
}
