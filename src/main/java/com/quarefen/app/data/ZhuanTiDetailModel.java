/*
 * Loads a zhuanti's detail by id, a paged list inside it and catalogue information, each through
 * one ServiceApi request that is returned unstarted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ZhuanTiDetailContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ZhuanTiDetailModel implements ZhuanTiDetailContract.IZhuanTiDetailModel {

    ServiceApi mApiService;

    public ZhuanTiDetailModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getZhuantiDetail(int zhuantiId) {
        return mApiService.getZhuantiDetail(zhuantiId);
    }

    /**
     * id, page and id1 are ints but id2 is a long, and all four go to getZhuantiDetailList in
     * order.
     */
    @Override
    public Call<ResponseBody> getDetailList(int id, int page, int id1, long id2) {
        return mApiService.getZhuantiDetailList(id,page,id1,id2);
    }

    /**
     * Calls getCatalogueInformation. Here page arrives as a String, unlike the int pages
     * elsewhere, and is passed on as it is.
     */
    @Override
    public Call<ResponseBody> getNewInformation(String before, int limit, int column_id, String view_times_lock, String page) {
        return mApiService.getCatalogueInformation(before, limit, column_id, view_times_lock, page);
    }
}
