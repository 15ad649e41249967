/*
 * Drives the home screen. Each public method asks the injected model for a Retrofit call, enqueues
 * it, and forwards the parsed result or the error to the view through the onParsed and onError
 * hooks of ParsedObjectResponseCallBack. Most handlers act only when the response's status_code is
 * 0, so other codes end silently. Only request() adds its call to the base presenter's callList.
 * The methods are independent and share only mModel and mView, and their results arrive in
 * whatever order the calls complete.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.HomeMenuDataBean;
import com.quarefen.app.model.home.QuarefenHotSearchkeyHomeBean;
import com.quarefen.app.model.home.ReadAllHomeBean;
import com.quarefen.app.model.home.RemindHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NewHomeContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewHomePresenter extends BasePresenter<NewHomeContract.INewHomeModel, NewHomeContract.INewHomeView> {

    @Inject
    public NewHomePresenter(NewHomeContract.INewHomeModel model, NewHomeContract.INewHomeView rootView) {
        super(model, rootView);
    }

    /**
     * Loads the home title data and passes the parsed result to the view without a status_code
     * check. On any error it shows the error message and then the no-network state, in that order.
     */
    public void request(){
        Call<ResponseBody> request = mModel.getTitleData();

        callList.add(request);
        request.enqueue(new ParsedObjectResponseCallBack<HomeMenuDataBean>() {
            @Override
            protected void onParsed(HomeMenuDataBean result) {
                mView.showData(result);
            }

            @Override
            protected void onError(Throwable throwable, String msg) {
                mView.showDataError(msg);
                mView.noNetWork();
            }
        });
    }

    public void getUnRead(){
        Call<ResponseBody> response = mModel.getUnread();
        response.enqueue(new ParsedObjectResponseCallBack<ReadAllHomeBean>() {
            @Override
            protected void onParsed(ReadAllHomeBean result) {
                if (result.getStatus_code() == 0 ){
                    // A data value of 1 shows the unread marker and 0 hides it. Any other value,
                    // such as 2, leaves the view untouched.
                    if (result.getData() == 1){
                        mView.showUnRead(true);
                    }else if (result.getData() == 0){
                        mView.showUnRead(false);
                    }
                }
            }

            // Errors are dropped without reaching the view.
            @Override
            protected void onError(Throwable throwable, String msg) {

            }
        });
    }


    //首页提醒
    public void getRemind(){
        // Passes the reminder data to the view only when status_code is 0. Other codes and errors
        // report nothing.
        Call<ResponseBody> response = mModel.getRemind();
        response.enqueue(new ParsedObjectResponseCallBack<RemindHomeBean>() {
            @Override
            protected void onParsed(RemindHomeBean result) {
                if (result.getStatus_code() == 0 ){
                    mView.showRemind(result.getData());
                }
            }

            @Override
            protected void onError(Throwable throwable, String msg) {

            }
        });
    }

    /**
     * Marks the reminder with this id as read. readRemindSuccess fires only for status_code 0 with
     * data 1. Every other outcome, including an error, reports nothing.
     */
    public void readRemind(String id){
        Call<ResponseBody> response = mModel.readRemind(id);
        response.enqueue(new ParsedObjectResponseCallBack<ReadAllHomeBean>() {
            @Override
            protected void onParsed(ReadAllHomeBean result) {
                if (result.getStatus_code() == 0 ){
                    if (result.getData() == 1){
                        mView.readRemindSuccess();
                    }

                }
            }

            @Override
            protected void onError(Throwable throwable, String msg) {

            }
        });
    }

    public void requestBanner(String type){
    }



    /**
     * Loads the hot search keys. Unlike the unread and reminder calls, a failure here is reported
     * through showHotDataError.
     */
    public void requestQuarefenHotSearchData(){
        Call<ResponseBody> request = mModel.getQuarefenHotSearch();
        request.enqueue(new ParsedObjectResponseCallBack<QuarefenHotSearchkeyHomeBean>() {
            @Override
            protected void onParsed(QuarefenHotSearchkeyHomeBean result) {
                if (result.getStatus_code() == 0) {
                    mView.showQuarefenHotSeachData(result.getData());
                }
            }

            @Override
            protected void onError(Throwable throwable, String msg) {
                mView.showHotDataError(msg);
            }
        });
    }
}
