package com.fenradex.home.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;
import com.fenradex.common_library.bean.ChooseCourseBean;
import com.fenradex.common_library.bean.WeiKeBean;

/**
 * The callbacks echo type, page and the chosen item back, so the view can match each result to
 * the request that asked for it.
 */
public interface CourseDetailContract {
    interface Presenter extends BasePresenter<View> {
        void getWeiKeData(int type, String cId, int page);

        void getChooseCourse(String tcId, WeiKeBean.DataBean item, int type);
    }

    interface View extends BaseMVPView {
        void getWeiKeDataSuccess(WeiKeBean bean, int type, int page);
        void getWeiKeDataFailed(int page);

        void getChooseCourseSuccess(ChooseCourseBean bean, WeiKeBean.DataBean item, int type);
        void getChooseCourseFailed();
    }
}
