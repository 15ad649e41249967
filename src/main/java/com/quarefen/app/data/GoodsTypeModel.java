/*
 * Pages the goods of one type by passing id, page and limit to ServiceApi.getGoodsListByType, and
 * returns the Retrofit Call unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.GoodsTypeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GoodsTypeModel implements GoodsTypeContract.IGoodsTypeModel {

    private ServiceApi mServiceApi;
    public GoodsTypeModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }
    @Override
    public Call<ResponseBody> getGoodsByType(int id, int page, int limit) {
        return mServiceApi.getGoodsListByType(id, page, limit);
    }
}
