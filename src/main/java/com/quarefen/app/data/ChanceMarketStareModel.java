/*
 * Forwards paged requests to ServiceApi.getMarketStareData with the page number and size as given.
 * The caller executes or enqueues the returned Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChanceMarketStareContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 功能： 币值异动 model
 */
public class ChanceMarketStareModel implements ChanceMarketStareContract.IChanceMarketStareModel {

    private ServiceApi mServiceApi;

    public ChanceMarketStareModel(final ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getChanceMarketStareData(final int pageNum, final int pageSize) {
        return mServiceApi.getMarketStareData(pageNum, pageSize);
    }
}
