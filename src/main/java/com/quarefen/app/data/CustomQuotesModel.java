/*
 * Model for the custom-quotes contract. Each method passes its arguments to one ServiceApi
 * endpoint and returns the Retrofit Call without running it, so execution and ResponseBody parsing
 * stay with the caller.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CustomQuotesContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CustomQuotesModel implements CustomQuotesContract.ICustomQuotesModel {
    private ServiceApi mApiService;

    public CustomQuotesModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getDataList(String currency, int id, String limit) {
        return this.mApiService.getNewMarketList(currency, id, limit);
    }

    /**
     * Calls getSetedList, unlike CustomMarketModel, whose method of the same name calls
     * getCustomSetedList.
     */
    @Override
    public Call<ResponseBody> getSetedList(String currency, int isComm) {
        return this.mApiService.getSetedList(currency, isComm);
    }

    /**
     * Takes the same four strings in the same order as deleteMarket below, so callers can build
     * both requests from one set of values.
     */
    @Override
    public Call<ResponseBody> addMarket(String marketName, String exchangeId, String currencyId, String isComm) {
        return this.mApiService.addOneMarket(marketName, exchangeId, currencyId, isComm);
    }

    @Override
    public Call<ResponseBody> deleteMarket(String marketName, String exchangeId, String currencyId, String isComm) {
        return this.mApiService.deleteMarket(marketName, exchangeId, currencyId, isComm);
    }

    /**
     * The third argument to getNewMarketKline is fixed to "1H". Callers choose only market,
     * currency and time, so a different value there needs a change to this method rather than a
     * new argument.
     */
    @Override
    public Call<ResponseBody> getKlineData(String market, String currency, String time) {
        return this.mApiService.getNewMarketKline(market, currency, "1H", time);
    }

    @Override
    public Call<ResponseBody> getCoinDetailsInfo(String market, String currency) {
        return this.mApiService.getCoinDetails(market, currency);
    }

    @Override
    public Call<ResponseBody> getCoinTrend(String market, String currency, String limit) {
        return this.mApiService.getCoinTrend(market, currency, limit);
    }

}
