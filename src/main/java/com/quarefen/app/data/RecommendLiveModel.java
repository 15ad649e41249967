/*
 * Returns an unsent Retrofit call for recommended lives. It passes page_size, offset and the
 * followed_only flag, in that order, to the ServiceApi from the constructor.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RecommendLiveContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 直播 数据处理
 */

public class RecommendLiveModel implements RecommendLiveContract.IRecommendLiveModel {

    private ServiceApi mServiceApi;

    public RecommendLiveModel(ServiceApi serviceApi){
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getRecommendLives(int page_size, int offset, int followed_only) {
        return mServiceApi.getRecommendLives(page_size, offset, followed_only);
    }

}
