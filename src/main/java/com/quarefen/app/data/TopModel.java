/*
 * Serves the hot anchors list by page, plus follow and unfollow actions, each forwarded to
 * ServiceApi. Its constructor carries @Inject, so Dagger can build it through TopModel_Factory
 * instead of a manual new.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LivesTopListContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TopModel implements LivesTopListContract.TopListModel {

    private ServiceApi mApiService;

    @Inject
    public TopModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }


    @Override
    public Call<ResponseBody> getHotAnchors(int page) {
        return mApiService.getHotAnchors(page);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int targetId) {
        return mApiService.followUser(targetId);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int targetId) {
        return mApiService.unFollowUser(targetId);
    }

}
