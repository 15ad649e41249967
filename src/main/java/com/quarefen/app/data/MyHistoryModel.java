/*
 * Reads a page of browsing history and clears history, both through ServiceApi with arguments
 * unchanged.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyHistoryContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyHistoryModel implements MyHistoryContract.IMyHistoryModel {

    ServiceApi mApiService;

    public MyHistoryModel(ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }

    @Override
    public Call<ResponseBody> getMyHistoryData(int page, int size) {
        return mApiService.getHistoryData(page, size);
    }

    @Override
    public Call<ResponseBody> deleteHistory(int type) {
        // Deletion is by a type value only, not by item id, so it removes whatever group of
        // entries that type selects.
        return mApiService.deleteHistoryData(type);
    }
}
