/*
 * Backs the follow screens for two kinds of target: followed items through getMyFollowData and
 * followAction, and followed tags through getMyFollowTagData and doAddFollowTag. Every method
 * takes a Retrofit call from the model, adds it to the inherited callList and enqueues it, so
 * results arrive asynchronously and are pushed to the view. Both list loads follow one pattern: an
 * error shows its message plus the no-network state, an empty result shows the empty state, and
 * otherwise the data is shown; every path ends the refresh. The toggle methods branch on the
 * current follow flag and report success with that flag and the list position.
 */
package com.quarefen.app.presenter.me;

import android.text.TextUtils;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.user.MyFollowBean;
import com.quarefen.app.model.user.MyFollowTagsBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.MyFollowContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的关注逻辑控制类
 */
public class MyFollowPresenter extends BasePresenter<MyFollowContract.IMyFollowModel, MyFollowContract.IMyFollowView> {

    @Inject
    public MyFollowPresenter(MyFollowContract.IMyFollowModel myFollowModel, MyFollowContract.IMyFollowView myFollowView) {
        super(myFollowModel, myFollowView);
    }

    public void getMyFollowData(int page_num, int page_size) {
        Call<ResponseBody> call = mModel.getMyFollowData(page_num, page_size);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<MyFollowBean>() {

            @Override
            protected void onError(Throwable t, String errorMsg) {
                // Load errors call showDataError, noNetWork and refreshSuccess in that order, the
                // same order getMyFollowTagData uses.
                mView.showDataError(errorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(MyFollowBean myFollowBean) {


                // A result counts as empty when the following count is 0 or the list has no
                // entries. For example, following 3 with an empty list still shows the empty state
                // rather than calling showFollowData.
                if ((myFollowBean.getFollowing() == 0) || (myFollowBean != null && myFollowBean.getList().size() == 0)) {
                    mView.haveDataNoNetWork();
                    mView.refreshSuccess();
                    return;
                }

                mView.showFollowData(myFollowBean);
                mView.refreshSuccess();
            }
        });
    }

    /**
     * follow is the target's current state: 1 sends a cancel request, 0 sends an add request, and
     * any other value sends nothing and calls no view method. position is passed back untouched to
     * doFollowSuccess.
     */
    public void followAction(int follow, int position, int id) {
        if (follow == 1) {
            Call<ResponseBody> cancelFollowCall = mModel.doCancelFollow(id);
            callList.add(cancelFollowCall);
            cancelFollowCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Cancel succeeds only on HTTP 200 with JSON status_code 0 and a true data
                    // field; false or a non-zero status_code reports the server message, and a
                    // parse exception a fixed one. An empty body ends with no view callback.
                    if (200 == response.code()) {
                        try {
                            String json = response.body().string();
                            if (!TextUtils.isEmpty(json)) {
                                JSONObject jsonObject = new JSONObject(json);
                                int status_code = jsonObject.optInt("status_code");
                                if (status_code == 0) {
                                    boolean aBoolean = jsonObject.optBoolean("data");
                                    if (aBoolean) {
                                        mView.doFollowSuccess(follow, position, null);
                                    } else {
                                        String message = jsonObject.optString("message");
                                        mView.doFollowFailure(message);
                                    }
                                } else {
                                    mView.doFollowFailure(jsonObject.optString("message"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.doFollowFailure("操作失败");
                        }
                    } else {
                        // Non-200 responses take their message from HttpUtils.getApiErrorMsg.
                        HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                        mView.doFollowFailure(apiErrorMsg.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure on cancel maps to the same fixed failure text that is
                    // used when the body cannot be parsed.
                    mView.doFollowFailure("操作失败");
                }
            });
        } else if (follow == 0) {
            Call<ResponseBody> call = mModel.doAddFollow(id);
            callList.add(call);
            // The add response is parsed into a NewCommonResultHomeBean. A status_code of 0 is
            // success: the data's point value is passed on when data is present, and null
            // otherwise, which matches what the cancel path passes.
            call.enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable t, String errorMsg) {
                    t.printStackTrace();
                    mView.doFollowFailure(errorMsg);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean newCommonResultHomeBean) {
                    if (newCommonResultHomeBean.getStatus_code() == 0) {
                        if (newCommonResultHomeBean.getData() != null) {
                            mView.doFollowSuccess(follow, position, newCommonResultHomeBean.getData().getPoint());
                        } else {
                            mView.doFollowSuccess(follow, position, null);
                        }
                    } else {
                        mView.doFollowFailure(newCommonResultHomeBean.getMessage());
                    }
                }
            });
        }

    }


    public void getMyFollowTagData(int page_num, int page_size) {
        Call<ResponseBody> call = mModel.getMyFollowTagsData(page_num, page_size);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<MyFollowTagsBean>() {

            @Override
            protected void onError(Throwable t, String errorMsg) {
                mView.showDataError(errorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(MyFollowTagsBean myFollowTagsBean) {

                // Uses the same empty-state rule as the follow list: zero following or an empty
                // list shows the empty state and skips showFollowTagsData.
                if ((myFollowTagsBean.getFollowing() == 0) || (myFollowTagsBean != null && myFollowTagsBean.getList().size() == 0)) {
                    mView.haveDataNoNetWork();
                    mView.refreshSuccess();
                    return;
                }

                mView.showFollowTagsData(myFollowTagsBean);
                mView.refreshSuccess();
            }
        });
    }

    /**
     * Works like followAction but for tags, keyed by tagId: isFollowed 1 cancels, 0 follows, and
     * any other value does nothing. Both branches return the parsed CommonResultBean to the view
     * together with the flag and position.
     */
    public void doAddFollowTag(int isFollowed, int position, int tagId) {
        if (isFollowed == 1) {
            Call<ResponseBody> call = mModel.cancelFollowTag(tagId);
            callList.add(call);
            call.enqueue(new ParsedObjectResponseCallBack<CommonResultBean>() {
                @Override
                protected void onError(Throwable t, String errorMsg) {
                    mView.followTagsFailure(errorMsg);
                }

                @Override
                protected void onParsed(CommonResultBean resultBean) {
                    // Unlike the item follow calls, the tag calls treat a body status_code of 200
                    // as success, not 0. Any other code reports a fixed failure text rather than
                    // the server message.
                    if (resultBean.getStatus_code() == 200) {
                        mView.addFollowTagsSuccess(isFollowed, position, resultBean);
                    } else {
                        mView.followTagsFailure("取消关注失败");
                    }
                }
            });
        } else if (isFollowed == 0) {
            Call<ResponseBody> call = mModel.addFollowTag(tagId);
            callList.add(call);
            call.enqueue(new ParsedObjectResponseCallBack<CommonResultBean>() {
                @Override
                protected void onError(Throwable t, String errorMsg) {
                    mView.followTagsFailure(errorMsg);
                }

                @Override
                protected void onParsed(CommonResultBean resultBean) {
                    if (resultBean.getStatus_code() == 200) {
                        mView.addFollowTagsSuccess(isFollowed, position, resultBean);
                    } else {
                        mView.followTagsFailure("关注失败");
                    }
                }
            });
        }
    }
}
