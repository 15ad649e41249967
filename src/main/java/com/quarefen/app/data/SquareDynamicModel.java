/*
 * Feeds the square's dynamic screen with two paged lists, recommendations and the timeline, and
 * with the actions taken on an item: follow or unfollow a user, and add or cancel a zan on a
 * dynamic or an article. Each action comes as a pair of opposite calls. The model keeps no record
 * of the current state, so the caller must choose which call of a pair to send.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SquareDynamicContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SquareDynamicModel implements SquareDynamicContract.ISquareDynamicModel {


    private ServiceApi mServiceApi;

    public SquareDynamicModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getRecommends(int page, int page_size) {
        return mServiceApi.getSquareRecommends(page, page_size);
    }

    @Override
    public Call<ResponseBody> getTimeLine(int page, int page_size) {
        return mServiceApi.getSquareTimeLine(page, page_size);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int followId) {
        return mServiceApi.followUser(followId);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int followId) {
        return mServiceApi.unFollowUser(followId);
    }

    @Override
    public Call<ResponseBody> dynamicZan(int dynamicId) {
        return mServiceApi.dynamicZan(dynamicId);
    }

    /**
     * For dynamics the ServiceApi names match the contract's, but the article pair below maps to
     * addArticleZan and addArticleZanCancel.
     */
    @Override
    public Call<ResponseBody> cancleDynamicZan(int dynamicId) {
        return mServiceApi.cancleDynamicZan(dynamicId);
    }

    @Override
    public Call<ResponseBody> articleZan(int articleId) {
        return mServiceApi.addArticleZan(articleId);
    }

    @Override
    public Call<ResponseBody> cancleArticleZan(int articleId) {
        return mServiceApi.addArticleZanCancel(articleId);
    }
}
