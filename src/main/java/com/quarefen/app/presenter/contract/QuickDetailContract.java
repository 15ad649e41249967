/*
 * Covers a quick item detail page, with each request built as a Retrofit call over a raw body: the
 * item by id and type, comments paged with a sort type, likes on the item and its comments,
 * comment deletion, voting and recommendations.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.HomeQuickRecommendListBean;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.quick.CommentBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface QuickDetailContract {

    interface IQuickDetailModel {
        Call<ResponseBody> getQuickDetailInfo(int id,String type);
        Call<ResponseBody> getComments(int id, int page, int sortType);
        /**
         * Liking the item sends an action string and a user id. Comment likes and deletion send
         * only the comment id.
         */
        Call<ResponseBody> zan(int flash_id,String action,String user_id);
        Call<ResponseBody> zanComment(int comment_id);
        Call<ResponseBody> cancelZanComment(int comment_id);
        Call<ResponseBody> deleteComment(int comment_id);
        Call<ResponseBody> userVote(RequestBody timeCapsuleVoteBean);
        Call<ResponseBody> getRecommendData();
    }

    interface IQuickDetailView extends BaseView{
        void showQuickDetailData(QuickListBean data);
        void showQuickComments(ArrayList<CommentBean> list);
        void showRecommendData(ArrayList<HomeQuickRecommendListBean> list);
        void voteSuccess(VoteActionBean data, boolean isDetail);
        void voteFail(String msg);
        void zanSuccess(ZanBean bean);
        void zanError(String msg);
        /**
         * A deletion reports both the list position and the comment id back to the view.
         */
        void deleteCommentSuccess(int position, int commentId);
        void refreshSuccess();
        void showDataError(String msg);
    }
}
