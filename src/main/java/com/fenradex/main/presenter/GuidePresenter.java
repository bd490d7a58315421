/*
 * Presenter for the guide screen. It stores the injected HTTP API and Context and adds no request
 * methods beyond what RxPresenter provides.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.main.contract.GuideContract;

import javax.inject.Inject;

public class GuidePresenter extends RxPresenter<GuideContract.View> implements GuideContract.Presenter {

    private HttpApi httpApi;
    private Context context;

    @Inject
    public GuidePresenter(HttpApi httpApi, Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }
}
