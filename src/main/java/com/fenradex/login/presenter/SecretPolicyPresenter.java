/*
 * Presenter for the secret policy contract. It keeps the injected HttpApi and Context in fields
 * and declares no request methods beyond what RxPresenter supplies.
 */
package com.fenradex.login.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.login.contract.SecretPolicyContract;

import javax.inject.Inject;

public class SecretPolicyPresenter extends RxPresenter<SecretPolicyContract.View> implements SecretPolicyContract.Presenter {
    private HttpApi httpApi;
    private Context context;

    @Inject
    public SecretPolicyPresenter(HttpApi httpApi,Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }
}
