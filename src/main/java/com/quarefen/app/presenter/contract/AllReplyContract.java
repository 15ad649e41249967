/*
 * Splits comments into article and quick kinds: each listing, deletion, zan and cancel request
 * exists once per kind, while the view has one shared set of error and state callbacks plus one
 * list callback per kind.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quick.CommentBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AllReplyContract {

    interface IAllReplyModel {

        Call<ResponseBody> getArticleComments(int id, int page, int pageSize);

        Call<ResponseBody> getQuickComments(int id, int page, int pageSize);

        Call<ResponseBody> deleteArticleComment(int id);

        Call<ResponseBody> deleteQuickComment(int id);

        Call<ResponseBody> zanArticleComment(int id);

        Call<ResponseBody> zanQuickComment(int id);

        Call<ResponseBody> cancelZanArticleComment(int id);

        Call<ResponseBody> cancelZanQuickComment(int id);

    }

    interface IAllReplyView extends BaseView{
        void showDataError(String msg);
        void noNetWork();
        void haveDataNoNetWork();
        void refreshSuccess();
        void showArticleComments(List<CommentBean> data);
        void showQuickComments(List<CommentBean> data);
        /**
         * Gets both the deleted comment's id and its list position, as two separate values in this
         * order.
         */
        void deleteCommentSuccess(int id,int position);
    }

}
