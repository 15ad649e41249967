/*
 * Creates Retrofit calls for market movers, currency headers and the exchange list through the
 * ServiceApi given to the constructor.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuotesMarketMoversContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QuotesMarketMoversModel implements QuotesMarketMoversContract.IQuotesMarketMoversModel {

    private ServiceApi mServiceApi;

    public QuotesMarketMoversModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getMarketMovers() {
        return mServiceApi.getMarketMovers();
    }

    @Override
    public Call<ResponseBody> getCurrenciesHeaders() {
        return mServiceApi.getCurrenciesHeaders();
    }

    @Override
    public Call<ResponseBody> getExchangesList(boolean isSuccess) {
        return mServiceApi.getExchangesList(isSuccess);
    }

}
