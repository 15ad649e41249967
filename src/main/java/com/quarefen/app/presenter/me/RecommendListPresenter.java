/*
 * Loads the recommended-author list and follows or unfollows an author, passing results to the
 * view. Each call is added to callList from BasePresenter before it is enqueued, then handled
 * asynchronously. The list and follow requests are parsed by ParsedObjectResponseCallBack, while
 * unfollow reads the raw JSON with org.json, so the two directions report success differently:
 * unfollow passes a null point, follow passes the point from the response data.
 */
package com.quarefen.app.presenter.me;

import android.text.TextUtils;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.user.MyFollowBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.RecommendContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendListPresenter extends BasePresenter<RecommendContract.IRecommendModel, RecommendContract.IRecommendView> {

    @Inject
    public RecommendListPresenter(RecommendContract.IRecommendModel iRecommendModel, RecommendContract.IRecommendView iRecommendView) {
        super(iRecommendModel, iRecommendView);
    }

    /**
     * 获取推荐作者列表
     * @param page
     * @param pageSize
     */
    public void getRecommendList(final int page, final int pageSize) {
        final Call<ResponseBody> call = mModel.getRecommendList(page,pageSize);
        // The call is recorded in the inherited callList before enqueue, so the base class holds
        // every call this presenter starts.
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<MyFollowBean>() {
            @Override
            protected void onError(Throwable t, String apiErrorMsg) {
                // On failure the view gets the message, the no-network state and refreshSuccess,
                // so the refresh stops either way.
                mView.showDataError(apiErrorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(MyFollowBean myFollowBean) {
                mView.showRecommendListData(myFollowBean);
                mView.refreshSuccess();
            }

        });
    }

    /**
     * 关注、取消关注作者
     */
    public void followAction(final int followStatus, final int position, int authorId) {
        // followStatus is the current state: 1 unfollows, 0 follows, and any other value sends
        // nothing and tells the view nothing.
        Call<ResponseBody> call = null;
        if (followStatus == 1) {
            //取消关注
            call = mModel.doCancelFollow(authorId);
            callList.add(call);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (200 == response.code()) {
                        try {
                            String jsonString = response.body().string();
                            if (!TextUtils.isEmpty(jsonString)) {
                                // optInt and optBoolean give 0 and false for missing keys, so a
                                // body without status_code counts as code 0, and one that also
                                // lacks data is reported as a failure with an empty message.
                                JSONObject jsonObject = new JSONObject(jsonString);
                                int code = jsonObject.optInt("status_code");
                                // An empty body notifies the view of nothing. A nonzero
                                // status_code reports the server's message. With status_code 0,
                                // data true reports success with no point value, and false reports
                                // the server's message.
                                if (code == 0) {
                                    boolean data = jsonObject.optBoolean("data");
                                    if (data == true) {
                                        mView.doFollowSuccess(followStatus, position, null);
                                    } else {
                                        String msg = jsonObject.optString("message");
                                        mView.doFollowFailure(msg);
                                    }
                                } else {
                                    mView.doFollowFailure(jsonObject.optString("message"));
                                }

                            }
                        } catch (Exception e) {
                            // Any exception while reading or parsing, including malformed JSON,
                            // ends as the fixed failure message.
                            e.printStackTrace();
                            mView.doFollowFailure("操作失败");
                        }
                    } else {
                        // A non-200 response is turned into a message by HttpUtils.getApiErrorMsg
                        // and shown as a failure.
                        HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                        mView.doFollowFailure(apiErrorMsg.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures ignore the throwable and show the fixed message.
                    mView.doFollowFailure("操作失败");
                }
            });
        } else if (followStatus == 0) {
            //关注作者
            call = mModel.doAddFollow(authorId);
            callList.add(call);
            call.enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable t, String apiErrorMsg) {
                    // A failed follow request is printed and reported to the view.
                    t.printStackTrace();
                    mView.doFollowFailure(apiErrorMsg);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean newCommonResultHomeBean) {
                    // Success needs status_code 0 and non-null data, and then the point from data
                    // goes to the view. Any other parsed result, for example status_code 1,
                    // reaches the view as neither success nor failure.
                    if (newCommonResultHomeBean.getStatus_code() == 0 && newCommonResultHomeBean.getData() != null) {
                        if(newCommonResultHomeBean.getData() != null){
                            mView.doFollowSuccess(followStatus, position, newCommonResultHomeBean.getData().getPoint());
                        }else{
                            mView.doFollowSuccess(followStatus, position, null);
                        }
                    }
                }

            });
        }
    }
}
