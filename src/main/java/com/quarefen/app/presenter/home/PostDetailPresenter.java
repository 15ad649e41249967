/*
 * Presenter for a post detail screen: each public method starts one asynchronous model call, and
 * its callback passes the result to the view. Calls handled by ParsedObjectResponseCallBack count
 * as successful only when status_code is 0. Any other code sends the server message to the view's
 * error method, and onError sends its own message the same way. The two like calls use a plain
 * Retrofit Callback whose handlers do nothing, so the view hears nothing back from them. mModel
 * and mView are inherited from BasePresenter.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.home.PostCommentHomeBean;
import com.quarefen.app.model.home.PostDetailHomeBean;
import com.quarefen.app.model.live.VoteActionHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.PostDetailContract;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 动态详情Presenter
 */
public class PostDetailPresenter extends BasePresenter<PostDetailContract.IPostDetailModel, PostDetailContract.IPostDetailView> {

    /**
     * Dagger builds this through PostDetailPresenter_Factory; model and view go to BasePresenter,
     * whose mModel and mView fields every method below uses.
     */
    @Inject
    public PostDetailPresenter(PostDetailContract.IPostDetailModel model, PostDetailContract.IPostDetailView view) {
        super(model, view);
    }

    public void getPostDetailData(int postId) {
        mModel.getPostDetailInfo(postId).enqueue(new ParsedObjectResponseCallBack<PostDetailHomeBean>(){

            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showDataError(errorMessage);
            }

            @Override
            protected void onParsed(PostDetailHomeBean bean) {
                if (bean.getStatus_code() == 0){
                    mView.showPostDetailData(bean.getData());
                }else{
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    /**
     * start_id and next_start_id are forwarded unchanged to the model. On success the view gets
     * the list together with the next_start_id the server returned. Both failure paths call
     * refreshSuccess before showDataError, but the success path calls only showComments.
     */
    public void getComment(int motionId, int start_id, int next_start_id,int isHot,String liveLang,String selectedLang) {
        mModel.getPostComments(motionId,start_id,next_start_id,isHot,liveLang,selectedLang).enqueue(new ParsedObjectResponseCallBack<PostCommentHomeBean>() {

            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.refreshSuccess();
                mView.showDataError(errorMessage);
            }

            @Override
            protected void onParsed(PostCommentHomeBean bean) {
                if (bean.getStatus_code() == 0){
                    mView.showComments(bean.getData().getList(),bean.getData().getNext_start_id());
                }else{
                    mView.refreshSuccess();
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    /**
     * type is not sent to the server. It stays in the callback and is handed back with commentId
     * to deleteCommentSuccess only after a status_code of 0.
     */
    public void deleteComment(String commentId, int userId, String token, int type) {
        mModel.deleteComment(commentId,userId,token).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {

            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showDataError(errorMessage);
            }

            @Override
            protected void onParsed(BaseBean bean) {
                if (bean.getStatus_code() == 0){
                    mView.deleteCommentSuccess(commentId, type);
                }else{
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    /**
     * Neither the response nor a failure reaches the view, so this call gives no confirmation
     * either way.
     */
    public void commnetZan(String timelineOrCommentId,int userId,String token) {
        mModel.zanComment(timelineOrCommentId,userId,token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Same shape as commnetZan but against cancelZanComment; its outcome is likewise not reported.
     */
    public void commnetCancelZan(String timelineOrCommentId,int userId,String token) {
        mModel.cancelZanComment(timelineOrCommentId,userId,token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Unlike the other parsed calls, both failure paths go to voteFail rather than showDataError.
     * One carries the callback's message and the other the server's message.
     */
    public void userVote(RequestBody requestBody) {
        mModel.userVote(requestBody).enqueue(new ParsedObjectResponseCallBack<VoteActionHomeBean>() {

            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.voteFail(errorMessage);
            }

            @Override
            protected void onParsed(VoteActionHomeBean bean) {
                if (bean.getStatus_code() == 0){
                    mView.voteSuccess(bean.getData());
                }else{
                    mView.voteFail(bean.getMessage());
                }
            }
        });
    }
}
