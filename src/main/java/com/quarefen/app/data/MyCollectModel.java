/*
 * Loads the user's collection list and deletes a collected item. Each delegates to ServiceApi and
 * returns the unsent Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyCollectContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyCollectModel implements MyCollectContract.IMyCollectModel {

    private ServiceApi mApiService;

    public MyCollectModel(ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }

    @Override
    public Call<ResponseBody> getMyCollectData(int flag, int rows) {
        // Only flag and rows are sent; there is no separate page argument.
        return mApiService.getMyCollectList(flag, rows);
    }

    @Override
    public Call<ResponseBody> deleteCollect(int id, String type) {
        // Deletion needs both the numeric id and a String type.
        return mApiService.deleteCollect(id, type);
    }

}
