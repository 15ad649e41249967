/*
 * Sends a phone verification code and binds the phone number to the account, saving the returned
 * token. getCode reports success only for status code 0 and otherwise passes the message to
 * getCodeError. bindPhone stores the token and calls bindSuccess for any parsed response, and a
 * request failure in either method goes to its own error method. Neither call is added to
 * callList.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.VerifyCodeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.BIndPhoneContract;
import com.quarefen.app.utils.UserUtils;

import javax.inject.Inject;

public class BindPhonePresenter extends BasePresenter<BIndPhoneContract.IBindPhoneModel, BIndPhoneContract.IBindPhoneView> {

    @Inject
    public BindPhonePresenter(BIndPhoneContract.IBindPhoneModel model, BIndPhoneContract.IBindPhoneView view) {
        super(model, view);
    }

    /**
     * 获取验证码
     */
    public void getCode(String ti, String countryCode, String phone, String type) {
        mModel.getVerifyCode(ti, countryCode, phone, type).enqueue(new ParsedObjectResponseCallBack<VerifyCodeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.getCodeError(message);
            }

            @Override
            protected void onParsed(VerifyCodeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.getCodeSuccess();
                } else {
                    mView.getCodeError(bean.getMessage());
                }
            }
        });
    }


    /**
     * 绑定手机号码
     */
    public void bindPhone(String countryCode, String phone, String code, String password) {
        // Only phone, code and password reach the model, and countryCode is accepted but not
        // forwarded.
        mModel.bindPhone(phone, code, password).enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.bindError(message);
            }

            @Override
            protected void onParsed(LoginBean bean) {
                // The token is saved before bindSuccess runs, so it is already stored when the
                // view reacts.
                saveUser(bean);
                mView.bindSuccess();
            }
        });
    }

    /**
     * 保存用户信息
     */
    private void saveUser(LoginBean bean) {
        UserUtils.saveToken(mContext, bean.getToken());
    }
}
