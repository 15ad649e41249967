/*
 * Presenter for the author column screen. Each public method starts one asynchronous request
 * through the injected model and reports the result to the injected view, and no state is kept
 * between calls. Author info and follow or unfollow requests use ParsedObjectResponseCallBack by
 * filling in its onParsed and onError hooks. Editing uses a plain Retrofit Callback and checks the
 * HTTP status itself.
 */
package com.quarefen.app.presenter.article;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.user.AuthorInfoBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.AuthorColumnContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 作者-栏目相关
 */
public class AuthorColumnPresenter extends BasePresenter<AuthorColumnContract.IAuthorColumnModel, AuthorColumnContract.IAuthorColumnView> {

    /**
     * Dagger supplies the model and the view, and both are handed to BasePresenter; the methods
     * below reach them as mModel and mView.
     */
    @Inject
    public AuthorColumnPresenter(AuthorColumnContract.IAuthorColumnModel model, AuthorColumnContract.IAuthorColumnView iAuthorColumnView) {
        super(model, iAuthorColumnView);
    }

    /**
     * 获取作者信息
     */
    public void getAuthorInfo(String id) {
        mModel.getAuthorInfo(id).enqueue(new ParsedObjectResponseCallBack<AuthorInfoBean>() {
            @Override
            protected void onParsed(AuthorInfoBean bean) {
                mView.showAuthorInfoSuccess(bean);
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                // The throwable and errorMsg are ignored, so the view always gets the same fixed
                // network-error text.
                mView.showAuthorInfoError("网络异常");
            }
        });
    }

    /**
     * 更改作者信息
     */
    public void editAuthorInfo(String params) {
        mModel.editAuthorInfo(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only status 200 counts as success, so another 2xx code such as 204 takes the
                // error branch.
                if (response.code() == 200) {
                    try {
                        mView.editAuthorInfoSuccess();
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.editAuthorInfoError("网络异常");
                    }
                } else {
                    // For a non-200 response, the message the view shows comes from HttpUtils
                    // reading that response.
                    HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                    mView.editAuthorInfoError(httpStatus.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.editAuthorInfoError("网络异常");
            }
        });
    }

    /**
     * 关注
     */
    public void doAddFollow(boolean isFollowed,String id) {
        Call call;
        ParsedObjectResponseCallBack<CommonResultBean> addFollowCallBack;
        // isFollowed is the current state, so true sends the cancel request and false sends the
        // follow request. Both branches fill the same raw Call, which is enqueued at the end.
        if (isFollowed) {
            call = mModel.doCancelFollow(id);
            addFollowCallBack = new ParsedObjectResponseCallBack<CommonResultBean>() {
                @Override
                protected void onParsed(CommonResultBean bean) {
                    // A body that parsed can still mean failure: the bean's own status_code must
                    // be 200, or else a fixed failure text is shown.
                    if (bean.getStatus_code() == 200) {
                        // false tells the view that the author is now unfollowed; the follow
                        // branch below passes true.
                        mView.doFollowSuccess(false, bean);
                    } else {
                        mView.doFollowFailure("取消关注失败");
                    }
                }

                @Override
                protected void onError(Throwable e, String errorMsg) {
                    mView.doFollowFailure(errorMsg);
                }
            };
        } else {
            call = mModel.doAddFollow(id);
            addFollowCallBack = new ParsedObjectResponseCallBack<CommonResultBean>() {
                @Override
                protected void onParsed(CommonResultBean bean) {
                    if (bean.getStatus_code() == 200) {
                        mView.doFollowSuccess(true, bean);
                    } else {
                        mView.doFollowFailure("关注失败");
                    }
                }

                @Override
                protected void onError(Throwable e, String errorMsg) {
                    mView.doFollowFailure(errorMsg);
                }
            };
        }
        call.enqueue(addFollowCallBack);
    }
}
