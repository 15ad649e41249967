/*
 * Loads a list of hot broadcasters and toggles following for one of them. getTopListBean adds its
 * call to callList, inherited from BasePresenter, before enqueueing it. On a zero status it ends
 * the refresh and then shows the data. A request failure shows the error, calls noNetWork, and
 * ends the refresh. followAction treats follow as the current state: it cancels through a raw
 * ResponseBody callback or adds through the parsed callback, and passes postion back with each
 * success.
 */
package com.quarefen.app.presenter.live;

import android.text.TextUtils;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.live.LivesTypeHotBroadcasterHomeBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.LivesTopListContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LivesTopListPresenter extends BasePresenter<LivesTopListContract.TopListModel, LivesTopListContract.TopListView> {
    @Inject
    public LivesTopListPresenter(LivesTopListContract.TopListModel mModel, LivesTopListContract.TopListView mView) {
        super(mModel, mView);
    }

    /**
     * down goes to getHotAnchors unchanged.
     */
    public void getTopListBean(int down) {
        Call<ResponseBody> hotAnchors = mModel.getHotAnchors(down);
        // Only this call is added to callList; the follow requests below are enqueued without it.
        callList.add(hotAnchors);
        hotAnchors.enqueue(new ParsedObjectResponseCallBack<LivesTypeHotBroadcasterHomeBean>() {
            @Override
            protected void onParsed(LivesTypeHotBroadcasterHomeBean livesTypeHotBroadcasterHomeBean) {
                if (livesTypeHotBroadcasterHomeBean.getStatus_code() == 0) {
                    // refreshSuccess runs before showData on success. A non-zero status shows the
                    // message without ending the refresh.
                    mView.refreshSuccess();
                    mView.showData(livesTypeHotBroadcasterHomeBean.getData());
                } else {
                    mView.showDataError(livesTypeHotBroadcasterHomeBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });
    }

    /**
     * For example, follow=false, subjectId=3 and postion=5 call doAddFollow(3). A status of 0 then
     * gives doFollowSuccess(true, 5). Only success callbacks carry postion; failures pass just a
     * message.
     */
    public void followAction(boolean follow, int subjectId, final int postion) {
        if (follow) {
            mModel.doCancelFollow(subjectId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The body is read as raw JSON. optInt treats a missing status_code as 0. An
                    // empty body gives no callback, and data must be true for success.
                    if (200 == response.code()) {
                        try {
                            String resultBodyStr = response.body().string();
                            if (!TextUtils.isEmpty(resultBodyStr)) {
                                JSONObject jsonObject = new JSONObject(resultBodyStr);
                                int statusCode = jsonObject.optInt("status_code");
                                if (statusCode == 0) {
                                    boolean isData = jsonObject.optBoolean("data");
                                    if (isData) {
                                        mView.doFollowSuccess(false, postion);
                                    } else {
                                        String msg = jsonObject.optString("message");
                                        mView.doFollowFailure(msg);
                                    }
                                } else {
                                    mView.doFollowFailure(jsonObject.optString("message"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The fixed fallback message covers read and JSON exceptions;
                            // onFailure uses the same text for transport failures.
                            mView.doFollowFailure("操作失败");
                        }
                    } else {
                        // A non-200 reply takes its message from HttpUtils.getApiErrorMsg rather
                        // than the body.
                        HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                        mView.doFollowFailure(apiErrorMsg.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.doFollowFailure("操作失败");
                }
            });
        } else {
            // The add request uses doAddFollow, and its outcome is decided by status_code alone,
            // with no data flag as in the cancel branch.
            mModel.doAddFollow(subjectId).enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable e, String message) {
                    // Failures of the add request are printed and reported to the view.
                    e.printStackTrace();
                    mView.doFollowFailure(message);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean followResultBean) {
                    if (0 == followResultBean.getStatus_code()) {
                        mView.doFollowSuccess(true, postion);
                    } else {
                        mView.doFollowFailure(followResultBean.getMessage());
                    }
                }
            });
        }
    }

}
