/*
 * Runs the change-phone flow: send an SMS code, check the code for the old number, then bind or
 * verify the new number. Binding and verifying both store the token from the returned LoginBean
 * through UserUtils with the inherited mContext before telling the view, so the saved token is
 * already updated when bindSuccess runs. checkPhone reads the raw response and turns server errors
 * into messages itself, while the other methods rely on ParsedObjectResponseCallBack.
 */
package com.quarefen.app.presenter.me;

import android.text.TextUtils;

import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.VerifyCodeBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.UpdatePhoneContract;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.UserUtils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneContract.IUpdatePhoneModel, UpdatePhoneContract.IUpdatePhoneView> {


    @Inject
    public UpdatePhonePresenter(UpdatePhoneContract.IUpdatePhoneModel iUpdatePhoneModel, UpdatePhoneContract.IUpdatePhoneView iUpdatePhoneView) {
        super(iUpdatePhoneModel, iUpdatePhoneView);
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
        mModel.getVerifyCode(mobile, area_code, type, token)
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

    public void bindPhone(String mobile, String code, String token) {
        // The model receives mobile, code and token only; no area code is sent, unlike
        // checkBindMobile.
        mModel.bindPhone(mobile, code, token).enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable t, String apiErrorMsg) {
                mView.bindError(apiErrorMsg);
            }

            @Override
            protected void onParsed(LoginBean loginBean) {
              // The token is saved before the view is told, so code run from bindSuccess can see
              // it.
              saveUser(loginBean);
                mView.bindSuccess();
            }
        });

    }

    /**
     * Only the token from the LoginBean is stored; its other fields are not kept.
     */
    private void saveUser(LoginBean loginBean) {
      UserUtils.saveToken(mContext, loginBean.getToken());
    }

    /**
     * 老手机号验证
     *
     * @param old_code
     */
    public void checkPhone(final String old_code) {
        mModel.checkMobile(old_code).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any 200 counts as success whatever the body holds, and the old code is passed
                // back to the view.
                if (200 == response.code()) {
                    mView.checkSuccess(old_code);
                } else {
                    try {
                        // The error body is parsed as HttpStatus for its message. An empty error
                        // body, or a read or parse exception, shows a fixed message.
                        String string = response.errorBody().string();
                        if(!TextUtils.isEmpty(string)){
                            HttpStatus httpStatus = FastJsonTool.createJsonBean(string, HttpStatus.class);
                            mView.checkFail(httpStatus.getMessage());
                        } else {
                            mView.checkFail("网络错误");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.checkFail("网络错误");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures show the same fixed message as an empty or unreadable error
                // body.
                mView.checkFail("网络错误");
            }
        });
    }

    /**
     * 验证绑定手机号
     *
     * @param mobile
     * @param area_code
     * @param code
     * @param token
     */
    public void checkBindMobile(String mobile, String area_code, String code, String token) {
        // Handled like bindPhone: errors go to bindError, and success saves the token and then
        // calls bindSuccess, so the view receives the same callbacks from either request.
        mModel.checkBindMobile(mobile, area_code, code, token).enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable t, String apiErrorMsg) {
                mView.bindError(apiErrorMsg);
            }

            @Override
            protected void onParsed(LoginBean loginBean) {
                saveUser(loginBean);
                mView.bindSuccess();
            }
        });
    }
}
