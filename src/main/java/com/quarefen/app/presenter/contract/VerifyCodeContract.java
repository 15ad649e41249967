/*
 * Declares the two sides of a verification-code screen. The model turns each request into an
 * unsent Retrofit Call of raw ResponseBody: sending a code, logging in by code, checking a
 * password reset, fetching user info and binding by unionid. The view receives each outcome
 * through a paired success or error callback.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface VerifyCodeContract {
    interface IVerifyCodeModel {
        /**
         * Only this request takes gee_code. getBindVerifyCode sends the same phone-or-email, area
         * code and code type without it.
         */
        Call<ResponseBody> getVerifyCode(String phoneOrEmail, String area_code, String codeType, String gee_code);
        Call<ResponseBody> getBindVerifyCode(String phoneOrEmail, String area_code, String codeType);
        Call<ResponseBody> codeLogin(String phoneOrEmail, String code, String areaCode);
        Call<ResponseBody> forgetPwdCheck(String pwd, String phoneOrEmail, String area_code, String code);
        Call<ResponseBody> getUserInfo();
        Call<ResponseBody> getTokenUserInfo();
        Call<ResponseBody> wechatBindMobileLogin(String phoneOrEmail, String area_code, String code, String unionid);
    }

    interface IVerifyCodeView extends BaseView {
        void getToeknError(String msg);
        /**
         * The token arrives together with a NewPointActionBean, so a success report carries both
         * values.
         */
        void getTokenSuccess(String userToken, NewPointActionBean pointBean);
        void getgetverfiyCodeError(String msg);
        void getverfiyCodeSuccess();
        void getBindCodeSuccess(int status_code,String msg);
        void getBindCodeFail(String msg);
        void codeCheckSuccess(String key);
        void codeCheckFail(String msg);
        void loginSuccess();
        void loginError(String message);
        void wechatBindFail(int status_code,String message);
    }
}
