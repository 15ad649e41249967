/*
 * Drives a live-room screen: each public method issues one asynchronous model request and routes
 * the result to a view callback. Most methods use ParsedObjectResponseCallBack, where a zero
 * status_code means success, any other code sends the server message to an error callback, and
 * onError covers transport or parse failures. followAction's cancel branch and singleContentShare
 * read the raw ResponseBody instead. The presenter keeps no state between calls, so requests may
 * overlap and reach the view in the order they finish. Arguments such as positions or topic ids
 * are captured by the callbacks and passed back to the view.
 */
package com.quarefen.app.presenter.live;

import android.text.TextUtils;
import android.util.Log;

import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.live.AudioTurnContentBean;
import com.quarefen.app.model.live.CheckForbiddenStatusHomeBean;
import com.quarefen.app.model.live.LivesContentsMainBean;
import com.quarefen.app.model.live.LivesInteractivesBean;
import com.quarefen.app.model.live.LivesInteractivesMainBean;
import com.quarefen.app.model.live.VoteActionHomeBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.LivesRoomContract;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LivesRoomPresenter extends BasePresenter<LivesRoomContract.ILivesRoomModel, LivesRoomContract.ILivesRoomView> {

    @Inject
    public LivesRoomPresenter(LivesRoomContract.ILivesRoomModel mModel, LivesRoomContract.ILivesRoomView mView) {
        super(mModel, mView);
    }

    /**
     * All five arguments pass to the model unchanged. Every outcome ends with refreshSuccess. Only
     * a request failure also calls noNetWork; a non-zero status shows the message without it.
     */
    public void request(int before, int start, int limit, int sort, int excludewyy) {
        mModel.liveTopicContents(before, start, limit, sort, excludewyy).enqueue(new ParsedObjectResponseCallBack<LivesContentsMainBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(LivesContentsMainBean livesContentsBean) {
                if (livesContentsBean.getStatus_code() == 0) {
                    mView.showData(livesContentsBean.getData());
                } else {
                    mView.showDataError(livesContentsBean.getMessage());
                }
                mView.refreshSuccess();
            }
        });
    }

    /**
     * Results go to showNewData rather than showData. Neither outcome calls refreshSuccess or
     * noNetWork.
     */
    public void requestNew(int start, int limit) {
        mModel.liveNewsTopicContents(start, limit).enqueue(new ParsedObjectResponseCallBack<LivesContentsMainBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(LivesContentsMainBean livesContentsBean) {
                if (livesContentsBean.getStatus_code() == 0) {
                    mView.showNewData(livesContentsBean.getData());
                } else {
                    mView.showDataError(livesContentsBean.getMessage());
                }
            }
        });
    }

    /**
     * A non-zero status goes to interactivesDataError, while a request failure goes to the general
     * showDataError.
     */
    public void requestInteractives(int topicId, String scope, int start, String language) {
        mModel.interactives(topicId, scope, start, language).enqueue(new ParsedObjectResponseCallBack<LivesInteractivesMainBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(LivesInteractivesMainBean livesInteractivesBean) {
                if (livesInteractivesBean.getStatus_code() == 0) {
                    mView.showInteractivesData(livesInteractivesBean.getData());
                } else {
                    mView.interactivesDataError(livesInteractivesBean.getMessage());
                }
            }
        });
    }

    /**
     * Request failures are only printed. The view hears of an ad problem only when the server
     * answers with a non-zero status.
     */
    public void requestAd(String type) {
        mModel.getLivesAd(type).enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(BannerHomeBean bannerBean) {
                if (bannerBean.getStatus_code() == 0) {
                    mView.showLivesAd(bannerBean.getData());
                } else {
                    mView.showDataError(bannerBean.getMessage());
                }
            }
        });
    }

    /**
     * On success the same topicId and wyy_msg_id are handed back to the view unchanged.
     */
    public void recallLivesContent(int topicId, String wyy_msg_id) {
        mModel.liveRecallTopicContent(topicId, wyy_msg_id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(BaseBean baseBean) {
                if (baseBean.getStatus_code() == 0) {
                    mView.recallLivesContent(topicId, wyy_msg_id);
                } else {
                    mView.showDataError(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * pos is captured by the callback and returned through zanSuccess. Request failures and
     * non-zero codes both go to zanFail.
     */
    public void zanLivesContent(String wyy_msg_id, int pos) {
        mModel.livesContentZan(wyy_msg_id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {

            @Override
            protected void onError(Throwable e, String message) {
                mView.zanFail(message);
            }

            @Override
            protected void onParsed(BaseBean likeBean) {
                if (0 == likeBean.getStatus_code()) {
                    mView.zanSuccess(pos);
                } else {
                    mView.zanFail(likeBean.getMessage());
                }
            }
        });
    }

    /**
     * Mirrors zanLivesContent with the cancel request and the zanCancel callbacks, echoing pos on
     * success.
     */
    public void zanCanncelLivesContent(String wyy_msg_id, int pos) {
        mModel.livesContentZanCancel(wyy_msg_id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.zanCancelFail(message);
            }

            @Override
            protected void onParsed(BaseBean likeBean) {
                if (0 == likeBean.getStatus_code()) {
                    mView.zanCancelSuccess(pos);
                } else {
                    mView.zanCancelFail(likeBean.getMessage());
                }
            }
        });
    }

    /**
     * deleteLivesQuestions takes no argument, so the view is not told which questionId was
     * removed.
     */
    public void deleteLivesQuestion(int questionId) {
        mModel.liveDeleteTopicQuestion(questionId).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(BaseBean baseBean) {
                if (baseBean.getStatus_code() == 0) {
                    mView.deleteLivesQuestions();
                } else {
                    mView.showDataError(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * follow is the current state. True sends a cancel and reports doFollowSuccess(false); false
     * sends a follow and reports doFollowSuccess(true). For example, follow=true and subjectId=7
     * call doCancelFollow(7); a body of {"status_code":0,"data":true} then gives
     * doFollowSuccess(false).
     */
    public void followAction(boolean follow, int subjectId) {
        if (follow) {
            mModel.doCancelFollow(subjectId).enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only HTTP 200 reads the body. Any other code is turned into a message by
                    // HttpUtils.getApiErrorMsg.
                    if (200 == response.code()) {
                        try {
                            String resultBodyStr = response.body().string();
                            // An empty body produces no view callback at all.
                            if (!TextUtils.isEmpty(resultBodyStr)) {
                                JSONObject jsonObject = new JSONObject(resultBodyStr);
                                // optInt yields 0 when status_code is absent, so a body without it
                                // is treated as success. A non-zero status reports the message as a
                                // failure.
                                int statusCode = jsonObject.optInt("status_code");
                                if (statusCode == 0) {
                                    // optBoolean yields false when data is missing or not a
                                    // boolean. A status of 0 without data true is therefore
                                    // reported as a failure carrying the message field.
                                    boolean isData = jsonObject.optBoolean("data");
                                    if (isData) {
                                        mView.doFollowSuccess(false);
                                    } else {
                                        String msg = jsonObject.optString("message");
                                        mView.doFollowFailure(msg);
                                    }
                                } else {
                                    mView.doFollowFailure(jsonObject.optString("message"));
                                }
                            }
                        } catch (Exception e) {
                            // Read or JSON errors are printed and reported as a failure.
                            e.printStackTrace();
                            mView.doFollowFailure("操作失败");
                        }
                    } else {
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
            mModel.doFollow(subjectId).enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {

                @Override
                protected void onError(Throwable e, String message) {
                    // Failures of the follow request are printed and reported to the view.
                    e.printStackTrace();
                    mView.doFollowFailure(message);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean followResultBean) {
                    if (0 == followResultBean.getStatus_code()) {
                        mView.doFollowSuccess(true);
                    } else {
                        mView.doFollowFailure(followResultBean.getMessage());
                    }
                }
            });
        }
    }

    /**
     * The share response is only written to the debug log under the tag "yaksa". The view is not
     * called on success or failure.
     */
    public void singleContentShare(int contentId, String type) {
        mModel.singleContentShare(contentId, type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        // string() consumes the body, so it can be read only once here.
                        Log.d("yaksa", response.body().string());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Request failures are only printed. On success pos is passed back with the converted content.
     */
    public void voiceTurnContent(int contentId, String type, int pos) {
        mModel.voiceTurnContent(contentId, type).enqueue(new ParsedObjectResponseCallBack<AudioTurnContentBean>() {

            @Override
            protected void onError(Throwable e, String message) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(AudioTurnContentBean audioTurnContentBean) {
                if (audioTurnContentBean.getStatus_code() == 0) {
                    mView.voiceTurnContentSuccess(audioTurnContentBean.getData(), pos);
                } else {
                    mView.voiceTurnContentFailure(audioTurnContentBean.getMessage());
                }
            }
        });
    }

    /**
     * position and is_multiple are not sent to the model; they are captured and passed to
     * voteSuccess along with the returned data.
     */
    public void userVote(RequestBody body, int position, boolean is_multiple) {
        mModel.userVote(body).enqueue(new ParsedObjectResponseCallBack<VoteActionHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.voteFail(message);
            }

            @Override
            protected void onParsed(VoteActionHomeBean voteActionHomeBean) {
                if (voteActionHomeBean.getStatus_code() == 0) {
                    mView.voteSuccess(voteActionHomeBean.getData(), position, is_multiple);
                } else {
                    mView.voteFail(voteActionHomeBean.getMessage());
                }
            }
        });
    }

    /**
     * The interactive item is carried through unchanged and given to the view with the status from
     * the response. start and limit go only to the model. A request failure or a non-zero code
     * produces no callback.
     */
    public void checkForbiddenUser(final LivesInteractivesBean livesInteractivesBean, int start, int limit) {
        mModel.checkUserForbiddenStatus(start, limit).enqueue(new ParsedObjectResponseCallBack<CheckForbiddenStatusHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
            }

            @Override
            protected void onParsed(CheckForbiddenStatusHomeBean checkForbiddenStatusHomeBean) {
                if (checkForbiddenStatusHomeBean.getStatus_code() == 0) {
                    mView.showCheckForbiddenStatus(livesInteractivesBean, checkForbiddenStatusHomeBean.getData().getStatus());
                }
            }
        });
    }
}
