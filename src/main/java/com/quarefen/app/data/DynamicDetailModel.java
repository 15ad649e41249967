/*
 * Backs a dynamic's detail view. Loading, deleting, Zan and cancel-Zan take the dynamic's id,
 * while follow and unfollow take a user id. Each method returns the unexecuted Retrofit Call from
 * one ServiceApi endpoint.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DynamicDetailContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DynamicDetailModel implements DynamicDetailContract.IDynamicDetailModel{
    private ServiceApi mApiService;
    public DynamicDetailModel(ServiceApi apiService) {this.mApiService = apiService;}

    @Override
    public Call<ResponseBody> getDynamicDetaul(int dynamicId) {
        return mApiService.getDynamicDetail(dynamicId);
    }

    @Override
    public Call<ResponseBody> deleteDynamic(int dynamicId) {
        return mApiService.deleteDynamic(dynamicId);
    }

    @Override
    public Call<ResponseBody> dynamicZan(int dynamicId) {
        return mApiService.dynamicZan(dynamicId);
    }

    @Override
    public Call<ResponseBody> cancleDyynamicZan(int dynamicId) {
        return mApiService.cancleDynamicZan(dynamicId);
    }

    /**
     * Uses the same followUser and unFollowUser endpoints as FollowMeModel, IndexNewsModel and
     * other models, so any change to their parameters affects all of these models.
     */
    @Override
    public Call<ResponseBody> doAddFollow(int userId) {
        return mApiService.followUser(userId);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int userId) {
        return mApiService.unFollowUser(userId);
    }
}
