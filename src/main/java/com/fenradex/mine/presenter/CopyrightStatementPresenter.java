/*
 * Dagger builds it with the HTTP API and a context, which it keeps; attaching the view, and
 * clearing added requests on detach, come from RxPresenter.
 */
package com.fenradex.mine.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.mine.contract.CopyrightStatementContract;

import javax.inject.Inject;

public class CopyrightStatementPresenter extends RxPresenter<CopyrightStatementContract.View> implements CopyrightStatementContract.Presenter {
    private HttpApi httpApi;
    private Context context;

    @Inject
    public CopyrightStatementPresenter(HttpApi httpApi, Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }
}
