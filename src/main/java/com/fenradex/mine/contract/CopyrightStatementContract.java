/*
 * Pairs an empty View and Presenter interface for this screen; neither adds anything to the base
 * MVP types.
 */
package com.fenradex.mine.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;

public interface CopyrightStatementContract {
    interface View extends BaseMVPView{

    }

    interface Presenter extends BasePresenter<CopyrightStatementContract.View> {

    }
}
