/*
 * Loads the invite link for the invite-friends screen: one request from the model is tracked in
 * callList, and the parsed InvitationUrlBean or the error message goes to the view.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.InvitationUrlBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.InvitationContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 邀请好友
 */
public class InvitationPresenter extends BasePresenter<InvitationContract.IInvitationModel, InvitationContract.IInvitationView> {


    @Inject
    public InvitationPresenter(InvitationContract.IInvitationModel model, InvitationContract.IInvitationView view) {
        super(model, view);
    }

    /**
     * 获取邀请链接
     */
    public void getInvitationUrl() {
        Call<ResponseBody> call = mModel.getInvitationUrl();
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<InvitationUrlBean>() {
            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.failure(errorMsg);
            }

            @Override
            protected void onParsed(InvitationUrlBean bean) {
                // The bean is passed on whole with no status check, so any reply that parses
                // counts as success.
                mView.getInvitationUrlSuccess(bean);
            }
        });
    }
}
