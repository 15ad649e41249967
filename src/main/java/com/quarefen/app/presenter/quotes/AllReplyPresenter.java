/*
 * Drives a comment reply screen: each method enqueues one model call for article or quick comments
 * and handles the parsed reply in a callback, using the mModel and mView held by BasePresenter.
 * Listing only updates the view on status_code 0 and prints transport errors. Deleting reports
 * both success and failure to the view. The like and unlike calls print failures and do not read
 * the reply.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.quick.CommentHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.AllReplyContract;

import javax.inject.Inject;

public class AllReplyPresenter extends BasePresenter<AllReplyContract.IAllReplyModel, AllReplyContract.IAllReplyView> {
    @Inject
    public AllReplyPresenter(AllReplyContract.IAllReplyModel iAllReplyModel, AllReplyContract.IAllReplyView mainView) {
        super(iAllReplyModel, mainView);
    }

    //获取文章评论列表
    public void getArticleComment(int id, int page, int pageSize) {
        // Only status_code 0 reaches the view. Any other status leaves the view unchanged, and
        // transport errors are only printed.
        mModel.getArticleComments(id, page, pageSize).enqueue(new ParsedObjectResponseCallBack<CommentHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(CommentHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    // The list comes from the nested data object of the reply and goes to the same
                    // view method the quick comment list uses.
                    mView.showQuickComments(bean.getData().getList());
                }
            }
        });
    }

    //获取快讯评论列表
    public void getQuickComment(int id, int page, int pageSize) {
        mModel.getQuickComments(id, page, pageSize).enqueue(new ParsedObjectResponseCallBack<CommentHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(CommentHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showQuickComments(bean.getData().getList());
                }
            }
        });
    }

    //删除评论
    public void deleteQuickComment(int CommentId, final int parentId) {
        // The callback captures both ids so the view can drop the right entry. For example,
        // deleting comment 42 under parent 7 calls deleteCommentSuccess(42, 7) only when
        // status_code is 0.
        mModel.deleteQuickComment(CommentId).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.deleteCommentSuccess(CommentId, parentId);
                } else {
                    // A non-zero status shows the server message. A transport failure goes to
                    // onError, which shows the error message.
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorCode) {
                // errorCode is supplied by ParsedObjectResponseCallBack and is shown as the
                // message text.
                mView.showDataError(errorCode);
            }
        });
    }

    //删除文章评论
    public void deleteArticleComment(int CommentId, final int parentId) {
        // Same flow as deleteQuickComment against the article comment endpoint. The success
        // callback is shared, so the view gets the same two ids for either kind.
        mModel.deleteArticleComment(CommentId).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.deleteCommentSuccess(CommentId, parentId);
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorCode) {
                mView.showDataError(errorCode);
            }
        });
    }


    //快讯评论赞
    public void quickCommnetZan(int id) {
        // The reply body is not inspected, so neither success nor a non-zero status is reported
        // back to the view.
        mModel.zanQuickComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(BaseBean bean) {
            }
        });
    }

    //快讯评论取消赞
    public void quickCommnetCancelZan(int id) {
        // Same pattern as quickCommnetZan: failures are printed and the reply is not read.
        mModel.cancelZanQuickComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(BaseBean bean) {
            }
        });
    }

    //文章评论赞
    public void articleCommnetZan(int id) {
        // Article counterpart of quickCommnetZan, with the same print-only error handling.
        mModel.zanArticleComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(BaseBean bean) {
            }
        });
    }

    //文章评论取消赞
    public void articleCommnetCancelZan(int id) {
        // Article counterpart of quickCommnetCancelZan. The parsed reply is not used.
        mModel.cancelZanArticleComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(BaseBean bean) {
            }
        });
    }
}
