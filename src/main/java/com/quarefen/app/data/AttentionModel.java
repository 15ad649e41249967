/*
 * Follow-page model that pages recommended users, follows and unfollows by userTypeId, and pages
 * the followed users' dynamic feed by type. It also toggles zan on dynamics and articles. Each
 * method forwards to exactly one ServiceApi endpoint and returns that Call unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AttentionContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AttentionModel implements AttentionContract.IAttentionModel {

    /**
     * Package-private rather than private, so other classes in com.quarefen.app.data can reach it.
     */
    ServiceApi mServiceApi;

    public AttentionModel(ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    @Override
    public Call<ResponseBody> getRecommendList(int page, int pageSize) {
        return mServiceApi.getRecommendList(page, pageSize);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int userTypeId) {
        return mServiceApi.followUser(userTypeId);
    }

    @Override
    public Call<ResponseBody> doCancleFollow(int userTypeId) {
        return mServiceApi.unFollowUser(userTypeId);
    }

    @Override
    public Call<ResponseBody> getFollowDynamic(String type, int page) {
        return mServiceApi.getFollowUserDynamicList(type, page);
    }

    @Override
    public Call<ResponseBody> dynamicZan(int dynamicId) {
        return mServiceApi.dynamicZan(dynamicId);
    }

    @Override
    public Call<ResponseBody> cancleDynamicZan(int dynamicId) {
        return mServiceApi.cancleDynamicZan(dynamicId);
    }

    /**
     * The article zan pair reuses addArticleZan and addArticleZanCancel, the same endpoints that
     * ArticleDetailModel and ColumnDynamicModel call.
     */
    @Override
    public Call<ResponseBody> articleZan(int articleId) {
        return mServiceApi.addArticleZan(articleId);
    }

    @Override
    public Call<ResponseBody> cancleArticleZan(int articleId) {
        return mServiceApi.addArticleZanCancel(articleId);
    }
}
