/*
 * Supplies the industry-news screen with three request builders. Each one hands its arguments
 * unchanged to the single ServiceApi given at construction and returns the resulting Call unsent.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.IndustryNewsContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class IndustryNewsModel implements IndustryNewsContract.IIndustryNewsModel {

    private ServiceApi mApiService;

    public IndustryNewsModel(ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }

    @Override
    public Call<ResponseBody> getIndustryData() {
        return mApiService.getIndustryData();
    }

    @Override
    public Call<ResponseBody> getIndustryTimeLines(String catalogueId, int page, int rows, String flag) {
        // Timelines come from the catalogue endpoint; the catalogue id, paging values and String
        // flag are forwarded as given.
        return mApiService.getCatalogueTimeLines(catalogueId, page, rows, flag);
    }

    @Override
    public Call<ResponseBody> getIndustryTagData(String tagId, int page, int rows, int flag) {
        // Tag data comes from the discover-article endpoint, and here the flag is an int, unlike
        // the String flag of the timeline call.
        return mApiService.getDiscoverArticle(tagId, page, rows, flag);
    }

}
