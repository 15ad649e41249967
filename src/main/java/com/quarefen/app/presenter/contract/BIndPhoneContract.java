/*
 * Splits phone binding into two requests, fetching a verify code and then binding with that code,
 * each with its own success and error callback on the view.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BIndPhoneContract {

    interface IBindPhoneModel {

        Call<ResponseBody> getVerifyCode(String areaCode, String mobile, String uuid, String type);

        Call<ResponseBody> bindPhone(String areaCode, String mobile, String code);

    }

    interface IBindPhoneView extends BaseView {

        void getCodeSuccess();

        void getCodeError(String msg);

        void bindSuccess();

        void bindError(String msg);

    }

}
