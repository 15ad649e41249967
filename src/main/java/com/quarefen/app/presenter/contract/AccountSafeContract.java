/*
 * Pairs a model that builds two unexecuted binding requests, returned as Retrofit Calls, with a
 * view that gets a LoginBean on success or a message on failure.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AccountSafeContract {

    interface IAccountSafeModel {
        Call<ResponseBody> bindWeachat(String openId, String accessToken);
        Call<ResponseBody> bindWx(String code);
    }


    interface IAccountSafeView extends BaseView {

        void bindWxSuccess(LoginBean loginBean);

        void bindWxError(String msg);

    }

}
