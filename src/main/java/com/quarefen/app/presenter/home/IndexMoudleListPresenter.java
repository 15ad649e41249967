/*
 * Loads the home recommendation list and performs follow and unfollow actions on its items,
 * reporting results to the view. requestRecommend queues one model call. followAction picks the
 * model call from isShow: 1 cancels a follow and reads the raw JSON reply itself, 0 adds a follow
 * through the parsed callback, and any other value sends no request. Both follow calls are added
 * to callList before they are queued. Success reports isShow and position back to the view.
 */
package com.quarefen.app.presenter.home;

import android.text.TextUtils;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.home.HomeRecommendHomeBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.IndexMoudleListContract;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndexMoudleListPresenter extends BasePresenter<IndexMoudleListContract.IIndexMoudleListModel, IndexMoudleListContract.IIndexMoudleListView> {


    @Inject
    public IndexMoudleListPresenter(IndexMoudleListContract.IIndexMoudleListModel iIndexMoudleListModel, IndexMoudleListContract.IIndexMoudleListView iIndexMoudleListView) {
        super(iIndexMoudleListModel, iIndexMoudleListView);
    }

    /**
     * 推荐
     */
    public void requestRecommend(int size, int count) {
        // size and count go straight to the model. The view's refresh ends before data or an error
        // is shown, both on a parsed reply and in onError.
        mModel.getHomeRecommend(size, count).enqueue(new ParsedObjectResponseCallBack<HomeRecommendHomeBean>() {
            @Override
            protected void onParsed(HomeRecommendHomeBean bean) {
                mView.refreshSuccess();
                if (bean.getStatus_code() == 0) {
                    mView.showHomeRecommendData(bean.getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.refreshSuccess();
                mView.showDataError(errorMsg);
            }
        });
    }

    /**
     * 取消/关注
     *
     * @param position 列表位置(更新UI)
     */
    public void followAction(int isShow, int position, int id) {
        //关注(已关注/取消关注)
        if (isShow == 1) {
            // isShow of 1 takes the cancel path through doCancelFollow with the item id.
            Call<ResponseBody> call = mModel.doCancelFollow(id);
            callList.add(call);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only HTTP 200 has its body parsed; any other code takes its message from
                    // HttpUtils.getApiErrorMsg.
                    if (HttpURLConnection.HTTP_OK == response.code()) {
                        try {
                            // string() consumes the OkHttp body, so it can be read only once. An
                            // empty body sends nothing to the view, neither success nor failure.
                            String json = response.body().string();
                            if (!TextUtils.isEmpty(json)) {
                                JSONObject jsonObject = new JSONObject(json);
                                // optInt gives 0 when status_code is absent, so a missing key
                                // counts as success. A non-zero code sends the message to the view as a failure.
                                int statusCode = jsonObject.optInt("status_code");
                                if (0 == statusCode) {
                                    // Success needs both status_code 0 and data true. For example,
                                    // status_code 0 with data true calls doFollowSuccess(1,
                                    // position), while a missing or false data reads as false and
                                    // sends the message field to doFollowFailure.
                                    boolean isSuc = jsonObject.optBoolean("data");
                                    if (isSuc) {
                                        mView.doFollowSuccess(isShow, position);
                                    } else {
                                        String errMsg = jsonObject.optString("message");
                                        mView.doFollowFailure(errMsg);
                                    }
                                } else {
                                    mView.doFollowFailure(jsonObject.optString("message"));
                                }
                            }

                        } catch (Exception e) {
                            // Read and JSON errors are printed and reported to the view as a failure.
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
                    // A transport failure gets the same fixed message as a read or parse error,
                    // not the Throwable's text.
                    mView.doFollowFailure("操作失败");
                }
            });
        }
        //关注
        else if (isShow == 0) {
            // isShow of 0 adds the follow. This branch relies only on the parsed status_code and
            // never inspects data, unlike the cancel branch.
            Call<ResponseBody> call = mModel.doAddFollow(id);
            callList.add(call);
            call.enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onParsed(NewCommonResultHomeBean bean) {
                    if (bean.getStatus_code() == 0) {
                        // isShow is passed back unchanged, so the view can tell which action
                        // succeeded for the row at position.
                        mView.doFollowSuccess(isShow, position);
                    } else {
                        mView.doFollowFailure(bean.getMessage());
                    }
                }

                @Override
                protected void onError(Throwable e, String errorMsg) {
                    // A failed add is printed and reported to the view.
                    e.printStackTrace();
                    mView.doFollowFailure(errorMsg);
                }
            });
        }
    }
}
