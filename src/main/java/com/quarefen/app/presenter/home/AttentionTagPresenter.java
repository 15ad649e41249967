/*
 * Drives a tag-following screen: each public method sends one asynchronous request through the
 * injected model and routes the outcome to callbacks on the injected view. Recommended tags,
 * followed-tag content, follow or unfollow, collect or uncollect, and likes are independent
 * requests that share no state beyond the inherited model, view and callList. Most methods decode
 * the body through the parsed callbacks; doAddCollect alone inspects the raw Retrofit response.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.find.TagsBean;
import com.quarefen.app.model.home.AttentionItemBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.AttentionTagContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttentionTagPresenter extends BasePresenter<AttentionTagContract.IAttentionTagModel, AttentionTagContract.IAttentionTagView> {

    /**
     * Dagger injects the model and view; BasePresenter keeps them for the methods below, which
     * reach them as mModel and mView.
     */
    @Inject
    public AttentionTagPresenter(AttentionTagContract.IAttentionTagModel iAttentionTagModel, AttentionTagContract.IAttentionTagView attentionTagView) {
        super(iAttentionTagModel, attentionTagView);
    }

    /**
     * Loads a page of recommended tags; the model takes type before page, the reverse of this
     * method's order. Success and failure both end with refreshSuccess, so the refresh state
     * closes either way.
     */
    public void getRecommendTagList(int page,int type){
        Call<ResponseBody> responseBodyCall = mModel.getRecommendTagList(type, page);
        callList.add(responseBodyCall);
        responseBodyCall.enqueue(new ParsedListResponseCallBack<TagsBean>() {
            @Override
            protected void onParsed(List<TagsBean> list) {
                mView.showRecommendTagListData(list);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable e, String message) {
                // On failure the view gets the message, the no-network state and the refresh end,
                // in that order.
                mView.showDataError(message);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });

    }


    /**
     * 首次进入获取数据
     */
    public void requestInformation(int type, int userId, String token) {
        Call<ResponseBody> call = mModel.getAttentionTagNewInformation(type, userId, token);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<AttentionItemBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
                mView.noNetWork();
                mView.refreshSuccess();
                mView.haveDataNoNetWork();
            }

            @Override
            protected void onParsed(AttentionItemBean attentionItemBean) {
                // For type 1 only, an empty list with a non-zero following_cnt shows the
                // no-network state instead of data: type 1, an empty list and following_cnt 3 give
                // haveDataNoNetWork, while following_cnt 0 or any other type passes the empty list
                // to showData.
                if (type == 1 && attentionItemBean.getList().isEmpty() && attentionItemBean.getFollowing_cnt() != 0) {
                    mView.haveDataNoNetWork();
                } else {
                    mView.showData(attentionItemBean);
                }
                mView.refreshSuccess();
            }
        });
    }

    /**
     * 关注或取消关注标签
     */
    public void followTags(int mTagFollowStatus, int id)  {
        // Status 0 sends a follow; any other value, not only 1, sends an unfollow.
        if (mTagFollowStatus == 0) {
            Call<ResponseBody> responseBodyCall = mModel.addTagFollow(id);
            callList.add(responseBodyCall);
            responseBodyCall.enqueue(new ParsedObjectResponseCallBack<CommonResultBean>() {
                @Override
                protected void onError(Throwable e, String message) {
                    mView.followTagFailure(message);
                }

                @Override
                protected void onParsed(CommonResultBean tagsBean) {
                    // Success means the body's status_code is 200, not the HTTP code. The view
                    // gets the status from before the request, not the new one.
                    if (tagsBean.getStatus_code() == 200) {
                        mView.followTagSuccess(mTagFollowStatus, tagsBean);
                    } else {
                        mView.followTagFailure("关注失败");
                    }
                }
            });
        } else {
            Call<ResponseBody> responseBodyCall = mModel.cancelTagFollow(id);
            callList.add(responseBodyCall);
            responseBodyCall.enqueue(new ParsedObjectResponseCallBack<CommonResultBean>() {
                @Override
                protected void onError(Throwable e, String message) {
                    mView.followTagFailure(message);

                }

                @Override
                protected void onParsed(CommonResultBean tagsBean) {
                    if (tagsBean.getStatus_code() == 200) {
                        mView.followTagSuccess(mTagFollowStatus, tagsBean);
                    } else {
                        mView.followTagFailure("取消关注失败");
                    }
                }
            });

        }
    }
    /**
     * 收藏和取消收藏
     */
    public void doAddCollect(boolean isCollected, int id) {
        // isCollected true deletes the collection with the fixed arguments "1" and "topic"; false
        // adds one with "1". These callbacks read the raw HTTP response instead of a parsed body.
        if (isCollected) {
            mModel.deleteCollect(id, "1", "topic").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only HTTP 200 counts as success; any other code is turned into a message by
                    // HttpUtils.getApiErrorMsg.
                    if (response.code() == 200) {
                        // The boolean is the new collected state: false after deleting, true after
                        // adding.
                        mView.deleteCollectSuccess(false);
                    } else {
                        HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                        mView.deleteCollectError(httpStatus.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.deleteCollectError("网络异常");
                }
            });
        } else {
            // 收藏
            mModel.addCollect(id, "1").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        mView.addCollectSuccess(true);
                    } else {
                        HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                        mView.addCollectError(httpStatus.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.addCollectError("网络异常");
                }
            });
        }
    }
    /**
     * 点赞
     */
    public void zan(int id, String type, int position, String isLike) {
        // position is not sent to the server; it is copied into the parsed ZanBean so zanSuccess
        // can tell which item changed.
        mModel.zan(id, type, isLike).enqueue(new ParsedObjectResponseCallBack<ZanBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.zanError(message);
            }

            @Override
            protected void onParsed(ZanBean zanBean) {
                zanBean.setPosition(position);
                mView.zanSuccess(zanBean);
            }
        });
    }
}
