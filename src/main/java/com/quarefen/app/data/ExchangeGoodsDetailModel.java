/*
 * Loads one exchange goods item by id and creates an order for it. Each method forwards to
 * ServiceApi and returns the Retrofit Call unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeGoodsDetailContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeGoodsDetailModel implements ExchangeGoodsDetailContract.IExchangeGoodsDetailModel {
    ServiceApi mServiceApi;
    public ExchangeGoodsDetailModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }
    @Override
    public Call<ResponseBody> getGoodsDetail(int id) {
        return mServiceApi.getExchangeGoodsDetail( id);
    }

    /**
     * id and count are forwarded without checks, so a zero or negative count reaches the endpoint
     * unchanged.
     */
    @Override
    public Call<ResponseBody> createOrder(int id, int count) {
        return mServiceApi.createOrder( id, count);
    }
}
