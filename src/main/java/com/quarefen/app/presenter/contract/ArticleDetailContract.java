/*
 * Covers one article's detail screen: the model builds unexecuted requests for the article, its
 * paged comments, zan and cancel on the article and on comments, comment deletion, postTopicVp,
 * and a vote whose body the caller assembles.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.home.TopicInfoBean;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.quick.CommentBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ArticleDetailContract {

    interface IArticleDetailModel {

        Call<ResponseBody> getComments(int articleId, int page, int pageSize);

        Call<ResponseBody> getArticleDetailInfo(int articleId);

        Call<ResponseBody> zan(int id);

        Call<ResponseBody> zanCancel(int id);

        Call<ResponseBody> deleteComment(int id);

        Call<ResponseBody> zanComment(int id);

        Call<ResponseBody> cancelZanComment(int id);

        Call<ResponseBody> postTopicVp(int id);

        /**
         * The vote payload is a prebuilt okhttp3 RequestBody rather than typed parameters, so its
         * content and encoding are fixed entirely by whoever builds it.
         */
        Call<ResponseBody> userVote(RequestBody requestBody);

    }

    interface IArticleDetailView extends BaseView {

        void showDataError(String msg);
        void refreshSuccess();

        void voteSuccess(VoteActionBean voteBean);
        void voteFail(String msg);

        void showArticleDetailData(TopicInfoBean topicInfoBean);

        /**
         * The total is passed apart from the list, so it is not taken from the list's size.
         */
        void showComments(ArrayList<CommentBean> commentBeans,int total);

        void deleteCommentSuccess(int id,int position);

        void zanSuccess(BaseBean baseBean);

        void zanError(String msg);

        void zanCancelSuccess(BaseBean baseBean);

    }

}
