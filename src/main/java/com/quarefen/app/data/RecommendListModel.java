/*
 * Turns recommended-list paging and follow or unfollow requests into unsent Retrofit calls through
 * a package-private ServiceApi field. Nothing is sent until the caller executes or enqueues a
 * returned Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RecommendContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RecommendListModel implements RecommendContract.IRecommendModel {

    /**
     * This field is package-private, so other classes in com.quarefen.app.data can reassign it.
     */
    ServiceApi mServiceApi;

    public RecommendListModel(ServiceApi serviceApi){
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getRecommendList(int page_size, int offset) {
        return mServiceApi.getRecommendList(page_size, offset);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int id) {
        return mServiceApi.followUser(id);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int id) {
        return mServiceApi.unFollowUser(id);
    }

}
