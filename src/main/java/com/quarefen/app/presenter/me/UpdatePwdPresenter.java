/*
 * Sends verification-code and password-change requests through the injected model and reports each
 * outcome to the view. Both methods enqueue a call and return at once. Results arrive later
 * through ParsedObjectResponseCallBack, which hands either a parsed bean to onParsed or a
 * Throwable plus a message to onError.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.VerifyCodeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.UpdatePwdContract;

import javax.inject.Inject;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.IUpdatePwdModel, UpdatePwdContract.IUpdatePwdView> {
    @Inject
    public UpdatePwdPresenter(UpdatePwdContract.IUpdatePwdModel model, UpdatePwdContract.IUpdatePwdView view) {
        super(model, view);
    }

    /**
     * Success needs a status code of exactly 0. Any other code sends the server's message to
     * getCodeError, the same view method used for transport or parse errors.
     */
    public void getCode(String phone, String code, String type, String codeType) {
        mModel.getCode(phone, code, type, codeType).enqueue(new ParsedObjectResponseCallBack<VerifyCodeBean>() {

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

    public void updatePwd(String mobile, String password, String code) {
        mModel.updatePwd(code, mobile,password).enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.updatePhoneError(message);
            }

            // Unlike getCode, no status code is checked here: any body that parses as a LoginBean
            // is reported as success.
            @Override
            protected void onParsed(LoginBean bean) {
                mView.updatePhoneSuccess();
            }
        });
    }
}
