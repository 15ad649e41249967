/*
 * Creates Retrofit calls for the recommended broadcaster list and for following or unfollowing a
 * user, passing each argument to a ServiceApi field. Follow actions call followUser and
 * unFollowUser, the same endpoints that NewsModel and RecommendListModel call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RecommendBroadcasterContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RecommendBroadcasterModel implements RecommendBroadcasterContract.IRecommendBroadcasterModel {

    /**
     * This field is package-private, so other classes in com.quarefen.app.data can reassign it.
     */
    ServiceApi mApiService;

    public RecommendBroadcasterModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getRecommendBroadcaster(int page_size, int offset, int followed) {
        return mApiService.getRecommendBroadcaster(page_size, offset, followed);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int id) {
        return mApiService.followUser(id);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int id) {
        return mApiService.unFollowUser(id);
    }
}
