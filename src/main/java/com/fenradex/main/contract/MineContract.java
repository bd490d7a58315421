/*
 * Pairs three presenter requests with view callbacks: two update checks and a personal info fetch.
 * Each request has its own success and failure callback, so results from the two update checks
 * cannot be confused. Success callbacks receive a bean, while failures carry no detail.
 */
package com.fenradex.main.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;
import com.fenradex.common_library.bean.PersonInfoBean;
import com.fenradex.common_library.bean.UpdateVersionBean;

public interface MineContract {
    interface Presenter extends BasePresenter<View> {
        void checkUpdate();

        void checkNewUpdate();

        void getPersonInfo();
    }

    interface View extends BaseMVPView {
        void checkUpdateSuccess(UpdateVersionBean bean);
        void checkUpdateFailed();

        void checkNewUpdateSuccess(UpdateVersionBean bean);
        void checkNewUpdateFailed();

        void getPersonInfoSuccess(PersonInfoBean bean);
        void getPersonInfoFailed();
    }
}
