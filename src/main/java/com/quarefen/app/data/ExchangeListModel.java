/*
 * Returns an unexecuted Retrofit Call for an exchange's pair list. It passes exchange, page,
 * order_feild and amount to ServiceApi.getExchangePairList in the same order.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeListContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeListModel implements ExchangeListContract.IExchangeListModel {
    private ServiceApi mServiceApi;
    public ExchangeListModel(ServiceApi apiService) {
        this.mServiceApi = apiService;
    }
    @Override
    public Call<ResponseBody> getExchangePairData(String exchange, int page, int order_feild ,int amount) {
        return mServiceApi.getExchangePairList(exchange, page, order_feild, amount);
    }
}
