/*
 * Pairs a password-recovery screen with its data source. The model builds Retrofit calls for
 * sending a verification code and for resetting the password with phone, new password, code, area
 * code and language. The view gets a LoginBean on success, error strings for either step, and two
 * callbacks saying whether the phone is registered.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ForgetPwdContract {

    interface ForgetPwdView extends BaseView {
        /**
         * 找回密码成功回调
         *
         * @param loginBean
         */
        void ForgetPwdrSuccess(LoginBean loginBean);

        /**
         * 找回密码失败
         */
        void ForgetPwdError(String msg);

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

    /**
     * Each method only builds a Retrofit Call over an unparsed ResponseBody; nothing is sent until
     * the caller executes or enqueues it.
     */
    interface IForgetPwdModel {
        /**
         * 找回密码
         *
         * @return
         */
        Call<ResponseBody> forgetPwd(String phone, String pwd, String verfiyCode, String areaCode, String lang);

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
