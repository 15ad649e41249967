/*
 * Runs the network steps of the login screen. Each public method asks the injected model for a
 * Retrofit call, records it in callList from BasePresenter, enqueues it, and turns the parsed
 * reply or the error message into calls on the view. Phone login and the user-info fetch both end
 * the same way: the view is told, saveUser stores the token and user through UserUtils with
 * mContext, and the LoginBean is posted on RxBus. getToken shows the loading indicator, and it is
 * dismissed only in getTokenUserInfo's callbacks, on either outcome.
 */
package com.quarefen.app.presenter.me;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.VerifyCodeBean;
import com.quarefen.app.model.user.WxUserBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.FastLoginContract;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.VerificationUtils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FastLoginPresenter extends BasePresenter<FastLoginContract.ILoginModel, FastLoginContract.LoginView> {

    @Inject
    public FastLoginPresenter(FastLoginContract.ILoginModel model, FastLoginContract.LoginView iLoginView) {
        super(model, iLoginView);
    }

    /**
     * The call is added to callList like the others. Only the view is told of success; a
     * non-zero status_code goes to the error path with the server's message.
     */
    public void getVerifyCode(String phone, String api_key, String sign) {
        Call<ResponseBody> call = mModel.getVerifyCode(phone, api_key, sign);
        callList.add(call);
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

    public void getToken(String code) {
        // Nothing in this method's callbacks hides this indicator; getTokenUserInfo's callbacks
        // do.
        mView.showLoading();
        Call<ResponseBody> wxCall = mModel.getToken(code);
        callList.add(wxCall);
        wxCall.enqueue(new ParsedObjectResponseCallBack<WxUserBean>() {
            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.getToeknError(errorMsg);
            }

            @Override
            protected void onParsed(WxUserBean wxUserBean) {
                String token = wxUserBean.getToken();
                // The token is stored before the view hears of it. The point value goes only to
                // the view and is not stored.
                UserUtils.saveToken(mContext, token);
                mView.getTokenSuccess(token, wxUserBean.getPoint());
            }
        });
    }

    /**
     * Both callbacks dismiss the loading indicator that getToken showed, so the spinner ends
     * whether the user fetch works or not.
     */
    public void getTokenUserInfo(String code) {
        Call<ResponseBody> wxCall = mModel.getTokenUserInfo();
        callList.add(wxCall);
        wxCall.enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.loginError(errorMsg);
                mView.dismissLoading();
            }

            @Override
            protected void onParsed(LoginBean loginBean) {
                // The order is view first, then local storage, then the RxBus broadcast that
                // reaches other subscribers of LoginBean.
                mView.loginSuccess(loginBean);
                mView.dismissLoading();
                saveUser(loginBean);
                RxBus.get().post(loginBean);
            }
        });

    }

    /**
     * 保存用户信息到本地
     */
    private void saveUser(LoginBean loginBean) {
        // The token and the user object both come from the same reply, so the stored pair always
        // matches one login.
        String token = loginBean.getToken();
        UserUtils.saveToken(mContext, token);
        UserUtils.saveNewUserInfo(mContext, loginBean.getUser());
    }

    public void login(String phone, String pwd, String code, String type) {
        // An invalid phone number stops here with checkPhoneError, and no request is sent.
        if (!VerificationUtils.matcherPhoneNum(phone)) {
            mView.checkPhoneError();
            return;
        }
        // This runs before the request, so the view hears the number is valid even when the login
        // then fails.
        mView.checkPhoneSuccess();
        Call<ResponseBody> call = mModel.login(phone, pwd, code, type);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable e, String errorMsg) {
                // Unlike getTokenUserInfo, neither callback here touches the loading indicator.
                mView.loginError(errorMsg);
            }

            @Override
            protected void onParsed(LoginBean loginBean) {
                mView.loginSuccess(loginBean);
                saveUser(loginBean);
                RxBus.get().post(loginBean);
            }
        });
    }

}
