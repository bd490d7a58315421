package com.fenradex.main.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;
import com.fenradex.common_library.bean.MyCourseBean;

public interface MyCourseContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * Both callbacks echo page back, so the view can match each result to the request that
         * asked for it.
         */
        void getMyCourseData(int page);
    }

    interface View extends BaseMVPView {
        void getMyCourseDataSuccess(MyCourseBean bean,int page);
        void getMyCourseDataFailed(int page);
    }
}
