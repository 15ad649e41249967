/*
 * Passes type, id and marketId to ServiceApi.getExchangeNotice, the same endpoint
 * ExchangeMainModel uses, and returns the Retrofit Call unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeNoticeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeNoticeModel implements ExchangeNoticeContract.IExchangeNoticeModel {
    private ServiceApi mApiService;
    public ExchangeNoticeModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }
    @Override
    public Call<ResponseBody> getExchangeNotice(String type, int id, int marketId) {
        return mApiService.getExchangeNotice(type, id, marketId);
    }
}
