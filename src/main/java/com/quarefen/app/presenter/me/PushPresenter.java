/*
 * Drives the push-notification settings screen: each public method asks the model for a Retrofit
 * call, enqueues it, and reports the outcome to the view when the callback fires. The model and
 * view are the mModel and mView held by BasePresenter, and the presenter keeps no state of its
 * own. Calls run asynchronously, so several may be in flight and their results can reach the view
 * in any order. Some responses are parsed into beans by ParsedObjectResponseCallBack; others read
 * the raw body as JSON with fastjson and check an integer flag before notifying the view.
 */
package com.quarefen.app.presenter.me;

import com.alibaba.fastjson.JSONObject;
import com.quarefen.app.model.AuthorPushDetailBean;
import com.quarefen.app.model.home.PushSettingsHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.PushContract;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushPresenter extends BasePresenter<PushContract.IPushModel, PushContract.IPushView> {
    @Inject
    public PushPresenter(PushContract.IPushModel iPushModel, PushContract.IPushView iPushView) {
        super(iPushModel, iPushView);
    }

    /**
     * 获取关注推送列表
     *
     * @param page
     * @param pageSize
     */
    public void getFollowPushList(int page, final int pageSize) {
        // Page and page size go to the model unchanged; nothing here tracks paging, so the caller
        // decides which page comes next.
        final Call<ResponseBody> call = mModel.getFollowPushList(page, pageSize);
        call.enqueue(new ParsedObjectResponseCallBack<AuthorPushDetailBean>() {
            @Override
            protected void onError(Throwable t, String apiErrorMsg) {
                // On failure the view gets the error message, the no-network state and
                // refreshSuccess, so the refresh indicator stops whether or not the request
                // worked.
                mView.showDataError(apiErrorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }
            @Override
            protected void onParsed(AuthorPushDetailBean authorPushDetailBean) {
                // On success the parsed bean goes to the view first, then refreshSuccess ends the
                // refresh.
                mView.showFollowListData(authorPushDetailBean);
                mView.refreshSuccess();
            }
        });
    }

    /**
     * 开启、关闭推送
     *
     * @param isPush
     * @param id
     */
    public void updateSwitchPush(boolean isPush, int id) {
        // The boolean is sent to the model as 1 for on and 0 for off; apart from that number both
        // branches behave the same, and the original boolean, not the number, is passed back to
        // the view on success.
        if (isPush) {
            mModel.updateSwitchPush(1, id).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only HTTP 200 is read; any other status code notifies the view of nothing.
                    if (200 == response.code()) {
                        try {
                            String string = response.body().string();
                            // The body is read once as a string and parsed for the integer under
                            // the key "sucess"; the view hears of success only when it is 1, and
                            // any other value leaves the view uninformed.
                            int success = JSONObject.parseObject(string).getInteger("sucess");
                            if (success == 1) {
                                mView.updateSwithSuccess(isPush);
                            }
                        } catch (IOException e) {
                            // A failure reading the body is only printed; the view is not
                            // notified.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure passes the throwable's message to the view.
                    mView.updateSwitchError(t.getMessage());
                }
            });
        } else {
            mModel.updateSwitchPush(0, id).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (200 == response.code()) {
                        try {
                            String string = response.body().string();
                            int success = JSONObject.parseObject(string).getInteger("sucess");
                            if (success == 1) {
                                mView.updateSwithSuccess(isPush);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.updateSwitchError(t.getMessage());
                }
            });
        }

    }

    /**
     * 指定jid开启、关闭推送
     *
     * @param jId
     * @param jFlag
     */
    public void updateAuthorPush(int jId, int jFlag, int push_id, int position) {
        // jFlag is the current state and the request sends its opposite: jFlag 0 sends 1, jFlag 1
        // sends 0. Any other jFlag value sends no request and tells the view nothing.
        switch (jFlag) {
            case 0:
                mModel.updateAuthorPush(jId, 1, push_id).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (200 == response.code()) {
                            try {
                                String string = response.body().string();
                                int success = JSONObject.parseObject(string).getInteger("sucess");
                                if (success == 1) {
                                    // The view receives the original jFlag and the list position,
                                    // not the value that was sent.
                                    mView.updateAuthorSuccess(jFlag, position);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.updateAuthorError(t.getMessage());
                    }
                });
                break;
            case 1:
                mModel.updateAuthorPush(jId, 0, push_id).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (200 == response.code()) {
                            try {
                                String string = response.body().string();
                                int success = JSONObject.parseObject(string).getInteger("sucess");
                                if (success == 1) {
                                    mView.updateAuthorSuccess(jFlag, position);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.updateAuthorError(t.getMessage());
                    }
                });
                break;
        }

    }

    /**
     * Unlike the list request, a failure here only reports the error message; the refresh and
     * no-network states are left alone.
     */
    public void getPushDetail(String userId, String token) {
        mModel.getAllPushDetail(userId, token).enqueue(new ParsedObjectResponseCallBack<PushSettingsHomeBean>() {
            @Override
            protected void onError(Throwable t, String apiErrorMsg) {
                mView.showPushDetailError(apiErrorMsg);
            }
            @Override
            protected void onParsed(PushSettingsHomeBean pushSettingsHomeBean) {
                // Only the data part of the parsed bean reaches the view.
                mView.showPushDetail(pushSettingsHomeBean.getData());
            }
        });
    }

    /**
     * 设置推送内容
     * @param userId          用户Id
     * @param token           登录Token
     * @param push_id
     * @param push_contents
     * @param push_notice_d
     * @param start_time
     * @param end_time
     */
    public void setPush(String userId, String token, int push_id, String push_contents, int push_notice_d, String start_time, String end_time) {
        // All seven values go to the model in the order given.
        mModel.setPushData(userId,token,push_id,push_contents,push_notice_d,start_time,end_time).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(200 == response.code()){
                    try {
                        String body = response.body().string();
                        // This response is checked under the key "success"; a value of 1 is only
                        // logged, and the view is not notified in any case.
                        int success = com.alibaba.fastjson.JSONObject.parseObject(body).getInteger("success");
                        if(success == 1){
                            Logger.e("标签绑定成功");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
