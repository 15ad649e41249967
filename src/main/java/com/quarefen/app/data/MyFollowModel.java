/*
 * Backs the my-follow screen with two parallel sets of requests: paging and toggling followed
 * users, and paging and toggling followed tags. User follows go through followUser and
 * unFollowUser, while tag follows go through addTag and cancelTag.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyFollowContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyFollowModel implements MyFollowContract.IMyFollowModel {

    ServiceApi mApiService;

    public MyFollowModel(ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }

    @Override
    public Call<ResponseBody> getMyFollowData(int page, int pageSize) {
        return mApiService.getMyFollowList(page , pageSize);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int userId) {
        // User ids and tag ids are both ints, so passing one where the other belongs still
        // compiles but reaches a different endpoint.
        return mApiService.unFollowUser(userId);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int userId) {
        return mApiService.followUser(userId);
    }

    @Override
    public Call<ResponseBody> getMyFollowTagsData(int page, int pageSize) {
        return mApiService.getFollowTagList(page , pageSize);
    }

    @Override
    public Call<ResponseBody> cancelFollowTag(int tagId) {
        return mApiService.cancelTag(tagId);
    }

    @Override
    public Call<ResponseBody> addFollowTag(int tagId) {
        return mApiService.addTag(tagId);
    }

}
