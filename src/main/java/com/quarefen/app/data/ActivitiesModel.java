/*
 * Fetches the activities list one page at a time by passing page and pageSize to getMyActivities;
 * the Call it returns still has to be executed by the caller.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ActivitiesContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ActivitiesModel implements ActivitiesContract.IActivitiesModel {

    ServiceApi mApiService;

    public ActivitiesModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getMyActivities(int page, int pageSize) {
        return mApiService.getMyActivities(page, pageSize);
    }
}
