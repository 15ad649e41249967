/*
 * Wraps a ServiceApi to create unsent Retrofit calls for market home data and popular currencies.
 * Each prepared RequestBody is passed through unchanged.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewQuotesContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewQuotesModel implements NewQuotesContract.INewQuotesModel {
    private ServiceApi mServiceApi;

    public NewQuotesModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getMarketHomeData(RequestBody requestBody) {
        return mServiceApi.marketHomeData(requestBody);
    }

    /**
     * Calls marketHotCurrency, the same endpoint that NewZhuantiDetailModel and ProjectDetailModel
     * use for their methods of this name.
     */
    @Override
    public Call<ResponseBody> getMarketPopularCurrency(RequestBody requestBody) {
        return mServiceApi.marketHotCurrency(requestBody);
    }
}
