/*
 * Subscriber whose onError shows a fixed toast for HTTP and I/O failures. Completion and items are
 * ignored unless a subclass overrides them.
 */
package com.quarefen.app.common.rx.subscriber;

import android.content.Context;

import com.quarefen.app.common.exception.ApiException;
import com.quarefen.app.utils.ToastUtils;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class BaseSubscriber<T> extends Subscriber<T> {
    protected Context mContext;


    public BaseSubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * HttpException is tested before IOException. An ApiException is only cast, and neither it nor
     * any other error type produces a toast.
     */
    @Override
    public void onError(Throwable e) {
        //判断异常类型进行网络状态提示
        if (e instanceof HttpException) {
            ToastUtils.showToast(mContext,"服务器错误");
        } else if (e instanceof IOException) {
            ToastUtils.showToast(mContext,"服务器链接失败");
        } else if (e instanceof ApiException) {
            ApiException apiException=(ApiException)e;

        }
    }

    @Override
    public void onNext(T t) {

    }
}
