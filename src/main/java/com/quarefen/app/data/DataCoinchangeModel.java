/*
 * Wraps ServiceApi.getCoinChange. getData forwards page number, page size, period, sort field and
 * language in the same order and returns an unexecuted Retrofit Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DataCoinChangeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DataCoinchangeModel implements DataCoinChangeContract.IDataCoinChangeModel {

    private ServiceApi serviceApi;

    public DataCoinchangeModel(final ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getData(final int pageNum,final int pageSize,final String period,final String sortField,final String lang) {
        return serviceApi.getCoinChange(pageNum,pageSize,period,sortField,lang);
    }
}
