/*
 * Reply-list model for two kinds of comments: the Quick methods reach the live-comment endpoints
 * and the Article methods reach the article ones. As a result, each pair of contract methods
 * differs only in the endpoint family it calls. Every method returns an unexecuted Retrofit Call
 * built from the single injected ServiceApi.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AllReplyContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AllReplyModel implements AllReplyContract.IAllReplyModel {

    private ServiceApi mApiService;

    @Inject
    public AllReplyModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getQuickComments(int id, int page, int pageSize) {
        return mApiService.getLiveComments(id, page, pageSize);
    }

    @Override
    public Call<ResponseBody> getArticleComments(int id, int page, int pageSize) {
        return mApiService.getArticleComments(id, page, pageSize);
    }

    @Override
    public Call<ResponseBody> deleteQuickComment(int commentId) {
        return mApiService.deleteLiveComment(commentId);
    }

    @Override
    public Call<ResponseBody> deleteArticleComment(int commentId) {
        return mApiService.deleteArticleComment(commentId);
    }

    /**
     * The Quick zan pair uses commentZan and commentCancelZan, while the article pair below uses
     * commentArticleZan and commentArticleCancelZan.
     */
    @Override
    public Call<ResponseBody> zanQuickComment(int commentId) {
        return mApiService.commentZan(commentId);
    }

    @Override
    public Call<ResponseBody> cancelZanQuickComment(int commentId) {
        return mApiService.commentCancelZan(commentId);
    }

    @Override
    public Call<ResponseBody> zanArticleComment(int commentId) {
        return mApiService.commentArticleZan(commentId);
    }

    @Override
    public Call<ResponseBody> cancelZanArticleComment(int commentId) {
        return mApiService.commentArticleCancelZan(commentId);
    }
}
