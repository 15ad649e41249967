/*
 * Drives phone and WeChat sign-in flows: each public method enqueues one model call, records it in
 * the inherited callList and reports the outcome to the view. Successful logins chain on.
 * getTokenUserInfo and pwdLogin store the token through UserUtils and start getQuareFenUserInfo.
 * That method saves the profile and community and broadcasts them on RxBus to any subscribers.
 * Most responses arrive through ParsedObjectResponseCallBack, where status_code 0 means success,
 * while getBindVerifyCode reads the raw body with fastjson itself.
 */
package com.quarefen.app.presenter.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.circle.CommunityInfoBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.LoginHomeBean;
import com.quarefen.app.model.user.NewLoginHomeBean;
import com.quarefen.app.model.user.VerifyCodeBean;
import com.quarefen.app.model.user.WxLoginHomeBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.PhoneActionContract;
import com.quarefen.app.utils.UserUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneActionPresenter extends BasePresenter<PhoneActionContract.IPhoneActionModel, PhoneActionContract.PhoneActionView> {
    @Inject
    public PhoneActionPresenter(PhoneActionContract.IPhoneActionModel model, PhoneActionContract.PhoneActionView view) {
        super(model, view);
    }


    /*----------获取验证码*/
    public void getVerifyCode(String phoneCode, String phone, String type, String sign){
        // The arguments go to the model unchanged; on status_code 0 the view only gets a success
        // signal, otherwise it gets the server's message.
        Call<ResponseBody> call = mModel.getVerifyCode(phoneCode,phone,type,sign);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<VerifyCodeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.getgetverfiyCodeError(message);
            }

            @Override
            protected void onParsed(VerifyCodeBean bean) {
                if (bean.getStatus_code()==0){
                    mView.getverfiyCodeSuccess();
                }else {
                    mView.getgetverfiyCodeError(bean.getMessage());
                }
            }
        });
    }

    /*-----获取微信授权code换token----*/
    public void getToken(String code){
        mView.showLoading();
        Call<ResponseBody> call = mModel.getToken(code);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<WxLoginHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.getToeknError(message);
            }

            @Override
            protected void onParsed(WxLoginHomeBean bean) {
                if (bean.getStatus_code()==0){
                    // is_bind decides the path: 1 saves the returned token and passes it on with a
                    // null second argument, 0 hands the whole bean to wxIsNotBind, and any other
                    // value reaches no view callback.
                    int is_bind = bean.getData().getIs_bind();
                    if (is_bind==1){
                        String token = bean.getData().getToken();
                        UserUtils.saveToken(mContext,token);
                        mView.getTokenSuccess(token,null);
                    }else if(is_bind==0){
                        mView.wxIsNotBind(bean);
                    }
                }else{
                    mView.getToeknError(bean.getMessage());
                }
            }
        });
    }



    /*---- 获取token获取用户信息------*/
    public void getTokenUserInfo(String token){
        Call<ResponseBody> call = mModel.getTokenUserInfo();
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.loginError(message);
                mView.dismissLoading();
            }

            @Override
            protected void onParsed(LoginBean bean) {
                //---登录成功
                mView.loginSuccess();
                // Order here: loading is cleared, then the profile request is enqueued, then the
                // token from this bean is saved, and finally the LoginBean is broadcast on RxBus.
                mView.dismissLoading();
                getQuareFenUserInfo();
                saveUser(bean.getToken());
                RxBus.get().post(bean);
            }
        });
    }


    /*--------获取用户信息------*/
    public void getQuareFenUserInfo(){
        Call<ResponseBody> call = mModel.getUserInfo();
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<LoginHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.loginError(message);
                mView.dismissLoading();
            }

            @Override
            protected void onParsed(LoginHomeBean bean) {
                // On status 0 the profile is stored and then broadcast; the community is stored
                // and broadcast separately, and only when the user has one. A non-zero status does
                // not reach the view.
                if (bean.getStatus_code()==0){
                    UserUtils.saveQuareFenUserInfo(mContext,bean.getData());
                    RxBus.get().post(bean);
                    CommunityInfoBean community = bean.getData().getUser().getCommunity();
                    if (community!=null){
                        UserUtils.saveCommunityInfo(mContext,community);
                        RxBus.get().post(community);
                    }
                }
            }
        });
    }


    /*-------保存用户token-----*/
    private void saveUser(String token) {
        // Both login paths persist their token here, while getToken writes through UserUtils
        // directly.
        UserUtils.saveToken(mContext,token);
    }


    /*---------密码登录---------*/
    public void pwdLogin(String Area_code,String phone,String password,String type){
        Call<ResponseBody> call = mModel.pwdLogin(Area_code,phone, password, type);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<NewLoginHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.loginError(message);
            }

            @Override
            protected void onParsed(NewLoginHomeBean bean) {
                if (bean.getStatus_code()==0){
                    mView.loginSuccess();
                    // The token is saved before getQuareFenUserInfo starts, so it is already
                    // stored when that request is built; unlike getTokenUserInfo, this path posts
                    // nothing on RxBus itself.
                    saveUser(bean.getData().getToken());
                    getQuareFenUserInfo();
                }else {
                    mView.loginError(bean.getMessage());
                }
            }
        });
    }



    /*----获取手机绑定验证码----*/
    public void getBindVerifyCode(String phoneCode, String phone, String code){
        Call<ResponseBody> call = mModel.getBindVerifyCode(phoneCode,phone,code);
        callList.add(call);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 is parsed; any other status, including other 2xx codes, is turned
                // into a message by HttpUtils.getApiErrorMsg.
                if (response.code()== 200){
                    try {
                        JSONObject object = JSON.parseObject(response.body().string());
                        // This int code is the server's result field and shadows the String code
                        // parameter of the enclosing method. getIntValue yields 0 when force_bind
                        // is absent. Example: a code of 0 with force_bind 1 reaches
                        // getBindCodeSuccess(1, message), a code of 2 reaches getBindCodeFail, and
                        // a negative code reaches neither.
                        int code = object.getInteger("code");
                        int isForceBind = object.getIntValue("force_bind");
                        String message = object.getString("message");
                        if (code==0){
                            mView.getBindCodeSuccess(isForceBind,message);
                        }else if(code>0){
                            mView.getBindCodeFail(message);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.showError("服务器异常");
                    }
                }else {
                    HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                    mView.showError(apiErrorMsg.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.showError("服务器异常");
            }
        });

    }



}
