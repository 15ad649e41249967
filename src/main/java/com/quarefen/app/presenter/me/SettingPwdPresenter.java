/*
 * Handles the change-password flow: request an SMS code, then submit the new password together
 * with that code. Both requests are enqueued asynchronously and parsed by
 * ParsedObjectResponseCallBack, and each outcome goes to the view.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.VerifyCodeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.SettingPwdContract;

import javax.inject.Inject;

public class SettingPwdPresenter extends BasePresenter<SettingPwdContract.ISettingePwdModel, SettingPwdContract.ISettingPwdView> {

    @Inject
    public SettingPwdPresenter(SettingPwdContract.ISettingePwdModel iSettingePwdModel, SettingPwdContract.ISettingPwdView iSettingPwdView) {
        super(iSettingePwdModel, iSettingPwdView);
    }

    /**
     * 短信验证码
     *
     * @param mobile
     * @param area_code
     * @param type
     * @param token
     */
    public void getCode(String mobile, String area_code, String type, String token) {
        // All four arguments go to the model unchanged.
        mModel.getCode(mobile, area_code, type, token)
                .enqueue(new ParsedObjectResponseCallBack<VerifyCodeBean>() {
                    @Override
                    protected void onError(Throwable t, String apiErrorMsg) {
                        mView.getCodeError(apiErrorMsg);
                    }

                    @Override
                    protected void onParsed(VerifyCodeBean verifyCodeBean) {
                        // A parsed reply still counts as an error unless status_code is 0; the
                        // server's message is shown in that case.
                        if (verifyCodeBean.getStatus_code() == 0) {
                            mView.getCodeSuccess();
                        } else {
                            mView.getCodeError(verifyCodeBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 修改密码
     *
     * @param mobile
     * @param area_code
     * @param passwd
     * @param passwdRepeat
     * @param code
     */
    public void updatePwd(String mobile, String area_code, String passwd, String passwdRepeat, String code) {

        // The model takes the code before the two passwords, unlike this method's parameter order,
        // so the arguments are reordered here.
        mModel.updatePwd(mobile, area_code, code, passwd, passwdRepeat).enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable t, String apiErrorMsg) {
                mView.updatePhoneError(apiErrorMsg);
            }

            @Override
            protected void onParsed(LoginBean loginBean) {
                // Any parsed reply counts as success; the LoginBean's contents are not checked.
                // The view callbacks carry phone names but report the password result.
                mView.updatePhoneSuccess();
            }
        });
    }
}
