/*
 * Wraps the tag-following endpoints of ServiceApi: follow and unfollow by tag id, and a paged list
 * of recommended tags, each returned as an unexecuted Retrofit Call with a raw body.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyFollowTagsContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyFollowTagsModel implements MyFollowTagsContract.IMyFollowTagsModel {
    private ServiceApi mApiService;

    public MyFollowTagsModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> cancelFollowTag(int tagId) {
        return mApiService.cancelTag(tagId);
    }

    @Override
    public Call<ResponseBody> addFollowTag(int tagId) {
        return mApiService.addTag(tagId);
    }

    @Override
    public Call<ResponseBody> getRecommendTagsData(int pageSize, int currentPage) {
        return mApiService.getSubscrideCenterTagList(pageSize, currentPage);
    }

}
