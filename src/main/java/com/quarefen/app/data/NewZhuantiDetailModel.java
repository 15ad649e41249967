/*
 * Produces Retrofit calls for a Zhuanti detail by numeric id and for popular currencies. Both go
 * to the ServiceApi stored by the constructor, with arguments unchanged.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewZhuantiDetailContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewZhuantiDetailModel implements NewZhuantiDetailContract.IZhuantiDetailModel {
    private ServiceApi mApiService;

    public NewZhuantiDetailModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getZhuantiDetail(int id) {
        return mApiService.newGetZhuantiDetail(id);
    }

    @Override
    public Call<ResponseBody> getMarketPopularCurrency(RequestBody requestBody) {
        return mApiService.marketHotCurrency(requestBody);
    }
}
