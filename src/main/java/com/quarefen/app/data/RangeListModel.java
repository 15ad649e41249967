/*
 * Creates Retrofit calls for an exchange type list and for the exchange list by passing arguments
 * to a ServiceApi held from construction.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RangeListContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 排行榜 数据处理
 */

public class RangeListModel implements RangeListContract.IRangeListModel {

    private ServiceApi mServiceApi;

    public RangeListModel(ServiceApi serviceApi){
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getData(String exchange, String currencySymbol, int limit, int offset, boolean desc) {
        return mServiceApi.getExchangeTypeList(exchange, currencySymbol, limit, offset, desc);
    }

    @Override
    public Call<ResponseBody> getExchangesList(boolean isSuccess) {
        return mServiceApi.getExchangesList(isSuccess);
    }

}
