/*
 * Declares an empty presenter and view pair that adds nothing beyond the shared base MVP
 * contracts.
 */
package com.fenradex.main.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;

public interface CourseLibraryContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseMVPView {
    }
}
