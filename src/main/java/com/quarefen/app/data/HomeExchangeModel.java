/*
 * Returns an unexecuted Retrofit Call for the exchange list. getMarketExchange always receives the
 * fixed argument 30, so callers cannot change it through this model.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeExchangeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeExchangeModel implements HomeExchangeContract.IHomeExchangeModel {
    private ServiceApi mApiService;

    public HomeExchangeModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getExchangeList() {
        return this.mApiService.getMarketExchange(30);
    }

}
