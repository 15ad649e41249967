/*
 * Pairs a phone registration screen with its data source. The model builds Retrofit calls to
 * request a verification code and to register with phone, password, code, area code and language.
 * The view gets a LoginBean on successful registration, error strings for either step, and two
 * callbacks reporting whether the phone number is already registered.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RegisterContract {

    interface RegisteView extends BaseView {
        /**
         * 注册成功回调
         *
         * @param loginBean
         */
        void registerSuccess(LoginBean loginBean);

        /**
         * 注册失败
         */
        void registerError(String msg);

        /**
         * 验证码获取成功回调
         *
         */
        void getverfiyCodeSuccess();

        /**
         * 验证码获取失败回调
         */
        void getgetverfiyCodeError(String error);

        /**
         * 手机号码已注册
         */
        void checkPhoneSuccess();

        /**
         * 手机号码未注册
         */
        void checkPhoneError();

    }

    interface IRegisterModel {
        /**
         * 注册
         *
         * @return
         */
        Call<ResponseBody> register(String phone, String pwd, String verfiyCode, String areaCode, String lang);

        /**
         * 获取验证码
         *
         * @param areaCode
         * @param lang
         * @return
         */
        Call<ResponseBody> getVerifyCode(String phone, String areaCode, String lang);
    }
}
