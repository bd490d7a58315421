/*
 * Fragment base that builds its view once and reuses it. The first onCreateView inflates the
 * layout, binds views, lets the subclass inject mPresenter, attaches the presenter and calls
 * initialize; later calls hand back the same root. mActivity is captured in onAttach and used for
 * the loading dialog, which is built through BaseActivity.showProgressDialog and kept for reuse.
 * onDestroy detaches the presenter and releases the view bindings.
 */
package com.fenradex.common_library.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * MVP Fragment 基类。布局只加载一次并保留：FragmentTabHost 切换时会 detach/attach，
 * 再次 onCreateView 时直接返回保留的根布局，不再调用 getLayoutId 和 initialize
 */
public abstract class BaseMVPFragment<T extends BasePresenter> extends Fragment {

    protected Activity mActivity;
    @Inject
    protected T mPresenter;
    private View mRootView;
    private Unbinder mUnbinder;
    private Dialog mProgressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent. A kept root that is still inside an old container is
        // therefore removed from it before being returned; adding it to a new container would
        // otherwise throw.
        if (mRootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mRootView = inflater.inflate(getLayoutId(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
            // Injection comes after binding and before initialize, so initialize can use both the
            // bound views and the presenter.
            initInject();
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
            initialize();
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    /**
     * @return 布局文件的ID（每个实例只调用一次）
     */
    protected abstract int getLayoutId();

    /**
     * 通过 Dagger 组件注入 mPresenter
     */
    protected abstract void initInject();

    /**
     * 初始化页面（每个实例只调用一次）
     */
    protected abstract void initialize();

    public Dialog getProgressDialog(String msg) {
        // mActivity is set in onAttach, so this works only once the fragment is attached.
        mProgressDialog = BaseActivity.showProgressDialog(mActivity, mProgressDialog, msg);
        return mProgressDialog;
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released here rather than when the view is destroyed, which matches keeping
        // the root view across onCreateView calls.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
