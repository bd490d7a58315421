package com.fenradex.common_library.base;

/**
 * MVP 中 Presenter 层的基础接口
 */
public interface BasePresenter<T> {

    void attachView(T view);

    void detachView();
}
