/*
 * Handles account registration and verification-code requests for the register view. register
 * validates the phone number, keeps the enqueued call in registerCall, and on success notifies the
 * view, stores the token and user via saveUser, and posts the LoginBean on RxBus. getVerifyCode
 * treats the server's status code as the real outcome even when the response parses.
 */
package com.quarefen.app.presenter.me;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.VerifyCodeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.RegisterContract;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.VerificationUtils;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RegisterPresenter extends BasePresenter<RegisterContract.IRegisterModel, RegisterContract.RegisteView> {

    /**
     * Holds the most recent register call; each register invocation overwrites it.
     */
    private Call<ResponseBody> registerCall;
    @Inject
    public RegisterPresenter(RegisterContract.IRegisterModel mModel, RegisterContract.RegisteView mView) {
        super(mModel, mView);
    }

    /**
     * Logs the phone number, then stops with checkPhoneError if VerificationUtils rejects it. The
     * code, invite code and both passwords go to the model without being checked here.
     */
    public void register(String phone,String code,String inviteCode,String pwd,String confimpass){

        Logger.d("LoginPresenter", "phone=" + phone);
        if (!VerificationUtils.matcherPhoneNum(phone)) {
            mView.checkPhoneError();
            return;
        }
        mView.checkPhoneSuccess();
        registerCall = mModel.register(phone,code,inviteCode,pwd,confimpass);
        registerCall.enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable t, String status) {
                mView.registerError(status);
            }

            @Override
            protected void onParsed(LoginBean bean) {
               mView.registerSuccess(bean);
               saveUser(bean);
               RxBus.get().post(bean);
            }
        });

    }

    public void getVerifyCode(String phone,String type,String countryCode){
        mModel.getVerifyCode(phone,type,countryCode).enqueue(new ParsedObjectResponseCallBack<VerifyCodeBean>() {
            @Override
            protected void onError(Throwable t, String status) {
                mView.getgetverfiyCodeError(status);
            }

            @Override
            protected void onParsed(VerifyCodeBean bean) {
                // A parsed response can still be a failure. status_code 0 means success, while any
                // other value, for example 1, sends the bean's message to getgetverfiyCodeError,
                // the same callback used for transport errors.
                if (bean.getStatus_code() == 0) {
                    mView.getverfiyCodeSuccess();
                } else {
                    mView.getgetverfiyCodeError(bean.getMessage());
                }
            }
        });

    }

    /**
     * Same storage as in the login flow: the token first, then the user object from the bean.
     */
    private void saveUser(LoginBean bean){
        UserUtils.saveToken(mContext, bean.getToken());
        UserUtils.saveNewUserInfo(mContext, bean.getUser());
    }
}
