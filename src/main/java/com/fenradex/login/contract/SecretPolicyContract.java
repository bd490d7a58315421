/*
 * Empty MVP contract for the privacy policy screen; its view and presenter add nothing to their
 * base types.
 */
package com.fenradex.login.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;

/**
 *  隐私政策协议
 */
public interface SecretPolicyContract {

    interface View extends BaseMVPView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
