/*
 * Returns an unsent Retrofit call for the chance columns by calling ServiceApi.getChanceColumns
 * with no arguments. The ServiceApi comes from the constructor.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuotesChanceContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QuotesChanceModel implements QuotesChanceContract.IQuotesChanceModel {
    private ServiceApi mServiceApi;

    public QuotesChanceModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getChanceColumnData() {
        return mServiceApi.getChanceColumns();
    }
}
