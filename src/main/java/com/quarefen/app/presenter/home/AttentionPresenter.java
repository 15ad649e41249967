/*
 * Presenter for follow-related content. It fetches paged recommendations and a followed user's
 * dynamics, follows or unfollows a user, and sends like or unlike requests for dynamics and
 * articles. Each request is a Retrofit Call from the injected model, with results routed to the
 * view. Recommendation and follow calls are added to the inherited callList, while the rest are
 * enqueued directly. Three requests use ParsedObjectResponseCallBack; unfollow parses JSON by hand
 * in a plain Callback, and the like requests ignore their outcome.
 */
package com.quarefen.app.presenter.home;

import android.text.TextUtils;

import com.quarefen.app.model.AttentionDynamicHomeBean;
import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.user.MyFollowBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.AttentionContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttentionPresenter extends BasePresenter<AttentionContract.IAttentionModel, AttentionContract.IAttentionView> {
    /**
     * Built by Dagger through AttentionPresenter_Factory; model and view are stored by
     * BasePresenter.
     */
    @Inject
    public AttentionPresenter(AttentionContract.IAttentionModel model, AttentionContract.IAttentionView view) {
        super(model, view);
    }

    public void getRecommendList(int page, int pageSize){
        Call<ResponseBody> call = mModel.getRecommendList(page,pageSize);
        // Added to callList before enqueueing, so it is already held there when the callback runs.
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<MyFollowBean>(){
            @Override
            protected void onError(Throwable e, String msg) {
                // Errors call showDataError, noNetWork and refreshSuccess in that order. A parsed
                // bean goes to showRecommendListData without a status_code check, followed by
                // refreshSuccess.
                mView.showDataError(msg);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(MyFollowBean bean) {
                mView.showRecommendListData(bean);
                mView.refreshSuccess();
            }
        });
    }

    public void getFollowUserDynamic(String user_id, int page){
        mModel.getFollowDynamic(user_id, page).enqueue(new ParsedObjectResponseCallBack<AttentionDynamicHomeBean>(){
            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }

            @Override
            protected void onParsed(AttentionDynamicHomeBean bean) {
                // refreshSuccess runs on any parsed response, before the status check, but not on
                // error. Status 0 passes the bean's data to showUserDynamicData; any other status
                // shows the server message.
                mView.refreshSuccess();
                if (bean.getStatus_code() == 0){
                    mView.showUserDynamicData(bean.getData());
                }else {
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    //关注状态操作(status:0:未关注，1：关注)
    public void followAction(final int status, int userId) {
        // Any status other than 1 or 0 sends no request and calls no view method. The incoming
        // status is passed back unchanged to doFollowSuccess in both branches.
        if (status == 1) {
            Call<ResponseBody> call = mModel.doCancleFollow(userId);
            callList.add(call);
            call.enqueue(new Callback<ResponseBody>(){
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only HTTP 200 is parsed here. Any other code becomes a message through
                    // HttpUtils.getApiErrorMsg.
                    if (200 == response.code()) {
                        try {
                            // An OkHttp body can be read only once. Errors while reading or
                            // parsing JSON are caught here, printed and reported to the view.
                            String ret = response.body().string();
                            // An empty body calls no view method at all.
                            if (!TextUtils.isEmpty(ret)) {
                                JSONObject json = new JSONObject(ret);
                                // optInt yields 0 when status_code is absent, so a body without it
                                // takes the same path as status 0.
                                int statusCode = json.optInt("status_code");
                                if (0 == statusCode) {
                                    // Success needs data to be true; optBoolean gives false when
                                    // data is missing. Example:
                                    // {"status_code":0,"data":false,"message":"m"} ends in
                                    // doFollowFailure("m").
                                    boolean data = json.optBoolean("data");
                                    if(data) {
                                        mView.doFollowSuccess(status, null);
                                    }else{
                                        String message = json.optString("message");
                                        mView.doFollowFailure(message);
                                    }
                                } else {
                                    mView.doFollowFailure(json.optString("message"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.doFollowFailure("操作失败");
                        }
                    } else {
                        HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                        mView.doFollowFailure(apiErrorMsg.getMessage());
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    // Transport failures end here with the same fixed failure text used when
                    // parsing throws.
                    mView.doFollowFailure("操作失败");
                }
            });
        } else if (status == 0) {
            Call<ResponseBody> call = mModel.doAddFollow(userId);
            callList.add(call);
            call.enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable e, String msg) {
                    // The stack trace is printed before the message reaches the view.
                    e.printStackTrace();
                    mView.doFollowFailure(msg);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean bean) {
                    // A follow passes on the point data from the response when data is present,
                    // and null otherwise. A non-zero status_code reports the server's message.
                    if (bean.getStatus_code() == 0) {
                        if (bean.getData() != null) {
                            // Example: status_code 0 with data present passes getData().getPoint()
                            // to doFollowSuccess(0, point).
                            mView.doFollowSuccess(status, bean.getData().getPoint());
                        } else {
                            mView.doFollowSuccess(status, null);
                        }
                    } else {
                        mView.doFollowFailure(bean.getMessage());
                    }
                }
            });
        }
    }

    /**
     * This and the next three like and unlike requests for dynamics and articles report nothing to
     * the view; neither a response nor a failure is handled.
     */
    public void dynamicZan(int id) {
        mModel.dynamicZan(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void cancleDynamicZan(int id) {
        mModel.cancleDynamicZan(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void articleZan(int id) {
        mModel.articleZan(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    public void cancleArticleZan(int id) {
        mModel.cancleArticleZan(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
