/*
 * Empty MVP contract for the user agreement screen; its view and presenter add nothing to their
 * base types.
 */
package com.fenradex.login.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;

/**
 *  用户协议协议
 */
public interface UserProtocolContract {

    interface View extends BaseMVPView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
