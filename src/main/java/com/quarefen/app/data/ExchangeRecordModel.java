/*
 * Pages through two lists, the exchange records and the MyPrize list. Each passes page and limit
 * to its own ServiceApi endpoint and returns the Retrofit Call unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeRecordContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeRecordModel implements ExchangeRecordContract.IExchangeRecordModel {
    ServiceApi mApiService;
    public ExchangeRecordModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }
    @Override
    public Call<ResponseBody> getExchangeRecordList(int page, int limit) {
        return mApiService.getExchangeRecordList(page, limit);
    }

    @Override
    public Call<ResponseBody> getMyPrizeList(int page, int limit) {
        return mApiService.getMyPrizeList(page, limit);
    }
}
