/*
 * Adapts the market-warning contract to ServiceApi: each method hands its arguments straight to
 * one endpoint and returns the Retrofit Call unexecuted, so the caller decides when to enqueue it
 * and parses the raw ResponseBody itself.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MarketWarningContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MarketWarningModel implements MarketWarningContract.IMarketWarningModel {
    private ServiceApi mApiService;

    public MarketWarningModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getWarningList(String lang, String pageSize, String page, String type) {
        return mApiService.getReminderList(lang, pageSize, page, type);
    }

    @Override
    public Call<ResponseBody> addWarning(String type, String remind, String trigger, String symbol, String name, String price, String operation, double percent) {
        return mApiService.addWarning(type, remind, trigger, symbol, name, price, operation, percent);
    }

    @Override
    public Call<ResponseBody> deleteWarning(int reminderId) {
        return mApiService.deleteWarning(reminderId);
    }
}
