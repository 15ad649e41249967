/*
 * Fetches news for an exchange by name or for a coin by market. Both methods also take an id and a
 * String limit, and each returns the unexecuted Retrofit Call from its own ServiceApi endpoint.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeNewsContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeNewsModel implements ExchangeNewsContract.IExchangeNewsModel {
    private ServiceApi mApiService;
    public ExchangeNewsModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getExchangeNewsData(String name, int id, String limit) {
        return this.mApiService.getExchangeNews(name, id, limit);
    }

    @Override
    public Call<ResponseBody> getCoinNewsData(String market, int id, String limit) {
        return this.mApiService.getCoinNews(market, id, limit);
    }


}
