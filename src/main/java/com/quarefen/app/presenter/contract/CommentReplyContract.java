/*
 * Covers replies under a comment for three kinds of parent: article and quick sub-comments paged
 * by page index, and forum sub-comments paged by a lastCursor string. Deletion, zan and cancel
 * exist per kind, the forum ones taking a timeStamp and sign string beside the id. The view has
 * overloaded zan and cancel callbacks, with and without an id.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.home.PostCommentBean;
import com.quarefen.app.model.quick.CommentBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CommentReplyContract {

    interface ICommentReplyModel {

        Call<ResponseBody> getArticleSubCommentList(int articleId, int commentId, int per_page, int pageIndex);

        Call<ResponseBody> getQuickSubCommentList(int articleId, int commentId, int per_page, int pageIndex);

        /**
         * addComment is the only add request; it takes a commentType int beside the article and
         * comment ids, rather than having one method per kind.
         */
        Call<ResponseBody> addComment(int articleId, int commentType,int commentId,String commentContent);

        Call<ResponseBody> deleteAritcleComment(int id);

        Call<ResponseBody> deleteQuickComment(int id);

        Call<ResponseBody> zanArticleComment(int id);

        Call<ResponseBody> zanQuickComment(int id);

        Call<ResponseBody> cancelZanArticleComment(int id);

        Call<ResponseBody> cancelZanQuickComment(int id);

        /**
         * getPostSubComments takes a lastCursor string in place of a page index, and showComments
         * hands a last_cursor string back with the PostCommentBean list.
         */
        Call<ResponseBody> getPostSubComments(int articleId, int id, int per_page, String lastCursor,
                                              String timeStamp);

        /**
         * Each forum call needs the timeStamp and sign strings supplied together with the id
         * before the request is built.
         */
        Call<ResponseBody> deleteForumComment(String timeStamp, int id, String sign);

        Call<ResponseBody> zanForumComment(String timeStamp, int id, String sign);

        Call<ResponseBody> cancelZanForumComment(String timeStamp,int id, String sign);

    }

    interface ICommentReplyView extends BaseView{

        void showDataError(String msg);
        void noNetWork();
        void haveDataNoNetWork();
        void refreshSuccess();
        void showData(List<CommentBean> commentBeans);
        /**
         * Takes position first and then id, the reverse of the order used by AllReplyContract's
         * callback of the same name.
         */
        void deleteCommentSuccess(int position,int id);
        void deleteForumCommentSuccess(String msg,int id);
        void zanCommentSuccess();
        void zanCommentSuccess(int id);
        void zanCommentError(String msg);
        void cancelZanCommentError(String msg);
        void cancelZanCommentSuccess();
        void cancelZanCommentSuccess(int commentId);
        void addCommentSuccess(BaseBean comment);
        void addCommentError(String msg);
        void showHeaderComment(CommentBean commentBean);
        void showComments(ArrayList<PostCommentBean> data,String last_cursor);
        void showCommentTotal(int total);

    }

}
