/*
 * Requests one page of ETF data by passing currentPage, order_feild and direction, in that order,
 * to ServiceApi.getETF. It returns the Retrofit Call unexecuted for the caller to run.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeTradedFundContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeTradedFundModel implements ExchangeTradedFundContract.IExchangeTradedFundModel {
    private ServiceApi serviceApi;

    public ExchangeTradedFundModel(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getETF(int currentPage, int order_feild, String direction) {
        return serviceApi.getETF(currentPage, order_feild, direction);
    }
}
