/*
 * Presenter for the policy file screen. It holds the injected HTTP API and Context but defines no
 * request methods, so only RxPresenter's behaviour is available.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.main.contract.PolicyFileContract;

import javax.inject.Inject;

public class PolicyFilePresenter extends RxPresenter<PolicyFileContract.View> implements PolicyFileContract.Presenter {

    private HttpApi httpApi;
    private Context context;

    @Inject
    public PolicyFilePresenter(HttpApi httpApi, Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }
}
