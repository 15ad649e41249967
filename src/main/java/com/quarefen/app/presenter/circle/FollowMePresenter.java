/*
 * Fetches one page of a follower list and switches the follow state of one user, sending every
 * outcome to mView. Each request comes from mModel, is added to callList, and is then enqueued, so
 * results arrive later through callbacks that only call view methods. The list fetch and the
 * follow branch let ParsedObjectResponseCallBack parse the reply, while the unfollow branch reads
 * and parses the raw JSON body itself. A status_code of 0 marks success throughout; any other
 * value goes to an error or failure method on the view.
 */
package com.quarefen.app.presenter.circle;

import android.text.TextUtils;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.circle.FollowMeListBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.FollowMeContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowMePresenter extends BasePresenter<FollowMeContract.IFollowMeModel, FollowMeContract.IFollowMeView> {

    /**
     * Both collaborators go straight to BasePresenter; the methods below reach them as mModel and
     * mView.
     */
    @Inject
    public FollowMePresenter(FollowMeContract.IFollowMeModel iFollowMeModel, FollowMeContract.IFollowMeView iFollowMeView) {
        super(iFollowMeModel, iFollowMeView);
    }

    /**
     * page, pageSize and followType go to the model unchanged.
     */
    public void getFollowMeList(int page, int pageSize, int followType) {
        Call<ResponseBody> call = mModel.getFollowMeDataFun(page, pageSize, followType);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<FollowMeListBean>() {
            @Override
            protected void onError(Throwable e, String errorStr) {
                mView.showDataError(errorStr);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(FollowMeListBean response) {
                // refreshSuccess is called whatever the status_code, but only a 0 code delivers
                // the list; other codes show no message.
                if (response.getStatus_code() == 0) {
                    mView.showFollowMeListData(response);
                    mView.refreshSuccess();
                } else {
                    mView.refreshSuccess();
                }
            }
        });
    }

    /**
     * 关注操作
     */
    public void followAction(boolean isFollowed, final int position, final int userId,  final String flag) {
        // isFollowed is the current state: true sends an unfollow request and false a follow
        // request, while position and flag are only passed back unchanged to doFollowSuccess.
        if (isFollowed) { //已关注时取消关注
            Call<ResponseBody> call = mModel.unFollowUser(userId);
            callList.add(call);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only HTTP 200 reads the body; any other code becomes a message from
                    // HttpUtils.getApiErrorMsg.
                    if (200 == response.code()) {
                        try {
                            String str = response.body().string();
                            // An empty body calls neither doFollowSuccess nor doFollowFailure.
                            if (!TextUtils.isEmpty(str)) {
                                JSONObject json = new JSONObject(str);
                                int code = json.optInt("status_code");
                                if (code == 0) {
                                    // Success needs status_code 0 and a true data field;
                                    // optBoolean gives false when data is missing, so
                                    // {status_code:0} alone shows the message as a failure, while
                                    // {status_code:0,data:true} calls doFollowSuccess with false
                                    // first, where the follow branch passes true.
                                    boolean data = json.optBoolean("data");
                                    if (data) {
                                        mView.doFollowSuccess(false, position, null, flag);
                                    } else {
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
                        HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                        mView.doFollowFailure(httpStatus.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure shows the fixed failure text without the throwable's
                    // details.
                    mView.doFollowFailure("操作失败");
                }
            });

        } else {

            Call<ResponseBody> call = mModel.followUser(userId);
            callList.add(call);
            call.enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable e, String errorStr) {
                    e.printStackTrace();
                    mView.doFollowFailure(errorStr);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean response) {
                    if (response.getStatus_code() == 0) {
                        // The point value is passed on when data is present; otherwise success is
                        // still reported, with null.
                        if (response.getData() != null) {
                            mView.doFollowSuccess(true, position, response.getData().getPoint(), flag);
                        } else {
                            mView.doFollowSuccess(true, position, null, flag);
                        }
                    } else {
                        mView.doFollowFailure(response.getMessage());
                    }
                }
            });
        }
    }

}
