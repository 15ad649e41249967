/*
 * Wraps the paged live-broadcast list request: page and pageSize go to ServiceApi unchanged and
 * the unsent Call is returned.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LiveBroadcastContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LiveBroadcastModel implements LiveBroadcastContract.ILiveBroadcastModel {

    ServiceApi mApiService;

    @Override
    public Call<ResponseBody> getLiveBroadcast(int page, int pageSize) {
        // The page size is passed through as is, so any limit or default on it is applied beyond
        // this class.
        return mApiService.getliveBroadcastsData(page, pageSize);
    }

    public LiveBroadcastModel(ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }
}
