/*
 * Drives phone login and related code flows: requesting, checking and binding verification codes,
 * binding a WeChat account to a mobile number, and loading the user profile after login. Each
 * method gets a Call from the model, adds it to the inherited callList and enqueues it, so the
 * method returns before any result arrives. A successful login stores the token first, tells the
 * view, and then calls getQuareFenUserInfo, which saves the profile and broadcasts it on RxBus.
 * Two methods use a plain Callback and read the code, message and force_bind fields from the raw
 * JSON themselves.
 */
package com.quarefen.app.presenter.me;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.circle.CommunityInfoBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.LoginHomeBean;
import com.quarefen.app.model.user.NewLoginHomeBean;
import com.quarefen.app.model.user.VerifyCodeBean;
import com.quarefen.app.model.user.WxUserBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.VerifyCodeContract;
import com.quarefen.app.utils.UserUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeContract.IVerifyCodeModel, VerifyCodeContract.IVerifyCodeView> {

    @Inject
    public VerifyCodePresenter(VerifyCodeContract.IVerifyCodeModel model, VerifyCodeContract.IVerifyCodeView view) {
        super(model, view);
    }


    /**
     * Status code 0 means the code was sent. Any other status, like a network or parse error, goes
     * to getgetverfiyCodeError with a message.
     */
    public void getVerifyCode(String phone, String code, String type, String codeType) {
        Call<ResponseBody> call = mModel.getVerifyCode(phone, code, type, codeType);
        // The call is added to the inherited callList before it is enqueued; every other request
        // method in this class does the same.
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<VerifyCodeBean>() {

            @Override
            protected void onError(Throwable e, String message) {
                mView.getgetverfiyCodeError(message);
            }

            @Override
            protected void onParsed(VerifyCodeBean loginBean) {
                if (loginBean.getStatus_code() == 0) {
                    mView.getverfiyCodeSuccess();
                } else {
                    mView.getgetverfiyCodeError(loginBean.getMessage());
                }
            }
        });
    }


    /**
     * Only the token is stored here. The user profile is saved later by getQuareFenUserInfo.
     */
    private void saveUser(String token) {
        UserUtils.saveToken(mContext, token);
    }

    public void codeLogin(String mobile, String password, String type) {
        Call<ResponseBody> call = mModel.codeLogin(mobile, password, type);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<NewLoginHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.loginError(message);
            }

            @Override
            protected void onParsed(NewLoginHomeBean loginBean) {
                // On status 0 the steps run in order: the token is saved, the view is told of the
                // login, then the profile is fetched. A non-zero status skips all three and only
                // shows the server message.
                if (loginBean.getStatus_code() == 0) {
                    saveUser(loginBean.getData().getToken());
                    mView.loginSuccess();
                    getQuareFenUserInfo();
                }else {
                    mView.loginError(loginBean.getMessage());
                }
            }
        });
    }

    /**
     * 校验验证码
     * code 为 0 -- 验证成功，大于 0 -- 验证失败
     */
    public void verifyCodePwdCheck(String phone, String code, String type, String codeType) {
        Log.d("jdoe", codeType + " code  forgetPwdCheck codeType ");
        Call<ResponseBody> call = mModel.forgetPwdCheck(phone, code, type, codeType);
        callList.add(call);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only an HTTP 200 response has its body read. Any other status is turned into a
                // message by HttpUtils.getApiErrorMsg and shown through showError.
                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response.body().string());
                        int status_code = jsonObject.getInteger("code");
                        String message = jsonObject.getString("message");
                        // The JSON field read here is named code. A value of 0 calls
                        // codeCheckSuccess and a positive value calls codeCheckFail, both with the
                        // server message. A negative code reaches neither branch, so the view gets
                        // no callback.
                        if (status_code == 0) {
                            mView.codeCheckSuccess(message);
                        }else if (status_code > 0) {
                            mView.codeCheckFail(message);
                        }
                    } catch (IOException e) {
                        // If reading the body fails, the error is printed and the view is
                        // shown the generic server error.
                        e.printStackTrace();
                        mView.showError("服务器异常");
                    }
                } else {
                    HttpStatus errorHttpStatus = HttpUtils.getApiErrorMsg(response);
                    mView.showError(errorHttpStatus.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures show the fixed server-error text rather than the Throwable's
                // message.
                mView.showError("服务器异常");
            }
        });
    }

    /**
     * 绑定手机号
     * code 为 0 -- 验证成功，大于 0 -- 验证失败
     */
    public void getBindVerifyCode(String phone, String code, String type) {
        Call<ResponseBody> call = mModel.getBindVerifyCode(phone, code, type);
        callList.add(call);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response.body().string());
                        int status_code = jsonObject.getInteger("code");
                        // getIntValue yields 0 when force_bind is absent, so a success response
                        // without that field passes force_bind 0 to the view.
                        int force_bind = jsonObject.getIntValue("force_bind");
                        String message = jsonObject.getString("message");
                        // Same split as verifyCodePwdCheck: 0 succeeds, a positive value fails,
                        // and a negative value gives no callback.
                        if (status_code == 0) {
                            mView.getBindCodeSuccess(force_bind, message);
                        }else if (status_code > 0) {
                            mView.getBindCodeFail(message);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.showError("服务器异常");
                    }
                } else {
                    HttpStatus errorHttpStatus = HttpUtils.getApiErrorMsg(response);
                    mView.showError(errorHttpStatus.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.showError("服务器异常");
            }
        });
    }

    /**
     * 微信登录绑定手机号
     */
    public void wechatBindMobileLogin(String mobile, String password, String openId, String type) {
        Call<ResponseBody> call = mModel.wechatBindMobileLogin(mobile, password, openId, type);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<WxUserBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.showError(message);
            }

            @Override
            protected void onParsed(WxUserBean loginBean) {
                // Two levels decide the outcome. With status_code 0 and code 0, the token is
                // stored and passed, with the point value, to getTokenSuccess. With status_code 0
                // and code 1, no view call is made. With status_code 0 and any other code, or with
                // any non-zero status_code, wechatBindFail gets the status code and message. For
                // example, status_code 0 with code 2 reports failure with status 0.
                if (loginBean.getStatus_code() == 0) {
                    int code = loginBean.getCode();
                    if (code == 0) {
                        String token = loginBean.getToken();
                        // Unlike codeLogin, this path saves only the token and does not fetch the
                        // profile.
                        UserUtils.saveToken(mContext, token);
                        mView.getTokenSuccess(token, loginBean.getPoint());
                    }else if (code != 1) {
                        mView.wechatBindFail(loginBean.getStatus_code(), loginBean.getMessage());
                    }
                } else {
                    mView.wechatBindFail(loginBean.getStatus_code(), loginBean.getMessage());
                }
            }
        });
    }

    public void getTokenUserInfo(String token) {
        Call<ResponseBody> call = mModel.getTokenUserInfo();
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                // An error both reports the message and dismisses loading, so the view is not left
                // in a loading state.
                mView.loginError(message);
                mView.dismissLoading();
            }

            @Override
            protected void onParsed(LoginBean loginBean) {
                // No status code is checked. Any parsed LoginBean has its token stored, the view
                // is told of the login and loading is dismissed, and then the profile is fetched
                // as in codeLogin.
                saveUser(loginBean.getToken());
                mView.loginSuccess();
                mView.dismissLoading();
                getQuareFenUserInfo();
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getQuareFenUserInfo() {
        Call<ResponseBody> call = mModel.getUserInfo();
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<LoginHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.loginError(message);
                mView.dismissLoading();
            }

            @Override
            protected void onParsed(LoginHomeBean loginHomeBean) {
                // Only status 0 has an effect. The profile data is saved and the whole
                // LoginHomeBean is posted on RxBus. Then the user's community, if present, is
                // saved and posted separately. A non-zero status produces no view call, and
                // dismissLoading is not called on this success path.
                if (loginHomeBean.getStatus_code() == 0) {
                    UserUtils.saveQuareFenUserInfo(mContext, loginHomeBean.getData());
                    RxBus.get().post(loginHomeBean);
                    CommunityInfoBean communityInfoBean = loginHomeBean.getData().getUser().getCommunity();
                    if (communityInfoBean != null) {
                        UserUtils.saveCommunityInfo(mContext, communityInfoBean);
                        RxBus.get().post(communityInfoBean);
                    }
                }
            }
        });
    }
}
