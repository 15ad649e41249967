/*
 * Sends each live-room request through the inherited mModel and turns the reply into at most one
 * call on the inherited mView. Most methods use a ParsedObjectResponseCallBack whose onParsed
 * checks the bean's status_code: 0 leads to the success callback, and any other value sends the
 * bean's message to an error callback. joinChatRoom, liveTopicEnd, clickHeartChatRoom and the
 * cancel branch of followAction take a raw ResponseBody and decide by HTTP code, and joinChatRoom
 * and the cancel branch also parse the JSON by hand. The presenter keeps no fields of its own, so
 * each request stands alone.
 */
package com.quarefen.app.presenter.live;

import android.text.TextUtils;

import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.live.ForbiddenBean;
import com.quarefen.app.model.live.GiftGoodsDataBean;
import com.quarefen.app.model.live.LiveAddrMainBean;
import com.quarefen.app.model.live.LiveDetailHomeBean;
import com.quarefen.app.model.user.PushGiftBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.LiveDetailContract;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveDetailPresenter extends BasePresenter<LiveDetailContract.ILiveDetailModel, LiveDetailContract.ILiveDetailView> {

    @Inject
    public LiveDetailPresenter(LiveDetailContract.ILiveDetailModel iLiveDetailModel, LiveDetailContract.ILiveDetailView iLiveDetailView) {
        super(iLiveDetailModel, iLiveDetailView);

    }

    /***
     * 直播详情
     * @param liveId
     */
    public void getLiveDetail(final int liveId) {
        // A status_code of 0 passes the bean's data to showDetail. For example, status_code 1 with
        // message m calls showDataError(m), and an onError msg goes to the same showDataError.
        mModel.getLiveDetail(liveId).enqueue(new ParsedObjectResponseCallBack<LiveDetailHomeBean>() {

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
     * 获取直播地址
     *
     * @param live_id
     */
    public void getLiveAdrr(int live_id) {
        // Follows the same status_code rule as getLiveDetail, but the data goes to showLivesAddr;
        // live_id is forwarded unchanged to liveRoomAddr.
        mModel.liveRoomAddr(live_id).enqueue(new ParsedObjectResponseCallBack<LiveAddrMainBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }

            @Override
            protected void onParsed(LiveAddrMainBean liveAddrMainBean) {
                if (liveAddrMainBean.getStatus_code() == 0) {
                    mView.showLivesAddr(liveAddrMainBean.getData());
                } else {
                    mView.showDataError(liveAddrMainBean.getMessage());
                }
            }
        });
    }

    /***
     * 创建直播内容
     */
    public void createLivesContent(int live_id, RequestBody requestBody) {
        // The request body goes to liveCreateTopicContent as the caller built it. Success calls
        // createLivesContent with no data, and both error kinds go to sendOrReplyError rather than
        // showDataError.
        mModel.liveCreateTopicContent(live_id, requestBody).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.sendOrReplyError(msg);
            }

            @Override
            protected void onParsed(BaseBean liveCreateBean) {
                if (liveCreateBean.getStatus_code() == 0) {
                    mView.createLivesContent();
                } else {
                    mView.sendOrReplyError(liveCreateBean.getMessage());
                }
            }
        });
    }

    /***
     * 添加问题
     *
     * @param live_id
     * @param content
     * @param is_public
     * @param is_issue
     */
    public void createLivesQuestion(int live_id, String content, int is_public, int is_issue, String parent_id) {
        // All five arguments go unchanged to liveCreateTopicQuestion, with parent_id kept as a
        // String. Success calls createLivesQuestions, and errors share sendOrReplyError with
        // createLivesContent.
        mModel.liveCreateTopicQuestion(live_id, content, is_public, is_issue, parent_id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.sendOrReplyError(msg);
            }

            @Override
            protected void onParsed(BaseBean baseBean) {
                if (baseBean.getStatus_code() == 0) {
                    mView.createLivesQuestions();
                } else {
                    mView.sendOrReplyError(baseBean.getMessage());
                }
            }
        });
    }

    /***
     * 打赏直播
     */
    public void pushLivesGift(int live_id, int coin, int xh_count) {
        // coin and xh_count are forwarded unchanged to pushliveGift; on status_code 0 the reply's
        // data goes to pushLivesGiftSuccess, otherwise the message goes to showDataError.
        mModel.pushliveGift(live_id, coin, xh_count).enqueue(new ParsedObjectResponseCallBack<PushGiftBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }

            @Override
            protected void onParsed(PushGiftBean pushGiftBean) {
                if (pushGiftBean.getStatus_code() == 0) {
                    mView.pushLivesGiftSuccess(pushGiftBean.getData());
                } else {
                    mView.showDataError(pushGiftBean.getMessage());
                }
            }
        });
    }

    /***
     * 请求打赏列表
     */
    public void requestGiftGoods(int live_id, int coin_type) {
        // Unlike the other parsed calls, nothing reaches the view on failure: onError only prints
        // the stack trace, and a non-zero status_code or null data ends without a callback.
        // showGiftGoods runs only when status_code is 0 and data is not null.
        mModel.getGifts(live_id, coin_type).enqueue(new ParsedObjectResponseCallBack<GiftGoodsDataBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(GiftGoodsDataBean giftGoodsBean) {
                if (giftGoodsBean.getStatus_code() == 0) {
                    if (giftGoodsBean.getData() != null) {
                        mView.showGiftGoods(giftGoodsBean.getData());
                    }
                }
            }
        });
    }

    /**
     * 加入直播聊天讨论xinjian聊天室
     */
    public void joinChatRoom(int live_id) {
        // Decides by HTTP code first: on 200 the body is parsed and its status_code picks
        // doJoinSuccess or doJoinFailure, and any other code hands the message from
        // HttpUtils.getApiErrorMsg to the view.
        mModel.joinChatRoom(live_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    try {
                        // string() reads the whole body; an IOException from the read is caught
                        // below and reported as doJoinFailure.
                        String data = response.body().string();
                        // object stays null when the body is not valid JSON, and the check below
                        // treats that as failure. optInt gives 0 for a missing key, so
                        // {"status_code":0} and {} both count as joined, {"status_code":5} fails,
                        // and plain text fails through the null object.
                        JSONObject object = null;
                        try {
                            object = new JSONObject(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (object != null && object.optInt("status_code") == 0) {
                            mView.doJoinSuccess();
                        } else {
                            mView.doJoinFailure();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.doJoinFailure();
                    }
                } else {
                    HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                    String status_msg = apiErrorMsg.getMessage();
                    mView.doFollowFailure(status_msg);
                }
            }

            // A transport failure is reported to the view as a join failure.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.doJoinFailure();
            }
        });
    }

    /**
     * 直播-结束/断网
     */
    public void liveTopicEnd(int live_id) {
        // Only a reply that isSuccessful counts as 2xx and calls successCloseLives. The body is
        // not read, and other codes or a transport failure give the view no callback.
        mModel.liveTopicEnd(live_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    mView.successCloseLives();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 点赞接口 heart-chat-room
     * @param live_id
     * @param count
     */
    public void clickHeartChatRoom(int live_id, int count) {
        // Only HTTP code exactly 200 calls postPraiseCountSuccess. The body is never read, so its
        // status_code plays no part, and any other code or a transport failure gives the view no
        // callback.
        mModel.clickHeartChatRoom(live_id, count).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    mView.postPraiseCountSuccess();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * 关注与取关用户接口
     */
    public void followAction(final boolean isFollow, int userId) {
        // isFollow is the current state: true cancels through doCancelFollow, and false adds
        // through doAddFollow. Both branches hand the same isFollow back to doFollowSuccess, so
        // the view gets true after a cancel and false after an add; it is final so the anonymous
        // callbacks can read it.
        if (isFollow) {
            mModel.doCancelFollow(userId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only HTTP 200 reads the body; any other code takes its message from
                    // HttpUtils.getApiErrorMsg.
                    if (200 == response.code()) {
                        try {
                            String data = response.body().string();
                            // An empty body ends with no view callback. A status_code other
                            // than 0, or a "data" value of false or missing, reports failure.
                            if (!TextUtils.isEmpty(data)) {
                                JSONObject jsonObject = new JSONObject(data);
                                int status_code = jsonObject.optInt("status_code");
                                if (status_code == 0) {
                                    boolean success = jsonObject.optBoolean("data");
                                    if (success) {
                                        mView.doFollowSuccess(isFollow);
                                    } else {
                                        String errorMsg = jsonObject.optString("message");
                                        mView.doFollowFailure(errorMsg);
                                    }
                                } else {
                                    mView.doFollowFailure(jsonObject.optString("message"));
                                }
                            }

                        } catch (Exception e) {
                            // Any exception from reading or parsing, JSONException included, is
                            // printed and reported with the fixed failure message that onFailure
                            // also uses.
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
            // The add branch relies on the parsed callback: status_code 0 is success, while a
            // non-zero code's message, or onError's msg after its trace is printed, goes to
            // doFollowFailure.
            mModel.doAddFollow(userId).enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable e, String msg) {
                    e.printStackTrace();
                    mView.doFollowFailure(msg);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean homeBean) {
                    if (homeBean.getStatus_code() == 0) {
                        mView.doFollowSuccess(isFollow);
                    } else {
                        mView.doFollowFailure(homeBean.getMessage());
                    }
                }
            });
        }
    }

    /**
     * 管理员禁言用户
     */
    public void forbiddenUser(int liveId, int targetId) {
        // Muting needs two checks, status_code 0 and isData() true. For example, status_code 0
        // with data false and status_code 1 both send the bean's message to forbiddenFailure, and
        // onError's msg goes there too.
        mModel.forbiddenUser(liveId, targetId).enqueue(new ParsedObjectResponseCallBack<ForbiddenBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.forbiddenFailure(msg);
            }

            @Override
            protected void onParsed(ForbiddenBean forbiddenBean) {
                if (forbiddenBean.getStatus_code() == 0) {
                    if (forbiddenBean.isData()) {
                        mView.forbiddenSuccess();
                    } else {
                        mView.forbiddenFailure(forbiddenBean.getMessage());
                    }
                } else {
                    mView.forbiddenFailure(forbiddenBean.getMessage());
                }
            }
        });
    }

    /**
     * 管理员解除禁言
     */
    public void cancelForbiddenUser(int liveId, int targetId) {
        // An error here is passed to the view through cancelForbiddenFailure.
        mModel.cancelForbiddenUser(liveId, targetId).enqueue(new ParsedObjectResponseCallBack<ForbiddenBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.cancelForbiddenFailure(msg);
            }

            @Override
            protected void onParsed(ForbiddenBean forbiddenBean) {
                // Uses the same two-step check as forbiddenUser: only status_code 0 with isData()
                // true calls cancelForbiddenSuccess, and every other reply sends its message to
                // cancelForbiddenFailure.
                if (forbiddenBean.getStatus_code() == 0) {
                    if (forbiddenBean.isData()) {
                        mView.cancelForbiddenSuccess();
                    } else {
                        mView.cancelForbiddenFailure(forbiddenBean.getMessage());
                    }
                } else {
                    mView.cancelForbiddenFailure(forbiddenBean.getMessage());
                }
            }
        });
    }


}
