/*
 * Runs a Retrofit Flowable on the io scheduler and delivers the result to a listener on the
 * Android main thread. postMethod hands over the body and postMethodResponse hands over the whole
 * Response. Both first pass the body through isLoginOutDate, which handles an expired login and
 * suppresses onSuccess. Errors go straight to onError without that check. The returned Disposable
 * lets the caller cancel the request.
 */
package com.fenradex.common_library.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.common_library.base.BaseBean;
import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.inter.LoginService;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * 网络请求：io 线程请求，主线程回调；登录过期（OUT_DATE_LOGIN_CODE）时跳转登录页
 */
public class NetUtils {

    public interface BaseNetListener<T> {
        void onSuccess(T t);

        void onError(Throwable e);
    }

    /**
     * Receives the full Retrofit Response, with its code and headers, not just the body.
     */
    public interface BaseNetResponseListener<T> {
        void onSuccess(Response<T> response);

        void onError(Throwable e);
    }

    public static <T> Disposable postMethod(Flowable<T> flowable, final Context context, BaseMVPView view, final BaseNetListener<T> listener) {
        return flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        if (!isLoginOutDate(context, t)) {
                            listener.onSuccess(t);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        listener.onError(e);
                    }
                });
    }

    public static <T> Disposable postMethodResponse(Flowable<Response<T>> flowable, final Context context, BaseMVPView view, final BaseNetResponseListener<T> listener) {
        return flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<T>>() {
                    @Override
                    public void accept(Response<T> response) {
                        // A null body is not a BaseBean, so it passes the check and reaches
                        // onSuccess.
                        if (!isLoginOutDate(context, response.body())) {
                            listener.onSuccess(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        listener.onError(e);
                    }
                });
    }

    /**
     * 登录过期：清除 token，提示，打开登录页并清空页面栈。此时不再回调 onSuccess
     */
    private static boolean isLoginOutDate(Context context, Object body) {
        // Only a BaseBean whose status equals OUT_DATE_LOGIN_CODE counts as expired. Any other
        // body returns false and is delivered normally.
        if (!(body instanceof BaseBean) || !ConstantUtils.OUT_DATE_LOGIN_CODE.equals(((BaseBean) body).getStatus())) {
            return false;
        }
        // The token is stored as an empty string, which SpUtils.getSpToken also returns when no
        // token was saved.
        SharePreUtils.putPreString(context, "token", "");
        ToastUtils.showToast(((BaseBean) body).getMessage());
        Class loginClazz = ARouter.getInstance().navigation(LoginService.class).getLoginActivityClazz();
        Intent intent = new Intent(context, loginClazz);
        // NEW_TASK allows a start from a non-activity context, and CLEAR_TASK clears the existing
        // task so the login page starts alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        return true;
    }
}
