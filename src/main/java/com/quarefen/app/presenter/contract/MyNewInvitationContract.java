/*
 * Requests an invitation token and hands the parsed MyNewInvitationHomeBean, or a failure message,
 * to the view.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.MyNewInvitationHomeBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MyNewInvitationContract {

    public interface IMyNewInvitationView extends BaseView {
        void getInvitationUrlSuccess(MyNewInvitationHomeBean data);

        void failure(String message);
    }

    public interface IMyNewInvitationModel {
        Call<ResponseBody> getInvitationToken();
    }
}
