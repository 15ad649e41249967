/*
 * Wraps a ServiceApi to create Retrofit calls for a project detail by slug, for popular currencies
 * from a RequestBody, and for a currency's data over a given number of days.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ProjectDetailContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProjectDetailModel implements ProjectDetailContract.IProjectDetailModel {
    /**
     * This field is package-private, so classes in com.quarefen.app.data can reassign it after
     * construction.
     */
    ServiceApi mApiService;

    public ProjectDetailModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getProjectDetail(String slug) {
        return mApiService.getProjectDetail(slug);
    }

    @Override
    public Call<ResponseBody> getMarketPopularCurrency(RequestBody requestBody) {
        return mApiService.marketHotCurrency(requestBody);
    }

    @Override
    public Call<ResponseBody> getCurrencyBySlig(String slug, int days) {
        return mApiService.getCurrencyBySlug(slug, days);
    }
}
