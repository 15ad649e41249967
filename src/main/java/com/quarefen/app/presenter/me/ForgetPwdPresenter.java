/*
 * Handles a password reset. forgetPwd checks the phone number locally and sends the verification
 * code with both password fields. A successful reply is handled like a login: the LoginBean goes
 * to the view, its token and user are saved through UserUtils, and it is posted on RxBus.
 * getVerifyCode requests the code that the reset needs and reports only success or the error
 * message.
 */
package com.quarefen.app.presenter.me;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.VerifyCodeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ForgetPwdContract;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.VerificationUtils;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.IForgetPwdModel, ForgetPwdContract.ForgetPwdView> {

    @Inject
    public ForgetPwdPresenter(ForgetPwdContract.IForgetPwdModel model, ForgetPwdContract.ForgetPwdView iForgetPwdView) {
        super(model, iForgetPwdView);
    }


    /**
     * Only the phone number is validated here. The code, the api_key and both passwords go to the
     * model as given.
     */
    public void forgetPwd(String phone, String verify_code, String api_key, String password, String password_confirmation) {
        Logger.d("LoginPresenter", "phone=" + phone);
        if (!VerificationUtils.matcherPhoneNum(phone)) {
            mView.checkPhoneError();
            return;
        }
        // The view is told the number is valid before the request is sent, so this fires even when
        // the reset later fails.
        mView.checkPhoneSuccess();
        Call<ResponseBody> call = mModel.forgetPwd(phone, verify_code, api_key, password, password_confirmation);
        call.enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.ForgetPwdError(errorMsg);
            }

            @Override
            protected void onParsed(LoginBean loginBean) {
                // The order is view, then local storage, then the RxBus broadcast, the same as
                // FastLoginPresenter.login. Subscribers of LoginBean therefore can't tell a reset
                // from a login.
                mView.ForgetPwdrSuccess(loginBean);
                saveUser(loginBean);
                RxBus.get().post(loginBean);
            }

        });
    }


    /**
     * Only success or the error message reaches the view; a non-zero status_code counts as an error.
     */
    public void getVerifyCode(String phone, String api_key, String sign) {
        Call<ResponseBody> call = mModel.getVerifyCode(phone, api_key, sign);
        call.enqueue(new ParsedObjectResponseCallBack<VerifyCodeBean>() {

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.getgetverfiyCodeError(errorMsg);
            }

            @Override
            protected void onParsed(VerifyCodeBean verifyCodeBean) {
                if (verifyCodeBean.getStatus_code() == 0) {
                    mView.getverfiyCodeSuccess();
                } else {
                    mView.getgetverfiyCodeError(verifyCodeBean.getMessage());
                }
            }
        });
    }

    /**
     * 保存用户信息到本地
     */
    private void saveUser(LoginBean loginBean) {
        // This body matches FastLoginPresenter.saveUser, so a change to how a login is stored
        // needs to be made in both.
        String token = loginBean.getToken();
        UserUtils.saveToken(mContext, token);
        UserUtils.saveNewUserInfo(mContext, loginBean.getUser());
    }

}
