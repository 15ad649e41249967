/*
 * Presenter for an article detail screen. Each public method asks the injected model for a
 * Retrofit Call, enqueues it and routes the outcome to the view. Calls using
 * ParsedObjectResponseCallBack get a typed bean in onParsed or a message in onError. The
 * comment-like, comment-unlike and postTopicVp calls use a plain Callback and pass nothing to the
 * view. This class adds no fields of its own, so its methods do not depend on each other's order.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.home.TopicInfoBean;
import com.quarefen.app.model.live.VoteActionHomeBean;
import com.quarefen.app.model.quick.CommentHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ArticleDetailContract;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailContract.IArticleDetailModel, ArticleDetailContract.IArticleDetailView> {
    /**
     * Dagger builds this through ArticleDetailPresenter_Factory. The model and view go to
     * BasePresenter, and the methods here use them as mModel and mView.
     */
    @Inject
    public ArticleDetailPresenter(ArticleDetailContract.IArticleDetailModel model, ArticleDetailContract.IArticleDetailView view) {
        super(model, view);
    }

    public void getArticleDetailInfo(int id){
        mModel.getArticleDetailInfo(id).enqueue(new ParsedObjectResponseCallBack<TopicInfoBean>(){
            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }

            @Override
            protected void onParsed(TopicInfoBean bean) {
                mView.showArticleDetailData(bean);
            }
        });
    }

    public void zan(int id){
        // The parsed BaseBean is handed to zanSuccess as received, with no status_code check here.
        mModel.zan(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>(){
            @Override
            protected void onError(Throwable e, String msg) {
                mView.zanError(msg);
            }

            @Override
            protected void onParsed(BaseBean bean) {
                mView.zanSuccess(bean);
            }
        });
    }

    public void zanCancel(int id){
        // Failures share zanError with zan, but success goes to its own zanCancelSuccess.
        mModel.zanCancel(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>(){
            @Override
            protected void onError(Throwable e, String msg) {
                mView.zanError(msg);
            }

            @Override
            protected void onParsed(BaseBean bean) {
                mView.zanCancelSuccess(bean);
            }
        });
    }

    /**
     * On error the view only gets refreshSuccess, with no message. A parsed bean reaches
     * showComments only when status_code is 0; otherwise no view method runs.
     */
    public void getComment(int type, int id, int page){
        mModel.getComments(type, id, page).enqueue(new ParsedObjectResponseCallBack<CommentHomeBean>(){
            @Override
            protected void onError(Throwable e, String msg) {
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(CommentHomeBean bean) {
                if (bean.getStatus_code()==0){
                    mView.showComments(bean.getData().getList(),bean.getData().getCount());
                }
            }
        });
    }

    /**
     * level is not sent to the server; it is returned unchanged with id to deleteCommentSuccess. A
     * non-zero status_code and a transport error both end in showDataError, the first with the
     * bean's message.
     */
    public void deleteComment(int id, int level){
        mModel.deleteComment(id).enqueue(new ParsedObjectResponseCallBack<BaseBean>(){
            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }

            @Override
            protected void onParsed(BaseBean bean) {
                if(bean.getStatus_code()==0){
                    mView.deleteCommentSuccess(id, level);
                }else {
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    /**
     * Neither the response nor a failure reaches the view here, nor in commnetCancelZan or
     * postTopicVp.
     */
    public void commnetZan(int id) {
        mModel.zanComment(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void commnetCancelZan(int id) {
        mModel.cancelZanComment(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void postTopicVp(int id) {
        mModel.postTopicVp(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * The caller builds the request body and it is passed straight to the model. Status 0 hands
     * the bean's data to voteSuccess; any other status, or an error, goes to voteFail with a
     * message.
     */
    public void userVote(RequestBody body) {
        mModel.userVote(body).enqueue(new ParsedObjectResponseCallBack<VoteActionHomeBean>(){
            @Override
            protected void onError(Throwable e, String msg) {
                mView.voteFail(msg);
            }

            @Override
            protected void onParsed(VoteActionHomeBean bean) {
                if (0 == bean.getStatus_code()) {
                    mView.voteSuccess(bean.getData());
                } else {
                    mView.voteFail(bean.getMessage());
                }
            }
        });
    }
}
