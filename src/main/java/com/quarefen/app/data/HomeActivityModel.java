/*
 * Fetches one page of home activity data. It passes currentPage, mark, status_group, language and
 * sort, in that order, to getHomeActivityData and returns the Retrofit Call unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeActivityContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeActivityModel implements HomeActivityContract.IHomeActivityModel {
    private ServiceApi mServiceApi;
    public HomeActivityModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }
    @Override
    public Call<ResponseBody> getActivityInformation(int currentPage, int mark, String status_group, String language, String sort) {
        return mServiceApi.getHomeActivityData(currentPage, mark, status_group, language, sort);
    }
}
