/*
 * Gathers the requests behind the index news view: banners, topic tags, catalogue and index
 * timelines, the tab list, golden positions, home recommendations, and follow and unfollow. Each
 * method passes its arguments in order to one ServiceApi endpoint and returns the Retrofit Call
 * unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.IndexNewsContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class IndexNewsModel implements IndexNewsContract.IIndexNewsModel {
    private ServiceApi mApiService;

    public IndexNewsModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    /**
     * Uses the same getAdList endpoint that DiscoveryModel.getBannerData calls, here with a stage
     * argument.
     */
    @Override
    public Call<ResponseBody> getBanner(String stage) {
        return this.mApiService.getAdList(stage);
    }

    @Override
    public Call<ResponseBody> getTag(String field, int isUpDown, int isSearch, String recommend) {
        return this.mApiService.getNewTopicTagList(field, isUpDown, isSearch, recommend);
    }

    /**
     * getCatalogueTimeLines and getIndexTimeLines take identical parameters and differ only in
     * their endpoint, so mixing them up causes no compile error.
     */
    @Override
    public Call<ResponseBody> getCatalogueTimeLines(String field, int isUpDown, int isSearch, String tagId) {
        return this.mApiService.getCatalogueTimeLines(field, isUpDown, isSearch, tagId);
    }

    @Override
    public Call<ResponseBody> getIndexTimeLines(String field, int isUpDown, int isSearch, String tagId) {
        return this.mApiService.getIndexTimeLines(field, isUpDown, isSearch, tagId);
    }

    @Override
    public Call<ResponseBody> getIndexTabList(String recommend) {
        return this.mApiService.getIndexTabList(recommend);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int userId) {
        return this.mApiService.followUser(userId);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int userId) {
        return this.mApiService.unFollowUser(userId);
    }

    /**
     * Takes recommend as an int, whereas getTag and getIndexTabList take it as a String.
     */
    @Override
    public Call<ResponseBody> goldPositions(int recommend) {
        return this.mApiService.getGoldenPositions(recommend);
    }

    @Override
    public Call<ResponseBody> getHomeRecommend(int currentPage, int type) {
        return this.mApiService.getHomeRecommend(currentPage, type);
    }

}
