/*
 * Reply model for three kinds of comment thread: live comments (the Quick methods), article
 * comments, and post comments addressed by a type string, an entity id and a String comment id. It
 * fetches sub-comment pages, adds replies, deletes comments and toggles zan. Each method maps to
 * one ServiceApi endpoint and returns its Call unexecuted. No state is kept beyond the injected
 * ServiceApi.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CommentReplyContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CommentReplyModel implements CommentReplyContract.ICommentReplyModel {
    private ServiceApi mApiService;
    /**
     * Constructed by Dagger through CommentReplyModel_Factory, which supplies the ServiceApi.
     */
    @Inject
    public CommentReplyModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    /**
     * Sub-comment pages take pageNumber first, then the parent id, pageSize and commentId, all
     * forwarded in that order.
     */
    @Override
    public Call<ResponseBody> getQuickSubCommentList(int pageNumber,int id, int pageSize, int commentId) {
        return mApiService.getSubLiveComments(pageNumber,id,pageSize,commentId);
    }

    @Override
    public Call<ResponseBody> getArticleSubCommentList(int pageNumber,int id, int pageSize, int commentId) {
        return mApiService.getSubArticleComments(pageNumber,id,pageSize,commentId);
    }

    /**
     * Post sub-comments add itemType and take CommentId as a String, unlike the int ids of the
     * live and article variants.
     */
    @Override
    public Call<ResponseBody> getPostSubComments(int pageNumber, int id, int pageSize, String itemType, String CommentId) {
        return mApiService.getPostSubComments(pageNumber,id,pageSize,itemType,CommentId);
    }

    /**
     * Replies are added only through addLiveComment, with id, liveId, replyId and content
     * forwarded in order.
     */
    @Override
    public Call<ResponseBody> addComment(int id, int liveId, int replyId, String content) {
        return mApiService.addLiveComment(id, liveId, replyId, content);
    }

    @Override
    public Call<ResponseBody> deleteQuickComment(int commentId) {
        return mApiService.deleteLiveComment(commentId);
    }

    @Override
    public Call<ResponseBody> deleteAritcleComment(int commentId) {
        return mApiService.deleteArticleComment(commentId);
    }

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



    /**
     * The forum methods identify a comment by type, entityId and a String commentId. They map to
     * deletePostComment, zanPostComment and cancelZanPostComment rather than to the live or
     * article endpoints.
     */
    @Override
    public Call<ResponseBody> deleteForumComment(String type,int entityId, String commentId) {
        return mApiService.deletePostComment(type,entityId,commentId);
    }

    @Override
    public Call<ResponseBody> zanForumComment(String type, int entityId, String commentId) {
        return mApiService.zanPostComment(type,entityId,commentId);
    }

    @Override
    public Call<ResponseBody> cancelZanForumComment(String type,int entityId, String commentId) {
        return mApiService.cancelZanPostComment(type,entityId,commentId);
    }
}
