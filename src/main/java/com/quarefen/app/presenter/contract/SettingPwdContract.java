/*
 * Lets the password-setting screen request a verification code and then submit the new password
 * with that code. Each step reports success or an error message to the view.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SettingPwdContract {
    interface ISettingPwdView extends BaseView {
        void getCodeSuccess();

        void getCodeError(String msg);

        void updatePhoneSuccess();

        void updatePhoneError(String msg);
    }

    interface ISettingePwdModel {
        Call<ResponseBody> getCode(String region, String mobile, String type, String action);

        /**
         * All five arguments are Strings, so a swapped pair still compiles; keep the order region,
         * mobile, code, password, captcha_id.
         */
        Call<ResponseBody> updatePwd(String region, String mobile, String code, String password, String captcha_id);
    }
}
