/*
 * Builds the trend request for one coin by passing the coin code, time value and language straight
 * to ServiceApi.getCoinTrend. The Call is returned unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinPriceTendencyContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CoinPriceTendencyModel implements CoinPriceTendencyContract.ICoinPriceTendencyModel {

    private ServiceApi mApiService;

    public CoinPriceTendencyModel(final ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getCoinTrend(String coinCode,String time,String lang){
        return mApiService.getCoinTrend(coinCode,time,lang);
    }
}
