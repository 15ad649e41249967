/*
 * Drives a comment-reply screen. Each public method sends one request through the inherited model
 * mModel, enqueues it asynchronously, and routes the parsed result or error to the inherited view
 * mView. Three request methods load quick, article or post sub-comments. The rest add a comment,
 * delete quick, article or forum comments, and toggle Zan on quick, article and forum comments. No
 * state is kept between calls, so several requests can be in flight at once and their callbacks
 * may reach the view in any order. Methods ending in List pass the caller's position back to the
 * view, while their counterparts report success without one.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.home.PostCommentDataBean;
import com.quarefen.app.model.home.PostCommentHomeBean;
import com.quarefen.app.model.quick.CommentSubBean;
import com.quarefen.app.model.quick.CommentSubListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CommentReplyContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type parameters fix the model and view contracts that this class uses through the inherited
 * mModel and mView fields.
 */
public class CommentReplyPresenter extends BasePresenter<CommentReplyContract.ICommentReplyModel, CommentReplyContract.ICommentReplyView> {

    /**
     * Dagger builds this through CommentReplyPresenter_Factory, which supplies both collaborators
     * from providers.
     */
    @Inject
    public CommentReplyPresenter(CommentReplyContract.ICommentReplyModel iCommentReplyModel, CommentReplyContract.ICommentReplyView iCommentReplyView) {
        super(iCommentReplyModel, iCommentReplyView);
    }

    /**
     * Loads one page of replies for a quick comment id, passing page, pageSize and sort to the
     * model unchanged. On success the view gets the header comment if present, then the reply list
     * only when it is non-empty, then the total count. For example, data with an empty list and a
     * count of 5 yields showCommentTotal(5) and refreshSuccess, but no showData.
     */
    public void requestQuickData(int id, int page, int pageSize, int sort) {
        mModel.getQuickSubCommentList(id, page, pageSize, sort).enqueue(new ParsedObjectResponseCallBack<CommentSubBean>() {
            @Override
            protected void onParsed(CommentSubBean commentSubBean) {
                CommentSubListBean data = commentSubBean.getData();
                if (data != null) {
                    if (data.getComment_info() != null)
                        mView.showHeaderComment(data.getComment_info());
                    if (!data.getList().isEmpty()) {
                        mView.showData(data.getList());
                    }
                    mView.showCommentTotal(data.getCount());
                }
                // This sits outside the null check, so a response whose data is null still reaches
                // refreshSuccess.
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable throwable, String s) {
                // Failures are only printed, so the view gets neither refreshSuccess nor an error
                // message on this path.
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Loads post sub-comments using an offset and a prevStartId string rather than a page number.
     * The list and the response's next_start_id reach showComments together, but only when data
     * exists and the list is non-empty. refreshSuccess follows in every parsed case.
     */
    public void requestPostData(int topOffset, int pageSize, int brief, String prevStartId, String type) {
        mModel.getPostSubComments(topOffset, pageSize, brief, prevStartId, type).enqueue(new ParsedObjectResponseCallBack<PostCommentHomeBean>() {
            @Override
            protected void onParsed(PostCommentHomeBean commentHomeBean) {
                PostCommentDataBean data = commentHomeBean.getData();
                if (data != null && !data.getList().isEmpty())
                    mView.showComments(data.getList(), data.getNext_start_id());
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable throwable, String s) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Same flow as requestQuickData, but against the article endpoint. Declaring onError before
     * onParsed in the callback does not change behaviour.
     */
    public void requestArticleData(int id, int page, int pageSize, int sort) {
        mModel.getArticleSubCommentList(id, page, pageSize, sort).enqueue(new ParsedObjectResponseCallBack<CommentSubBean>() {
            @Override
            protected void onError(Throwable throwable, String s) {
                throwable.printStackTrace();
            }

            @Override
            protected void onParsed(CommentSubBean commentSubBean) {
                CommentSubListBean data = commentSubBean.getData();
                if (data != null) {
                    if (data.getComment_info() != null)
                        mView.showHeaderComment(data.getComment_info());
                    if (!data.getList().isEmpty()) {
                        mView.showData(data.getList());
                    }
                    mView.showCommentTotal(data.getCount());
                }
                mView.refreshSuccess();
            }
        });
    }

    /**
     * Posts a reply, passing module, objectId and toId to the model as given. A status_code of 0
     * counts as success and hands the whole BaseBean to addCommentSuccess. Any other code goes to
     * addCommentError with the server message, and a transport failure goes there with the
     * callback's message.
     */
    public void addComment(int module, int objectId, int toId, String text) {
        mModel.addComment(module, objectId, toId, text).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean response) {
                if (response.getStatus_code() == 0) {
                    mView.addCommentSuccess(response);
                } else {
                    mView.addCommentError(response.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String s) {
                mView.addCommentError(s);
            }
        });
    }

    /**
     * Deletes a quick comment. commentId and position are final so the anonymous callback can
     * capture them and hand them back to deleteCommentSuccess when status_code is 0. A non-zero
     * code shows the server message through showDataError.
     */
    public void deleteQuickComment(final int commentId, final int position){
        mModel.deleteQuickComment(commentId).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean response) {
                if (response.getStatus_code() == 0) {
                    mView.deleteCommentSuccess(commentId, position);
                } else{
                    mView.showDataError(response.getMessage());
                }

            }

            @Override
            protected void onError(Throwable throwable, String s) {

            }
        });
    }

    /**
     * Same as deleteQuickComment, but calls the model's deleteAritcleComment. Both methods report
     * through the same view methods.
     */
    public void deleteArticleComment(final int commentId, final int position){
        mModel.deleteAritcleComment(commentId).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean response) {
                if (response.getStatus_code() == 0) {
                    mView.deleteCommentSuccess(commentId, position);
                } else{
                    mView.showDataError(response.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String s) {

            }
        });
    }


    /**
     * Sends a Zan for a quick comment, judging success by isSuccess() rather than by a status_code
     * check. A rejected request reports the server message. A transport failure prints the stack
     * trace and reports a fixed message instead.
     */
    public void quickCommnetZan(final int id) {
        mModel.zanQuickComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean responseBean) {
                if (responseBean.isSuccess())
                    mView.zanCommentSuccess();
                else {
                    mView.zanCommentError(responseBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                throwable.printStackTrace();
                mView.zanCommentError("点赞失败");
            }
        });
    }

    /**
     * Sends the same request as quickCommnetZan, but success calls the zanCommentSuccess(position)
     * overload so the view receives which list entry the result concerns. Errors go through the
     * same zanCommentError.
     */
    public void quickCommnetZanList(final int id, final int position) {
        mModel.zanQuickComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean responseBean) {
                if (responseBean.isSuccess())
                    mView.zanCommentSuccess(position);
                else {
                    mView.zanCommentError(responseBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                throwable.printStackTrace();
                mView.zanCommentError("点赞失败");
            }
        });
    }

    /**
     * Reverses a quick comment Zan through cancelZanQuickComment and reports through the cancelZan
     * view methods, which have their own fixed fallback message.
     */
    public void quickCommnetCancelZan(final int id) {
        mModel.cancelZanQuickComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean responseBean) {
                if (responseBean.isSuccess())
                    mView.cancelZanCommentSuccess();
                else {
                    mView.cancelZanCommentError(responseBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                throwable.printStackTrace();
                mView.cancelZanCommentError("取消点赞失败");
            }
        });
    }

    /**
     * List variant of quickCommnetCancelZan that passes position to cancelZanCommentSuccess.
     */
    public void quickCommnetCancelZanList(final int id, final int position) {
        mModel.cancelZanQuickComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean responseBean) {
                if (responseBean.isSuccess())
                    mView.cancelZanCommentSuccess(position);
                else {
                    mView.cancelZanCommentError(responseBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                throwable.printStackTrace();
                mView.cancelZanCommentError("取消点赞失败");
            }
        });
    }


    /**
     * Article counterpart of quickCommnetZan. It calls zanArticleComment but uses the same view
     * callbacks and fallback message.
     */
    public void articleCommnetZan(final int id) {
        mModel.zanArticleComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean responseBean) {
                if (responseBean.isSuccess())
                    mView.zanCommentSuccess();
                else {
                    mView.zanCommentError(responseBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                throwable.printStackTrace();
                mView.zanCommentError("点赞失败");
            }
        });
    }

    /**
     * List variant of articleCommnetZan that passes position to zanCommentSuccess on success.
     */
    public void articleCommnetZanList(final int id, final int position) {
        mModel.zanArticleComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean responseBean) {
                if (responseBean.isSuccess())
                    mView.zanCommentSuccess(position);
                else {
                    mView.zanCommentError(responseBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                throwable.printStackTrace();
                mView.zanCommentError("点赞失败");
            }
        });
    }

    /**
     * Article counterpart of quickCommnetCancelZan, calling cancelZanArticleComment.
     */
    public void articleCommnetCancelZan(final int id) {
        mModel.cancelZanArticleComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean responseBean) {
                if (responseBean.isSuccess())
                    mView.cancelZanCommentSuccess();
                else {
                    mView.cancelZanCommentError(responseBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                throwable.printStackTrace();
                mView.cancelZanCommentError("取消点赞失败");
            }
        });
    }

    /**
     * List variant of articleCommnetCancelZan that passes position on success.
     */
    public void articleCommnetCancelZanList(final int id, final int position) {
        mModel.cancelZanArticleComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean responseBean) {
                if (responseBean.isSuccess())
                    mView.cancelZanCommentSuccess(position);
                else {
                    mView.cancelZanCommentError(responseBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                throwable.printStackTrace();
                mView.cancelZanCommentError("取消点赞失败");
            }
        });
    }

    /**
     * Deletes a forum comment identified by a String commentId plus userId and aid. Transport
     * errors and non-zero status codes both go to showDataError. On status 0,
     * deleteForumCommentSuccess receives the String id and position; this is a different method
     * from the int-id deleteCommentSuccess used for quick and article comments.
     */
    public void deleteForumComment(final String commentId, int userId, String aid, final int position) {
        mModel.deleteForumComment(commentId, userId, aid).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                mView.showDataError(errorMsg);
            }

            @Override
            protected void onParsed(BaseBean response) {
                if (response.getStatus_code() == 0) {
                    mView.deleteForumCommentSuccess(commentId, position);
                } else{
                    mView.showDataError(response.getMessage());
                }
            }
        });
    }

    /**
     * Sends a forum Zan with a raw Retrofit Callback<ResponseBody>. The body is not parsed, and
     * neither the response nor a failure reaches the view.
     */
    public void forumCommnetZan(final String commentId, int userId, String aid) {
        mModel.zanForumComment(commentId, userId, aid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

            }
        });
    }


    /**
     * Cancels a forum Zan the same way as forumCommnetZan, with no view feedback.
     */
    public void forumCommnetCancelZan(final String commentId, int userId, String aid) {
        mModel.cancelZanForumComment(commentId, userId, aid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

            }
        });
    }
}
