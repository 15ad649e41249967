/*
 * Contract for phone-based login. getToken is requested with the phone number, and getVerifyCode
 * and login both take a token, so the token that getTokenSuccess delivers is needed before those
 * steps. login also sends the verification code and a check string. getTokenUserInfo takes no
 * arguments.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 快速登录合约
 */

public interface FastLoginContract {
    interface LoginView extends BaseView {
        void checkPhoneSuccess();

        void checkPhoneError();

        void getgetverfiyCodeError(String message);

        void getverfiyCodeSuccess();

        void loginSuccess(LoginBean loginBean);

        void loginError(String message);

        void getToeknError(String error);

        /**
         * The token string arrives together with a NewPointActionBean.
         */
        void getTokenSuccess(String token, NewPointActionBean actionBean);
    }

    interface ILoginModel {

        Call<ResponseBody> getToken(String phone);

        Call<ResponseBody> getVerifyCode(String type, String phone, String token);

        Call<ResponseBody> login(String phone, String verifyCode, String token, String check);

        Call<ResponseBody> getTokenUserInfo();


    }
}
