package com.fenradex.home.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;
import com.fenradex.common_library.bean.ChooseCourseBean;
import com.fenradex.common_library.bean.SearchResultBean;

/**
 * All courses and the user's own courses are searched through separate calls with separate
 * callbacks, so the two result lists never mix.
 */
public interface SearchContract {
    interface Presenter extends BasePresenter<View> {
        void getSearchList(String keywords, int page);

        void getMySearchList(String keywords, int page);

        void getChooseCourse(String tcId, SearchResultBean.DataBean item);
    }

    interface View extends BaseMVPView {
        void getSearchListSuccess(SearchResultBean bean, int page);
        void getSearchListFailed(int page);

        void getMySearchListSuccess(SearchResultBean bean, int page);
        void getMySearchListFailed(int page);

        void getChooseCourseSuccess(ChooseCourseBean bean, SearchResultBean.DataBean item);
        void getChooseCourseFailed();
    }
}
