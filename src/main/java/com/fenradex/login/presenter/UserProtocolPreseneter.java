/*
 * Presenter for the user protocol contract. It keeps the injected HttpApi and Context in fields
 * and declares no request methods beyond what RxPresenter supplies.
 */
package com.fenradex.login.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.login.contract.UserProtocolContract;

import javax.inject.Inject;

public class UserProtocolPreseneter extends RxPresenter<UserProtocolContract.View> implements UserProtocolContract.Presenter {
    private HttpApi httpApi;
    private Context context;

    @Inject
    public UserProtocolPreseneter(HttpApi httpApi,Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }
}
