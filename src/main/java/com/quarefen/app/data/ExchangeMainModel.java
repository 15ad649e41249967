/*
 * Requests an exchange's main pair, a sorted and paged type list, and its notices. Each comes back
 * as an unexecuted Retrofit Call from ServiceApi.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeMainContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeMainModel implements ExchangeMainContract.IExchangeMainModel {
    private ServiceApi mApiService;

    public ExchangeMainModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getExchangeMainPair(String exchange) {
        return this.mApiService.getExchangeMainPair(exchange);
    }

    @Override
    public Call<ResponseBody> getExchangeTypeList(String exchange, String sort, int order_feild, int page) {
        return this.mApiService.getExchangeTypeList(exchange, sort, order_feild, page);
    }

    /**
     * Uses the same endpoint as ExchangeNoticeModel.getExchangeNotice, where the first two
     * parameters are named type and id. Here they are named exchange and type, and only their
     * position decides what is sent.
     */
    @Override
    public Call<ResponseBody> getExchangeNotice(String exchange, int type, int marketId) {
        return this.mApiService.getExchangeNotice(exchange, type, marketId);
    }

}
