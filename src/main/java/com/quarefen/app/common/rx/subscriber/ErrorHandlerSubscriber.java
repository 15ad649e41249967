/*
 * Abstract subscriber that sends every error through RxErrorHandler. It shows the mapped message,
 * and for code 10010 it also starts PhoneActionActivity. Subclasses must still supply onNext and
 * onCompleted.
 */
package com.quarefen.app.common.rx.subscriber;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quarefen.app.common.exception.BaseException;
import com.quarefen.app.common.rx.RxErrorHandler;
import com.quarefen.app.view.login.PhoneActionActivity;

public abstract class ErrorHandlerSubscriber<T> extends DefualtSubscriber<T> {
    protected Context mContext;
    protected RxErrorHandler mErrorHandler = null;

    public ErrorHandlerSubscriber(final Context context) {
        this.mContext = context;
        mErrorHandler = new RxErrorHandler(mContext);
    }

    @Override
    public void onError(Throwable throwable) {
        BaseException baseException=mErrorHandler.handleError(throwable);
        if(baseException==null){
            throwable.printStackTrace();
            Log.d(ErrorHandlerSubscriber.class.getSimpleName(), throwable.getMessage());
            return;
        }
        mErrorHandler.showErrorMessage(baseException);
        // Only code 10010 triggers navigation, and it does so after the toast. For example, code
        // 500 just shows its message.
        switch (baseException.getCode()){
            case 10010:  //token过期
                toLogin();
                break;
        }
    }
    private void toLogin(){
        // Starts PhoneActionActivity with the same context that showed the toast. No extras are
        // added and no result is awaited.
        Intent intent=new Intent(mContext, PhoneActionActivity.class);
        mContext.startActivity(intent);
    }
}
