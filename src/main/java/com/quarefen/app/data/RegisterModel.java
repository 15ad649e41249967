/*
 * Supplies the registration screen with two ServiceApi calls, one that goes through codeLogin with
 * a fixed country code of 86 and one that requests a verification code.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RegisterContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RegisterModel implements RegisterContract.IRegisterModel {
    private ServiceApi mApiService;

    public RegisterModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> register(String email, String pwd, String nickName, String code, String accountType) {
        // 接口里没有注册：走验证码登录（新号码即注册），密码、邀请码无处可传；第二个参数是验证码，号码只限大陆（86）
        return mApiService.codeLogin("86", email, pwd);
    }

    @Override
    public Call<ResponseBody> getVerifyCode(String email, String accountType, String codeType) {
        return mApiService.getVerifyCode1(email, codeType, accountType, null);
    }
}
