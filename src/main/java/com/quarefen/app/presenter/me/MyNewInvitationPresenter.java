/*
 * Fetches the invitation data for the new-invitation screen. getInvitationToken takes the model's
 * call, registers it in the inherited callList and enqueues it. The parsed callback then sends
 * either an error message to failure or the parsed MyNewInvitationHomeBean to
 * getInvitationUrlSuccess.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.MyNewInvitationHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.MyNewInvitationContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 新邀请逻辑类
 */
public class MyNewInvitationPresenter extends BasePresenter<MyNewInvitationContract.IMyNewInvitationModel, MyNewInvitationContract.IMyNewInvitationView> {

    @Inject
    public MyNewInvitationPresenter(MyNewInvitationContract.IMyNewInvitationModel myNewInvitationModel,
                                    MyNewInvitationContract.IMyNewInvitationView myNewInvitationView) {
        super(myNewInvitationModel, myNewInvitationView);
    }


    public void getInvitationToken() {
        Call<ResponseBody> call = mModel.getInvitationToken();
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<MyNewInvitationHomeBean>() {

            @Override
            protected void onError(Throwable t, String errorMsg) {
                mView.failure(errorMsg);
            }

            @Override
            protected void onParsed(MyNewInvitationHomeBean myNewInvitationHomeBean) {
                // The bean goes to the view exactly as parsed. Unlike the other presenters here,
                // this one runs no status_code check before reporting success.
                mView.getInvitationUrlSuccess(myNewInvitationHomeBean);
            }
        });
    }
}
