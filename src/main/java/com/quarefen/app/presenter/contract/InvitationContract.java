/*
 * Fetches an invitation URL. The model's single call takes no arguments and returns a raw Retrofit
 * response. The view gets either the InvitationUrlBean on success or a message through failure.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.InvitationUrlBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface InvitationContract {

    interface IInvitationView extends BaseView {
        /**
         * 获取邀请url成功的回调
         *
         * @param invitationUrlBean
         */
        void getInvitationUrlSuccess(InvitationUrlBean invitationUrlBean);

        /**
         * 获取邀请url失败的回调
         *
         * @param msg
         */
        void failure(String msg);

    }

    interface IInvitationModel {
        /**
         * 获取邀请url
         *
         * @return
         */
        Call<ResponseBody> getInvitationUrl();

    }
}
