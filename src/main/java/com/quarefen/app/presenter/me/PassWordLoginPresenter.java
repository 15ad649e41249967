/*
 * Drives password login and token-based login for a view. Each public method validates input where
 * needed, enqueues a model call, and routes the parsed result or the error status back to the
 * view. Successful logins share one path: notify the view, store the token and user info through
 * saveUser, then broadcast the LoginBean on RxBus so other subscribers can react.
 */
package com.quarefen.app.presenter.me;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.WxUserBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.PasswordLoginContract;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.VerificationUtils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PassWordLoginPresenter extends BasePresenter<PasswordLoginContract.IPasswordLoginModel,PasswordLoginContract.PasswordLoginView> {


    @Inject
    public PassWordLoginPresenter(PasswordLoginContract.IPasswordLoginModel mModel, PasswordLoginContract.PasswordLoginView mView) {
        super(mModel, mView);
    }

    /**
     * Stops with checkPhoneError if VerificationUtils.matcherPhoneNum rejects the mobile number,
     * before any network request; on that path the model is never touched.
     */
    public void login(String mobile,String password,String countryCode,String phoneCode){
        if (!VerificationUtils.matcherPhoneNum(mobile)) {
            mView.checkPhoneError();
            return;
        }
        mView.checkPhoneSuccess();
        mModel.login(mobile,password,countryCode,phoneCode).enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable t, String status) {
                mView.loginError(status);
            }

            @Override
            protected void onParsed(LoginBean bean) {
                // The view hears of success before saveUser runs, so anything it reads from
                // UserUtils inside loginSuccess still sees the previously stored token.
                mView.loginSuccess(bean);
                saveUser(bean);
                RxBus.get().post(bean);
            }
        });
    }

    /**
     * Sends wxcode through the model's wxLogin call. On success the token is stored first and then
     * handed to the view together with the bean's point value.
     */
    public void getToken(String wxcode){
        mModel.wxLogin(wxcode).enqueue(new ParsedObjectResponseCallBack<WxUserBean>() {
            @Override
            protected void onError(Throwable t, String status) {
                mView.getTokenError(status);
            }

            @Override
            protected void onParsed(WxUserBean bean) {
                String token = bean.getToken();
                UserUtils.saveToken(mContext, token);
                mView.getTokenSuccess(token,bean.getPoint());
            }
        });
    }

    private void saveUser(LoginBean bean){
        UserUtils.saveToken(mContext, bean.getToken());
        UserUtils.saveNewUserInfo(mContext, bean.getUser());
    }

    /**
     * The call is added to the shared callList. On either outcome dismissLoading follows the login
     * callback, so the loading indicator is cleared whether login succeeded or failed.
     */
    public void getTokenUserInfo(String token){
        Call<ResponseBody> mCall = mModel.getTokenUserInfo();
        callList.add(mCall);
          mCall.enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable t, String status) {
                mView.loginError(status);
                mView.dismissLoading();
            }

            @Override
            protected void onParsed(LoginBean bean) {
                mView.loginSuccess(bean);
                mView.dismissLoading();
                saveUser(bean);
                RxBus.get().post(bean);
            }
        });

    }
}
