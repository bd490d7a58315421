package com.fenradex.common_library.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 持有 View 并管理网络请求的订阅，detachView 时取消未完成的请求
 */
public class RxPresenter<T> implements BasePresenter<T> {

    protected T mView;
    private CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    /**
     * clear (not dispose): a request added after the screen has gone, such as the last progress
     * report of the video screen, is still sent.
     */
    @Override
    public void detachView() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        this.mView = null;
    }
}
