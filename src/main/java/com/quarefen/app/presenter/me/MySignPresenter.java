/*
 * Backs the sign-in screen with two separate requests, each tracked in callList. doSign performs
 * the sign-in and returns a SignResultBean, and getSignInfo loads a SignListBean for display. Both
 * send their error message to the same onFailure on the view, so the view can't tell which request
 * failed from that callback.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.SignListBean;
import com.quarefen.app.model.user.SignResultBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.MySignContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MySignPresenter extends BasePresenter<MySignContract.IMySignModel, MySignContract.IMySignView> {

    @Inject
    public MySignPresenter(MySignContract.IMySignModel model, MySignContract.IMySignView view) {
        super(model, view);
    }

    /**
     * 签到
     */
    public void doSign() {
        Call<ResponseBody> call = mModel.doSign("");
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<SignResultBean>() {

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.onFailure(errorMsg);
            }

            @Override
            protected void onParsed(SignResultBean bean) {
                // No status check is made, so any reply that parses is reported as a successful
                // sign-in.
                mView.doSignSuccess(bean);
            }
        });
    }

    public void getSignInfo() {
        Call<ResponseBody> call = mModel.getSignInfo();
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<SignListBean>() {

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.onFailure(errorMsg);
            }

            @Override
            protected void onParsed(SignListBean bean) {
                // As with doSign, the parsed bean goes to the view as is.
                mView.showSignInfo(bean);
            }
        });
    }

}
