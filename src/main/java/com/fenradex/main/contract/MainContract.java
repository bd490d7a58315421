/*
 * Ties one update-check request on the presenter to two view callbacks: success receives the
 * version bean, and failure receives nothing.
 */
package com.fenradex.main.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;
import com.fenradex.common_library.bean.UpdateVersionBean;

public interface MainContract {
    interface Presenter extends BasePresenter<View> {
        void checkUpdate();
    }

    interface View extends BaseMVPView {
        void checkUpdateSuccess(UpdateVersionBean bean);
        void checkUpdateFailed();
    }
}
