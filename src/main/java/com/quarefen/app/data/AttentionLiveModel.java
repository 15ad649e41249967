/*
 * Model for the followed-lives page. It pages through followed lives, pages through recommended
 * broadcasters filtered by type, and follows several at once. Each method returns an unexecuted
 * Retrofit Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AttentionLiveContract;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 关注页面- 直播
 */

public class AttentionLiveModel implements AttentionLiveContract.IAttentionLiveModel {

    private ServiceApi mServiceApi;

    public AttentionLiveModel(ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    @Override
    public Call<ResponseBody> getAttentionLives(int page, int pageSize) {
        return mServiceApi.getAttentionLives(page,pageSize);
    }

    @Override
    public Call<ResponseBody> getRecommendBroadcaster(int page, int pageSize, int type) {
        return mServiceApi.getRecommendBroadcaster(page,pageSize,type);
    }

    /**
     * The whole id list goes out in one request through oneKeyFollowLives; an empty list is passed
     * on without a check here.
     */
    @Override
    public Call<ResponseBody> oneKeyFollow(ArrayList<Integer> ids) {
        return mServiceApi.oneKeyFollowLives(ids);
    }
}
