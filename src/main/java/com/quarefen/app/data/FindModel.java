/*
 * Collects requests for banners, find-data lists, user follow toggles, recommended tags and tag
 * follow toggles. Each is delegated to one ServiceApi method and returned as an unexecuted Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FindContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FindModel implements FindContract.IFindModel {

    private ServiceApi mApiService;

    public FindModel(final ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getBanner(String pageName) {
        return mApiService.getAdList(pageName);
    }

    @Override
    public Call<ResponseBody> getFindDataList(String type) {
        return mApiService.getFindData(type);
    }

    @Override
    public Call<ResponseBody> doAddFollow(String authorId) {
        // authorId goes through Integer.parseInt, so a null, empty or non-numeric string throws
        // NumberFormatException before any request is built. For example, "7" becomes 7.
        return mApiService.followUser(Integer.parseInt(authorId));
    }

    @Override
    public Call<ResponseBody> doCancelFollow(String authorId) {
        // Uses the same parsing rule as doAddFollow.
        return mApiService.unFollowUser(Integer.parseInt(authorId));
    }

    @Override
    public Call<ResponseBody> getRecommendTags(final int pageNum,final int pageSize) {
        return mApiService.getRecommendTags(pageNum,pageSize);
    }

    @Override
    public Call<ResponseBody> addTagFollow(final int id) {
        // Tag follows take an int id directly, unlike the user follows above, so no parsing can
        // fail here.
        return mApiService.addTag(id);
    }

    @Override
    public Call<ResponseBody> cancelTagFollow(final int id) {
        return mApiService.cancelTag(id);
    }
}
