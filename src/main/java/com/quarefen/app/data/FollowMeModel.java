/*
 * Loads the FollowMe list by page, recommend and order_feild, and follows or unfollows users by
 * id. Each method returns the unexecuted Retrofit Call from ServiceApi.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FollowMeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FollowMeModel implements FollowMeContract.IFollowMeModel {
    ServiceApi mServiceApi;
    public FollowMeModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }
    @Override
    public Call<ResponseBody> getFollowMeDataFun(int currentPageNum, int recommend, int order_feild) {
        return mServiceApi.getFollowMeData(currentPageNum, recommend, order_feild);
    }

    /**
     * Uses the same followUser and unFollowUser endpoints as several other models, so a signature
     * change there affects all of them.
     */
    @Override
    public Call<ResponseBody> followUser(int user_id) {
        return mServiceApi.followUser(user_id);
    }

    @Override
    public Call<ResponseBody> unFollowUser(int user_id) {
        return mServiceApi.unFollowUser(user_id);
    }
}
