/*
 * Builds login-flow requests: code login, verification-code request, token user info and a login
 * with a code, each delegated to one ServiceApi method. Every method returns an unexecuted Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FastLoginContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FastLoginModel implements FastLoginContract.ILoginModel {
    private ServiceApi mApiService;

    public FastLoginModel(final ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> login(String phone, String verify, String openId,String unionId) {
        // unionId is accepted but not sent. codeLogin receives openId first, then phone and
        // verification code.
        return mApiService.codeLogin(openId,phone,verify);
    }

    @Override
    public Call<ResponseBody> getVerifyCode(String phone, String verify, String type) {
        // The fourth argument to getVerifyCode1 is null.
        return mApiService.getVerifyCode1(phone,verify,type,null);
    }

    @Override
    public Call<ResponseBody> getTokenUserInfo() {
        return mApiService.getNewUserData1();
    }

    @Override
    public Call<ResponseBody> getToken(String code) {
        return mApiService.wxLogin(code);
    }
}
