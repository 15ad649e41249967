/*
 * Groups the requests behind code login and verification: code login, sending codes, checking a
 * forgot-password code, a bind captcha, wechatBindMobileLogin, and two user info loads. Each
 * method forwards its arguments in order to one ServiceApi method and returns that Call. No token
 * or code is kept between requests, so each caller supplies them again.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VerifyCodeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VerifyCodeModel implements VerifyCodeContract.IVerifyCodeModel {

    private ServiceApi mApiService;

    public VerifyCodeModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> codeLogin(String phone, String zone, String code) {
        return mApiService.codeLogin(phone,zone,code);
    }

    @Override
    public Call<ResponseBody> getVerifyCode(String account, String password, String needMobile, String type) {

        return mApiService.getVerifyCode1(account,password,needMobile,type);
    }

    @Override
    public Call<ResponseBody> forgetPwdCheck(String token, String mobile, String code, String captcha) {
        return mApiService.forgetPwdCode(token,mobile,code,captcha);
    }

    @Override
    public Call<ResponseBody> getBindVerifyCode(String captcha, String field_value,String field_name) {
        return mApiService.getBindCaptcha(captcha,field_value,field_name);
    }

    @Override
    public Call<ResponseBody> wechatBindMobileLogin(String token, String mobile, String code, String captcha) {
        return mApiService.wechatBindMobileLogin(token,mobile,code,captcha);
    }

    /**
     * getTokenUserInfo reaches getNewUserData1, while getUserInfo reaches getQuarefenUserData, so
     * the two come from different endpoints.
     */
    @Override
    public Call<ResponseBody> getTokenUserInfo() {
        return mApiService.getNewUserData1();
    }

    @Override
    public Call<ResponseBody> getUserInfo() {
        return mApiService.getQuarefenUserData();
    }
}
