/*
 * Account-security model that keeps the ServiceApi passed to its constructor and turns binding
 * requests into Retrofit calls for a presenter to run.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AccountSafeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 账号安全
 */

public class AccountSafeModel implements AccountSafeContract.IAccountSafeModel {

    private ServiceApi mApiService;

    public AccountSafeModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> bindWeachat(String openId, String code) {
        return null;
    }

    /**
     * Forwards the code unchanged to bindWx1, and the returned Call does nothing until the caller
     * executes or enqueues it.
     */
    @Override
    public Call<ResponseBody> bindWx(String code) {
        return mApiService.bindWx1(code);
    }
}
