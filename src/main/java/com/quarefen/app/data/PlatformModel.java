/*
 * Builds unsent Retrofit calls for platform data and platform contracts through a ServiceApi kept
 * from construction.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PlatformContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PlatformModel implements PlatformContract.IPlatformModel {
    private ServiceApi mServiceApi;

    public PlatformModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getPlatformData(int page, String lang, String search) {
        return mServiceApi.getPlatform(page, lang, search);
    }

    @Override
    public Call<ResponseBody> getPlatformContracts(int page, int close, String language) {
        return mServiceApi.getPlatformContracts(page, close, language);
    }
}
