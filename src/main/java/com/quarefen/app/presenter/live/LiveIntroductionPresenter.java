/*
 * Drives the live introduction screen: it starts a live, loads its detail, and follows or
 * unfollows a user, each through one enqueued model call whose reply becomes exactly one view
 * callback. Parsed replies follow the status_code rule, where 0 is success and any other value
 * passes the bean's message to the failure callback. The cancel-follow branch reads the raw body
 * itself. No fields are kept beyond the mModel and mView inherited from BasePresenter.
 */
package com.quarefen.app.presenter.live;

import android.text.TextUtils;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.live.LiveDetailHomeBean;
import com.quarefen.app.model.live.StartLivesBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.LiveIntroductionContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveIntroductionPresenter extends BasePresenter<LiveIntroductionContract.ILiveIntroductionModel, LiveIntroductionContract.ILiveIntroductionView> {

    @Inject
    public LiveIntroductionPresenter(LiveIntroductionContract.ILiveIntroductionModel iLiveIntroduceModel, LiveIntroductionContract.ILiveIntroductionView iLiveIntroductionView) {
        super(iLiveIntroduceModel, iLiveIntroductionView);
    }

    /**
     * 开启直播
     *
     * @param id
     */
    public void startLives(int id) {
        // A start counts only when status_code is 0 and isData() is true. For example, status_code
        // 0 with data false calls startFailure with the server's message, as does any non-zero
        // code or an onError msg.
        mModel.startLives(id).enqueue(new ParsedObjectResponseCallBack<StartLivesBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.startFailure(msg);
            }

            @Override
            protected void onParsed(StartLivesBean startLivesBean) {
                if (startLivesBean.getStatus_code() == 0) {
                    if (startLivesBean.isData()) {
                        mView.startSuccess();
                    } else {
                        mView.startFailure(startLivesBean.getMessage());
                    }
                } else {
                    mView.startFailure(startLivesBean.getMessage());
                }
            }
        });
    }

    /**
     * 获取直播详情
     *
     * @param id
     */
    public void getLiveDetail(int id) {
        // Uses the same rule as LiveDetailPresenter.getLiveDetail: status_code 0 sends the data to
        // showDetail, and anything else, onError included, goes to showDataError.
        mModel.getLiveDetail(id).enqueue(new ParsedObjectResponseCallBack<LiveDetailHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }

            @Override
            protected void onParsed(LiveDetailHomeBean liveDetailHomeBean) {
                if (liveDetailHomeBean.getStatus_code() == 0) {
                    mView.showDetail(liveDetailHomeBean.getData());
                } else {
                    mView.showDataError(liveDetailHomeBean.getMessage());
                }
            }
        });
    }

    /**
     * isFollow is the current state: true cancels the follow, and false adds one. Unlike
     * LiveDetailPresenter.followAction, doFollowSuccess receives the new state, false after a
     * cancel and true after an add, and an empty cancel body is reported as a failure instead of
     * ending with no callback.
     */
    public void followAction(final boolean isFollow, int userId) {
        if (isFollow) {
            mModel.doCancelFollow(userId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only HTTP 200 reads the body; any other code reports the message that
                    // HttpUtils.getApiErrorMsg builds from the response.
                    if (200 == response.code()) {
                        try {
                            String data = response.body().string();
                            // An empty body, or a non-zero status_code, is reported to the
                            // view as a failure.
                            if (!TextUtils.isEmpty(data)) {
                                JSONObject jsonObject = new JSONObject(data);
                                int status_code = jsonObject.optInt("status_code");
                                if (status_code == 0) {
                                    // The body's "data" flag tells whether the cancel went through.
                                    boolean cancelled = jsonObject.optBoolean("data");
                                    if (cancelled) {
                                        mView.doFollowSuccess(false);
                                    } else {
                                        String errorMsg = jsonObject.optString("message");
                                        mView.doFollowFailure(errorMsg);
                                    }
                                } else {
                                    mView.doFollowFailure(jsonObject.optString("message"));
                                }
                            } else {
                                mView.doFollowFailure("操作失败");
                            }

                        } catch (Exception e) {
                            // Read and JSON errors are printed and reported to the view as a
                            // failure.
                            e.printStackTrace();
                            mView.doFollowFailure("操作失败");
                        }
                    } else {
                        HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                        String status_msg = apiErrorMsg.getMessage();
                        mView.doFollowFailure(status_msg);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.doFollowFailure("操作失败");
                }
            });
        } else {
            // The add branch relies on the parsed callback: onError prints the trace and forwards
            // its msg, and status_code 0 counts as followed.
            mModel.doAddFollow(userId).enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable e, String msg) {
                    e.printStackTrace();
                    mView.doFollowFailure(msg);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean homeBean) {
                    if (homeBean.getStatus_code() == 0) {
                        mView.doFollowSuccess(true);
                    } else {
                        mView.doFollowFailure(homeBean.getMessage());
                    }
                }
            });
        }
    }
}
