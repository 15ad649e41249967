/*
 * Loads the sections of a live category screen and handles follow and unfollow actions for its
 * entries. Each loader (top column, hot lives, hot anchors, ad banner, category list) issues one
 * model call and reports either data or an error to the view. The loaders share no state besides
 * mModel and mView, so they can be started in any order and their callbacks may arrive in any
 * order. followAction picks one of two requests: the unfollow response is parsed by hand from the
 * raw body, while the follow response goes through ParsedObjectResponseCallBack. None of these
 * calls is added to callList.
 */
package com.quarefen.app.presenter.live;

import android.text.TextUtils;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.live.LivesADBannerHomeBean;
import com.quarefen.app.model.live.LivesTypeHomeBean;
import com.quarefen.app.model.live.LivesTypeHotBroadcasterHomeBean;
import com.quarefen.app.model.live.LivesTypeTopHomeBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NewLivesTypeContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewLivesTypePresenter extends BasePresenter<NewLivesTypeContract.INewLivesTypeModel, NewLivesTypeContract.INewLivesTypeView> {


    @Inject
    public NewLivesTypePresenter(NewLivesTypeContract.INewLivesTypeModel model, NewLivesTypeContract.INewLivesTypeView view) {
        super(model, view);

    }

    /**
     * column_id is passed through as a string. A request error and a non-zero status_code both
     * call showDataError with a message and then getTopDataError, so the view sees the same pair
     * of calls either way.
     */
    public void getTopColumnData(String column_id) {
        mModel.getTopData(column_id).enqueue(new ParsedObjectResponseCallBack<LivesTypeTopHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showDataError(errorMessage);
                mView.getTopDataError();
            }

            @Override
            protected void onParsed(LivesTypeTopHomeBean result) {
                if (result.getStatus_code() == 0) {
                    mView.showTopColumnData(result.getData());
                } else {
                    mView.showDataError(result.getMessage());
                    mView.getTopDataError();
                }
            }

        });
    }


    /**
     * Calls the model with the fixed arguments 1 and 3, and success passes data.list to
     * showHotLives. A non-zero status_code only calls showError, while a request error calls
     * showError and then refreshSuccess.
     */
    public void getHotLives() {
        mModel.getHotLives(1, 3).enqueue(new ParsedObjectResponseCallBack<LivesTypeHomeBean>() {
            @Override
            protected void onParsed(LivesTypeHomeBean result) {
                if (result.getStatus_code() == 0) {
                    mView.showHotLives(result.getData().getList());
                } else {
                    mView.showError(result.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showError(errorMessage);
                mView.refreshSuccess();
            }
        });
    }


    /**
     * Calls the model with the fixed argument 3. Like the top column loader, it pairs
     * showDataError with getHotAnchorsDataError on both failure paths.
     */
    public void getHotAnchors() {
        mModel.getHotAnchors(3).enqueue(new ParsedObjectResponseCallBack<LivesTypeHotBroadcasterHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showDataError(errorMessage);
                mView.getHotAnchorsDataError();
            }

            @Override
            protected void onParsed(LivesTypeHotBroadcasterHomeBean result) {
                if (result.getStatus_code() == 0) {
                    mView.showHotAnchors(result.getData());
                } else {
                    mView.showDataError(result.getMessage());
                    mView.getHotAnchorsDataError();
                }
            }
        });
    }


    /**
     * On both failure paths getLivesAdDataError is called before showDataError, which is the
     * reverse of the order the other loaders use.
     */
    public void getLivesAd() {
        mModel.getLivesAD().enqueue(new ParsedObjectResponseCallBack<LivesADBannerHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.getLivesAdDataError();
                mView.showDataError(errorMessage);

            }

            @Override
            protected void onParsed(LivesADBannerHomeBean result) {
                if (result.getStatus_code() == 0) {
                    mView.showLivesAD(result.getData());
                } else {
                    mView.getLivesAdDataError();
                    mView.showDataError(result.getMessage());
                }
            }
        });
    }


    /**
     * On success refreshSuccess is called before showTypeLives receives data.list. Neither failure
     * path calls refreshSuccess; each calls showDataError followed by getTypeLivesDataError.
     */
    public void getTypeLives(int columnId, int pageIndex, int pageSize) {
        mModel.getTypeLives(columnId, pageIndex, pageSize).enqueue(new ParsedObjectResponseCallBack<LivesTypeHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showDataError(errorMessage);
                mView.getTypeLivesDataError();
            }

            @Override
            protected void onParsed(LivesTypeHomeBean result) {
                if (result.getStatus_code() == 0) {
                    mView.refreshSuccess();
                    mView.showTypeLives(result.getData().getList());
                } else {
                    mView.showDataError(result.getMessage());
                    mView.getTypeLivesDataError();
                }
            }
        });
    }

    /**
     * isFollowed selects the request: true sends doCancelFollow for userId, and false sends
     * doAddFollow. doFollowSuccess receives false after a cancel and true after an add, and
     * doFollowFailure receives a message.
     */
    public void followAction(boolean isFollowed, int userId) {
        if (isFollowed) {
            mModel.doCancelFollow(userId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only HTTP 200 reads the body; any other code takes its message from
                    // HttpUtils.getApiErrorMsg. The body is read once as text, and an empty body
                    // ends the callback with no view call.
                    if (200 == response.code()) {
                        try {
                            String body = response.body().string();
                            if (!TextUtils.isEmpty(body)) {
                                JSONObject json = new JSONObject(body);
                                // optInt returns 0 when the key is missing, so a body without
                                // status_code counts as success here. A non-zero code reports
                                // the message as a failure.
                                if (json.optInt("status_code") == 0) {
                                    // data must read as boolean true, and optBoolean gives false
                                    // when it is missing or not a boolean. For example,
                                    // {"status_code":0,"data":true} calls doFollowSuccess(false),
                                    // while {"status_code":0,"data":false,"message":"m"} calls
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
                            // Any exception from reading the body or parsing the JSON is printed
                            // and reported with the fixed failure text.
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
            mModel.doAddFollow(userId).enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable e, String errorMessage) {
                    // On the add path a failed request is printed and reported to the view.
                    e.printStackTrace();
                    mView.doFollowFailure(errorMessage);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean result) {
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
