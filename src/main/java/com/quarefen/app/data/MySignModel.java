/*
 * Gives the sign-in presenter two calls on ServiceApi: one reads the current sign-in state and one
 * performs a sign-in with a token, both returned as unexecuted Retrofit Calls.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MySignContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MySignModel implements MySignContract.IMySignModel {

    private ServiceApi mServiceApi;

    public MySignModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getSignInfo() {
        return mServiceApi.getSignInfo();
    }

    @Override
    public Call<ResponseBody> doSign(String token) {
        return mServiceApi.doSignInfo(token);
    }
}
