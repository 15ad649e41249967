/*
 * Creates Retrofit calls for password login, verification codes, token and user info, the token
 * exchange and bind codes. Each argument goes unchanged to a ServiceApi set in the constructor.
 * The class holds no login state, so the caller decides the order of calls and handles the
 * responses.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PhoneActionContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PhoneActionModel implements PhoneActionContract.IPhoneActionModel {
    private ServiceApi mApiService;

    public PhoneActionModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> pwdLogin(String phone, String password, String captcha, String code) {
        return mApiService.pwdLogin(phone, password, captcha, code);
    }

    @Override
    public Call<ResponseBody> getVerifyCode(String phone, String areaCode, String type, String token) {
        return mApiService.getVerifyCode1(phone, areaCode, type, token);
    }

    /**
     * There are two different user-info endpoints: getTokenUserInfo uses getNewUserData1, and
     * getUserInfo uses getQuarefenUserData.
     */
    @Override
    public Call<ResponseBody> getTokenUserInfo() {
        return mApiService.getNewUserData1();
    }

    @Override
    public Call<ResponseBody> getUserInfo() {
        return mApiService.getQuarefenUserData();
    }

    @Override
    public Call<ResponseBody> getToken(String password) {
        return mApiService.wxLogin(password);
    }

    @Override
    public Call<ResponseBody> getBindVerifyCode(String phone, String areaCode, String type) {
        return mApiService.getBindCaptcha(phone, areaCode, type);
    }
}
