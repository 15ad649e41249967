/*
 * Produces Retrofit calls for recommended authors and for a one-key follow, delegating to the
 * ServiceApi given at construction.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RecommendAuthorContract;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 推荐作者 数据处理
 */

public class RecommendAuthorModel implements RecommendAuthorContract.IRecommendAuthorModel {

    private ServiceApi mServiceApi;

    public RecommendAuthorModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getRecommendList(int limit, int offset) {
        return mServiceApi.getRecommendAuthor(limit, offset);
    }

    @Override
    public Call<ResponseBody> oneKeyFollow(ArrayList<Integer> list) {
        return mServiceApi.oneKeyFollowLives(list);
    }

}
