/*
 * Turns any Throwable from a reactive stream into a BaseException that carries a numeric code and
 * a localized display message, and can show that message as a long toast. The context given to the
 * constructor serves both the message lookup and the toast.
 */
package com.quarefen.app.common.rx;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.quarefen.app.common.exception.ApiException;
import com.quarefen.app.common.exception.BaseException;
import com.quarefen.app.common.exception.ErrorMessageFactory;

import java.net.SocketException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

public class RxErrorHandler {
    private Context mContext;
    public  RxErrorHandler(final Context context){
        this.mContext=context;
    }

    /**
     * The first matching type sets the code, and the result is never null. For example, an
     * HttpException with status 500 gives code 500 and the error_http_500 text, while an unmatched
     * exception gets code 4 and the unknown-error text.
     */
    public BaseException handleError(Throwable e){
        BaseException baseException=new BaseException();
        if(e instanceof ApiException){
            baseException.setCode((((ApiException) e).getCode()));
        }else  if(e instanceof JsonParseException){
            baseException.setCode(3);
        }else  if(e instanceof HttpException){
            baseException.setCode(((HttpException) e).code());
        }else  if(e instanceof SocketTimeoutException){
            baseException.setCode(7);
        }else  if(e instanceof SocketException){
            baseException.setCode(8);
        }else {
            baseException.setCode(4);
        }
        String message=ErrorMessageFactory.create(mContext, baseException.getCode());
        baseException.setDisplayMessage(message);
        return baseException;
    }

    public void showErrorMessage(final BaseException exception){
        Toast.makeText(mContext,exception.getDisplayMessage(), Toast.LENGTH_LONG).show();
    }
}
