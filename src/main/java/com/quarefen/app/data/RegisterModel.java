package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RegisterContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Builds Calls for registration and for requesting a verification code.
 */
public class RegisterModel implements RegisterContract.IRegisterModel {
    private ServiceApi mApiService;

    public RegisterModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> register(String email, String pwd, String nickName, String code, String accountType) {
        return mApiService.register1(email, pwd, nickName, accountType, code);
    }

    @Override
    public Call<ResponseBody> getVerifyCode(String email, String accountType, String codeType) {
        return mApiService.getVerifyCode1(email, accountType, codeType);
    }
}
