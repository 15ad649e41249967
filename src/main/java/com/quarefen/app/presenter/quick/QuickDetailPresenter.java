/*
 * Backs a detail screen for a single item. It loads the item, its comments and its
 * recommendations, and sends zan, comment-zan, comment-delete and vote requests. Each method
 * enqueues one asynchronous call through the injected model, and results reach the view through a
 * matching method; where a check is made, status code 0 marks success. showDataError receives both
 * transport messages and server messages, depending on the call.
 */
package com.quarefen.app.presenter.quick;

import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.home.HomeQuickRecommendBean;
import com.quarefen.app.model.live.VoteActionHomeBean;
import com.quarefen.app.model.quick.CommentHomeBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.QuickDetailContract;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuickDetailPresenter extends BasePresenter<QuickDetailContract.IQuickDetailModel, QuickDetailContract.IQuickDetailView> {
    @Inject
    public QuickDetailPresenter(QuickDetailContract.IQuickDetailModel iQuickDetailModel, QuickDetailContract.IQuickDetailView iQuickDetailView) {
        super(iQuickDetailModel, iQuickDetailView);
    }

    /**
     * id and client_uuid go to the model unchanged. The parsed bean is shown without a status
     * check, and only a failure reaches showDataError.
     */
    public void getQuickDetailInfo(int id, String client_uuid) {
        Call<ResponseBody> call = mModel.getQuickDetailInfo(id, client_uuid);
        call.enqueue(new ParsedObjectResponseCallBack<QuickListBean>() {
            @Override
            protected void onParsed(QuickListBean response) {
                mView.showQuickDetailData(response);
            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }
        });
    }

    /**
     * No position is attached to the returned bean here; it goes to zanSuccess exactly as parsed.
     */
    public void zan(int type, String id, String ip) {
        Call<ResponseBody> call = mModel.zan(type, id, ip);
        call.enqueue(new ParsedObjectResponseCallBack<ZanBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.zanError(msg);
            }

            @Override
            protected void onParsed(ZanBean response) {
                mView.zanSuccess(response);
            }
        });
    }

    /**
     * startId and length go to the model as paging arguments. For status 0 only the inner list
     * from getData().getList() is passed on; a non-zero status or a failure leaves the comments
     * unchanged.
     */
    public void getLiveComment(int newsId, int startId, int length) {
        Call<ResponseBody> call = mModel.getComments(newsId, startId, length);
        call.enqueue(new ParsedObjectResponseCallBack<CommentHomeBean>() {
            @Override
            protected void onParsed(CommentHomeBean response) {
                if (response.getStatus_code() == 0) {
                    mView.showQuickComments(response.getData().getList());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {

            }
        });
    }

    /**
     * commentId and level are final so the callback can hand them back to deleteCommentSuccess.
     * The view gets them from here rather than from the response.
     */
    public void deleteComment(final int commentId,final int level) {
        Call<ResponseBody> call = mModel.deleteComment(commentId);
        call.enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean response) {
                if (response.getStatus_code() == 0) {
                    mView.deleteCommentSuccess(commentId,level);
                } else {
                    // A non-zero status shows the server message; a transport failure is not
                    // reported to the view.
                    mView.showDataError(response.getMessage());
                }

            }

            @Override
            protected void onError(Throwable e, String msg) {

            }
        });
    }

    public void commnetZan(int id) {
        Call<ResponseBody> call = mModel.zanComment(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void commnetCancelZan(int id) {
        Call<ResponseBody> call = mModel.cancelZanComment(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * is_multiple is not sent with the body; it is handed back to voteSuccess along with the
     * returned data. A non-zero status sends the server message to voteFail.
     */
    public void userVote(RequestBody requestBody, boolean is_multiple) {
        Call<ResponseBody> call = mModel.userVote(requestBody);
        call.enqueue(new ParsedObjectResponseCallBack<VoteActionHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.voteFail(msg);
            }

            @Override
            protected void onParsed(VoteActionHomeBean response) {
                if (response.getStatus_code() == 0) {
                    mView.voteSuccess(response.getData(),is_multiple);
                } else {
                    mView.voteFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Status 0 shows the recommendation data. A non-zero status shows the server message and a
     * failure shows the transport message, both through showDataError.
     */
    public void getRecommendData() {
        Call<ResponseBody> call = mModel.getRecommendData();
        call.enqueue(new ParsedObjectResponseCallBack<HomeQuickRecommendBean>() {
            @Override
            protected void onParsed(HomeQuickRecommendBean response) {
                if (response.getStatus_code() == 0) {
                    mView.showRecommendData(response.getData());
                } else {
                    mView.showDataError(response.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }
        });
    }


}
