/*
 * Passes a flash-news search through to the injected ServiceApi and returns its Retrofit Call
 * unsent, so nothing goes over the network until the caller enqueues or executes it; the only
 * state is the ServiceApi reference.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.IndustryInfoContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class IndustryInfoModel implements IndustryInfoContract.IIndustryInfoModel {

    private ServiceApi mServiceApi;

    public IndustryInfoModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getSearchFlash(String title, int page, int rows) {
        return mServiceApi.getSearchFlash(title, page, rows);
    }

}
