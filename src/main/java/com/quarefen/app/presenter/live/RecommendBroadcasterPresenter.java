/*
 * Loads a paged list of recommended broadcasters and lets the user follow or unfollow one of them.
 * Each request is added to the inherited callList before it is enqueued. getBroadcasters reports a
 * page or an error to the view. followAction picks the unfollow or follow request and reports the
 * outcome through doFollowSuccess or doFollowFailure.
 */
package com.quarefen.app.presenter.live;

import android.text.TextUtils;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.live.BroadcasterHomeBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.RecommendBroadcasterContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description:推荐主播
 */
public class RecommendBroadcasterPresenter extends
        BasePresenter<RecommendBroadcasterContract.IRecommendBroadcasterModel, RecommendBroadcasterContract.IRecommendBroadcasterView> {

    @Inject
    public RecommendBroadcasterPresenter(RecommendBroadcasterContract.IRecommendBroadcasterModel model, RecommendBroadcasterContract.IRecommendBroadcasterView view) {
        super(model, view);
    }


    /**
     * pageIndex, pageSize and type go to getRecommendBroadcaster unchanged. Success calls
     * refreshSuccess before showData. A non-zero status_code only shows the message, while a
     * request error shows it, calls noNetWork and then calls refreshSuccess.
     */
    public void getBroadcasters(int pageIndex, int pageSize, int type) {
        Call<ResponseBody> recommendBroadcaster = mModel.getRecommendBroadcaster(pageIndex, pageSize, type);
        callList.add(recommendBroadcaster);
        recommendBroadcaster.enqueue(new ParsedObjectResponseCallBack<BroadcasterHomeBean>() {
            @Override
            protected void onParsed(BroadcasterHomeBean result) {
                if (result.getStatus_code() == 0) {
                    mView.refreshSuccess();
                    mView.showData(result.getData());
                } else {
                    mView.showDataError(result.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showDataError(errorMessage);
                mView.noNetWork();
                mView.refreshSuccess();
            }

        });
    }


    /**
     * true sends doCancelFollow and false sends doAddFollow, and either call is added to callList
     * before it is enqueued. doFollowSuccess receives false on the cancel path and true on the add
     * path.
     */
    public void followAction(boolean isFollowed, int userId) {
        if (isFollowed) {
            Call<ResponseBody> call = mModel.doCancelFollow(userId);
            callList.add(call);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Non-200 responses take their message from HttpUtils.getApiErrorMsg. For 200
                    // the body is read once as text, and an empty body ends the callback with no
                    // view call.
                    if (200 == response.code()) {
                        try {
                            String body = response.body().string();
                            if (!TextUtils.isEmpty(body)) {
                                JSONObject json = new JSONObject(body);
                                // A missing status_code reads as 0 through optInt. A non-zero code
                                // reports the server message as a failure.
                                if (json.optInt("status_code") == 0) {
                                    // data must read as boolean true, and missing or non-boolean
                                    // data gives false. So {"status_code":0,"data":true} calls
                                    // doFollowSuccess(false), and
                                    // {"status_code":0,"data":false,"message":"m"} calls
                                    // doFollowFailure("m").
                                    if (json.optBoolean("data")) {
                                        mView.doFollowSuccess(false);
                                    } else {
                                        String message = json.optString("message");
                                        mView.doFollowFailure(message);
                                    }
                                } else {
                                    mView.doFollowFailure(json.optString("message"));
                                }
                            }
                        } catch (Exception e) {
                            // Errors from reading the body or parsing the JSON are printed and
                            // reported with the fixed failure text.
                            e.printStackTrace();
                            mView.doFollowFailure("操作失败");
                        }
                    } else {
                        HttpStatus status = HttpUtils.getApiErrorMsg(response);
                        mView.doFollowFailure(status.getMessage());
                    }
                }

                // A transport failure reports the same fixed text and does not print the
                // throwable.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.doFollowFailure("操作失败");
                }
            });
        } else {
            Call<ResponseBody> call = mModel.doAddFollow(userId);
            callList.add(call);
            call.enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable e, String errorMessage) {
                    // Add-follow transport errors are printed and reported to the view.
                    e.printStackTrace();
                    mView.doFollowFailure(errorMessage);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean result) {
                    // Only status_code 0 counts as success; any other code passes the server
                    // message to doFollowFailure.
                    if (result.getStatus_code() == 0) {
                        mView.doFollowSuccess(true);
                    } else {
                        mView.doFollowFailure(result.getMessage());
                    }
                }
            });
        }
    }
}
