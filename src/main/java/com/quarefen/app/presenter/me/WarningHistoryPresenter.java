/*
 * Loads and deletes warning history entries through the application's shared API and reports
 * results to the single GetMessageListener given at construction. Unlike the injected presenters,
 * it has no model and no call list. Each method enqueues one request and maps every outcome onto
 * the listener. getData always ends in getMessageData, so the listener receives either the raw
 * response body or an empty string.
 */
package com.quarefen.app.presenter.me;

import android.content.Context;
import android.text.TextUtils;

import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WarningHistoryPresenter {

    private  GetMessageListener getMessageListener;

    public WarningHistoryPresenter(GetMessageListener getMessageListener) {
        this.getMessageListener = getMessageListener;
    }


    /**
     * pageno and pagesize go straight into the history request. An empty string is reported for a
     * non-200 code, an empty body, a read failure or a transport failure, so the listener cannot
     * tell "no data" apart from an error.
     */
    public void getData(Context context, int pageno, int pagesize){
        UserUtils.getToken(context);
        Call<ResponseBody> warnCenterDetail = AppApplication.getAppApplication().getApi().getHistory(pageno,pagesize);
        warnCenterDetail.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code()==200){
                    try {
                        String s = response.body().string();
                        if (!TextUtils.isEmpty(s)){
                            getMessageListener.getMessageData(s);
                        }else {
                            getMessageListener.getMessageData("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMessageListener.getMessageData("");
                    }
                }else {
                    getMessageListener.getMessageData("");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                getMessageListener.getMessageData("");
            }
        });

    }


    public void deleteData(int id){
        Call<ResponseBody> warnCenterDetail = AppApplication.getAppApplication().getApi().deleteHistory(id);
        warnCenterDetail.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 counts as a deleted entry; the body is not read.
                if (response.code()==200){
                    try {
                        getMessageListener.deleteSuccess();
                    } catch (Exception e) {
                        e.printStackTrace();
                        getMessageListener.deleteError("网络错误");
                    }
                }else {
                    // For non-200 responses the message shown comes from HttpUtils.getApiErrorMsg.
                    HttpStatus status = HttpUtils.getApiErrorMsg(response);
                    getMessageListener.deleteError(status.getMessage());
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                getMessageListener.deleteError("网络错误");
            }
        });
    }




    /**
     * One callback set serves both requests: getMessageData for loading, and deleteError and
     * deleteSuccess for deletion.
     */
    public interface GetMessageListener{
        void getMessageData(String s);
        void deleteError(String s);
        void deleteSuccess();
    }
}
