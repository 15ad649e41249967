/*
 * Fetches system messages through ServiceApi.getSystemMessage, passing the firstLoad string and
 * the lastId int unchanged; the returned Call is not run here.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SystemMessageContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SystemMessageModel implements SystemMessageContract.ISystemMessageModel {


    private ServiceApi mApiService;

    public SystemMessageModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getSystemMessage(String firstLoad, int lastId) {
        return mApiService.getSystemMessage(firstLoad, lastId);
    }

}
