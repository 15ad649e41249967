/*
 * Backs the login screen with three ServiceApi calls: password login, wxLogin by code, and
 * fetching the user tied to the current token, each returned unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PasswordLoginContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PasswordLoginModel implements PasswordLoginContract.IPasswordLoginModel {

    private ServiceApi mApiService;

    public PasswordLoginModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> login(String account, String pwd, String code, String accountType) {
        return mApiService.pwdLogin(code, account, null, pwd);
    }

    @Override
    public Call<ResponseBody> wxLogin(String code) {
        return mApiService.wxLogin(code);
    }

    @Override
    public Call<ResponseBody> getTokenUserInfo() {
        return mApiService.getNewUserData1();
    }

}
