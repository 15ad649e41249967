/*
 * Requests plate coins through ServiceApi.getPlateCoin, passing plate id, page number, page size,
 * field, order and language in unchanged order. No validation or defaults are applied here.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChanceOtherCoinContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 功能： 会客厅板块  ->  板块币种
 */
public class ChanceOtherCoinModel implements ChanceOtherCoinContract.IChanceOtherCoinModel {

    private ServiceApi mServiceApi;

    public ChanceOtherCoinModel(final ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }


    @Override
    public Call<ResponseBody> getChanceOtherCoin(String plateId, int pageNum, int pageSize, String field, String order, String lang) {
        return mServiceApi.getPlateCoin(plateId, pageNum, pageSize, field, order, lang);
    }
}
