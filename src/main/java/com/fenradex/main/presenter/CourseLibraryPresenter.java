/*
 * Presenter for the course library screen. It keeps the injected HTTP API and Context but declares
 * no request methods, so it offers only what RxPresenter supplies.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.main.contract.CourseLibraryContract;

import javax.inject.Inject;

public class CourseLibraryPresenter extends RxPresenter<CourseLibraryContract.View> implements CourseLibraryContract.Presenter {

    private HttpApi httpApi;
    private Context context;

    @Inject
    public CourseLibraryPresenter(HttpApi httpApi, Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }
}
