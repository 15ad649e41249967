/*
 * Backs the message center screen by turning model calls into view updates. Each method enqueues a
 * Retrofit call and routes the parsed body or the error to mView. Unread status, the newest item
 * of one message list, mark-all-read and paged sessions are handled separately and share only the
 * model and the view. Only getUnRead adds its call to the base presenter's callList. Results
 * arrive asynchronously, so the view must accept them in any order.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.NewMessageListHomeBean;
import com.quarefen.app.model.home.ReadAllHomeBean;
import com.quarefen.app.model.home.SessionHomeBean;
import com.quarefen.app.model.home.UnReadMessageHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NewMessageCenterContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewMessageCenterPresenter extends BasePresenter<NewMessageCenterContract.INewMessageCenterModel,
        NewMessageCenterContract.INewMessageCenterView> {

    @Inject
    public NewMessageCenterPresenter(NewMessageCenterContract.INewMessageCenterModel model, NewMessageCenterContract.INewMessageCenterView view) {
        super(model, view);
    }

    /**
     * Shows the unread status for the given type when status_code is 0. Other codes are dropped,
     * while errors go to showDataError.
     */
    public void getUnRead(String type){

        Call<ResponseBody> response = mModel.getUnReadByType(type);
        callList.add(response);
        response.enqueue(new ParsedObjectResponseCallBack<UnReadMessageHomeBean>() {
            @Override
            protected void onParsed(UnReadMessageHomeBean result) {
                if (result.getStatus_code() == 0 ){
                    mView.showUnReadStatus(result.getData());
                }
            }

            @Override
            protected void onError(Throwable throwable, String msg) {
                mView.showDataError(msg);
            }
        });
    }

    /**
     * Fetches a message list with fixed arguments. A status_code other than 0 is dropped, and
     * errors are reported through showDataError.
     */
    public void getLastJingXunaMsg(){
        Call<ResponseBody> responseCall = mModel.getMessageListByType(20000,1,"");
        responseCall.enqueue(new ParsedObjectResponseCallBack<NewMessageListHomeBean>() {
            @Override
            protected void onParsed(NewMessageListHomeBean result) {
                // The first item of the list is shown as the latest one. A null or empty list
                // shows nothing.
                if (result.getStatus_code() == 0 && result.getData() != null && result.getData().size() > 0){
                    mView.showLastJingXuan(result.getData().get(0));
                }
            }

            @Override
            protected void onError(Throwable throwable, String msg) {
                mView.showDataError(msg);
            }
        });
    }

    //全部已读

    public void readAll(){
        // Passes an empty string to readAll. With status_code 0, data 1 calls readAllSuccess and
        // any other value, such as 0 or 2, calls readAllError, as does a network error. A non-zero
        // status_code calls neither.
        Call<ResponseBody> responseCall = mModel.readAll("");
        responseCall.enqueue(new ParsedObjectResponseCallBack<ReadAllHomeBean>() {
            @Override
            protected void onParsed(ReadAllHomeBean result) {
                if (result.getStatus_code() == 0 ){
                    if (result.getData() == 1){
                        mView.readAllSuccess();
                    }else {
                        mView.readAllError();
                    }
                }
            }

            @Override
            protected void onError(Throwable throwable, String msg) {
                mView.readAllError();
            }
        });
    }

    public void getSession(int start,int count){
        Call<ResponseBody> responseCall = mModel.getAllSession(start,count);
        responseCall.enqueue(new ParsedObjectResponseCallBack<SessionHomeBean>() {
            @Override
            protected void onParsed(SessionHomeBean result) {
                // refreshSuccess runs first in both handlers, so the view is told the refresh
                // finished even when the page fails. A non-zero status_code then shows the
                // server's message instead of sessions.
                mView.refreshSuccess();
                if (result.getStatus_code() == 0 ){
                    mView.showSession(result.getData());
                }else {
                    mView.showDataError(result.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String msg) {
                mView.refreshSuccess();
                mView.showDataError(msg);
            }
        });
    }

}
