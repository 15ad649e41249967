/*
 * Article-detail model that maps each screen action to one ServiceApi call. It loads the article
 * through getTopicInfo, applies and cancels zan on the article, and pages, deletes and zans its
 * comments. It also records a view and submits a vote. No state is kept beyond the ServiceApi, so
 * the calls can be made in any order.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ArticleDetailContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ArticleDetailModel implements ArticleDetailContract.IArticleDetailModel {

    private ServiceApi mApiService;

    public ArticleDetailModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getArticleDetailInfo(int id) {
        return mApiService.getTopicInfo(id);
    }

    @Override
    public Call<ResponseBody> zan(int articleId) {
        return mApiService.addArticleZan(articleId);
    }

    @Override
    public Call<ResponseBody> zanCancel(int articleId) {
        return mApiService.addArticleZanCancel(articleId);
    }

    @Override
    public Call<ResponseBody> getComments(int id, int page, int pageSize) {
        return mApiService.getArticleComments(id, page, pageSize);
    }

    @Override
    public Call<ResponseBody> deleteComment(int commentId) {
        return mApiService.deleteArticleComment(commentId);
    }

    @Override
    public Call<ResponseBody> zanComment(int commentId) {
        return mApiService.commentArticleZan(commentId);
    }

    @Override
    public Call<ResponseBody> cancelZanComment(int commentId) {
        return mApiService.commentArticleCancelZan(commentId);
    }

    /**
     * Fixes the first argument to "article", so the shared postTopicPv endpoint receives this id
     * as an article; the method and endpoint names keep their differing spellings as they stand.
     */
    @Override
    public Call<ResponseBody> postTopicVp(int id) {
        return mApiService.postTopicPv("article", id);
    }

    /**
     * The vote body is built by the caller and sent as is; this model neither reads nor alters it.
     */
    @Override
    public Call<ResponseBody> userVote(RequestBody requestBody) {
        return mApiService.userVote(requestBody);
    }
}
