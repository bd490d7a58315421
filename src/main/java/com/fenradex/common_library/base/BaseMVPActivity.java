/*
 * Activity base that hooks a presenter into BaseActivity's init. The subclass's initInject fills
 * mPresenter, the presenter is attached to this activity, and only then does initialize run. On
 * destroy, the presenter is detached before the base class unregisters the activity, and a null
 * presenter skips both steps.
 */
package com.fenradex.common_library.base;

import javax.inject.Inject;

/**
 * MVP 页面基类：initInject 注入 presenter，绑定 View 后再 initialize，销毁时解绑
 */
public abstract class BaseMVPActivity<T extends BasePresenter> extends BaseActivity {

    @Inject
    protected T mPresenter;

    /**
     * 通过 Dagger 组件注入 mPresenter
     */
    protected abstract void initInject();

    /**
     * Unchecked because T is a raw BasePresenter here, so attachView(this) cannot be type-checked.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void init() {
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.init();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
