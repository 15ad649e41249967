/*
 * Covers a post detail page: the post itself, its comments, liking, unliking and deleting a
 * comment, and voting from a prebuilt RequestBody. The model returns each as a Retrofit call over
 * a raw body.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.PostCommentBean;
import com.quarefen.app.model.home.PostDetailBean;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PostDetailContract {

    interface IPostDetailModel {
        Call<ResponseBody> getPostDetailInfo(int article_id);
        Call<ResponseBody> getPostComments(int fixed,int read_id, int comment_id,
                                           int interval_time,String type,String user_id);
        Call<ResponseBody> zanComment(String action,int comment_id,String user_id);
        Call<ResponseBody> cancelZanComment(String action,int comment_id,String user_id);
        Call<ResponseBody> deleteComment(String action,int comment_id,String user_id);
        Call<ResponseBody> userVote(RequestBody timeCapsuleVoteBean);
    }

    interface IPostDetailView extends BaseView{
        void showPostDetailData(PostDetailBean bean);
        /**
         * Both showComments and deleteCommentSuccess carry a string flag, so the same kind of
         * marker comes back with a comment list and with a delete result. A deletion also reports
         * the list position.
         */
        void showComments(ArrayList<PostCommentBean> list,String flag);
        void deleteCommentSuccess(String flag, int position);
        void refreshSuccess();
        void showDataError(String msg);
        void voteSuccess(VoteActionBean data);
        void voteFail(String msg);
    }
}
