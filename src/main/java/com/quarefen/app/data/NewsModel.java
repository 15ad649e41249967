/*
 * Turns requests for banners, topic tags, information, timelines, index tabs, follows, golden
 * positions and home recommendations into ServiceApi calls. The methods share only the ServiceApi
 * given to the constructor and keep no other state, so they can be called in any order. Each
 * returns an unsent Retrofit Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewsContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewsModel implements NewsContract.INewsModel {
    private ServiceApi mApiService;

    public NewsModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getBanner(String adName) {
        return mApiService.getAdList(adName);
    }

    @Override
    public Call<ResponseBody> getTag(String lang, int close, int size, String query) {
        return mApiService.getNewTopicTagList(lang, close, size, query);
    }

    @Override
    public Call<ResponseBody> getNewInformation(String lang, int close, int size, String query) {
        return mApiService.getNewInformation(lang, close, size, query);
    }

    @Override
    public Call<ResponseBody> getNewTimeLines(String lang, int close, int size, String query) {
        return mApiService.getNewTimeLines(lang, close, size, query);
    }

    @Override
    public Call<ResponseBody> getIndexTabList(String lang) {
        return mApiService.getIndexTabList(lang);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int id) {
        return mApiService.followUser(id);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int id) {
        return mApiService.unFollowUser(id);
    }

    @Override
    public Call<ResponseBody> goldPositions(int klen) {
        return mApiService.getGoldenPositions(klen);
    }

    @Override
    public Call<ResponseBody> getHomeRecommend(int page, int count) {
        return mApiService.getHomeRecommend(page, count);
    }
}
