/*
 * Covers phone-number sign-in: verification codes for login and for binding, password login, a
 * token exchange from a quarefen_id, and user info fetches. The model returns each as a Retrofit
 * call over a raw body. The view has success and error callbacks per step, and wxIsNotBind passes
 * back a WxLoginHomeBean.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.user.WxLoginHomeBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PhoneActionContract {

    interface IPhoneActionModel {
        Call<ResponseBody> getBindVerifyCode(String areaCode,String phone,String gt_state);
        Call<ResponseBody> getToken(String quarefen_id);
        Call<ResponseBody> getUserInfo();
        Call<ResponseBody> getTokenUserInfo();
        Call<ResponseBody> pwdLogin(String phone, String password, String areaCode, String gt_state);
        Call<ResponseBody> getVerifyCode(String areaCode, String phone, String login_type, String geetest_type);
    }

    /*登录，传值，数据回调*/
    interface PhoneActionView extends BaseView{
        void getBindCodeSuccess(int expires_at,String phone);
        void getBindCodeFail(String msg);
        void getToeknError(String errorMsg);
        /**
         * Success delivers the access token string together with a NewPointActionBean in a single
         * call.
         */
        void getTokenSuccess(String access_token, NewPointActionBean bean);
        void checkPhoneSuccess();
        void checkPhoneError();
        void loginSuccess();
        void loginError(String msg);
        void getverfiyCodeSuccess();
        void getgetverfiyCodeError(String msg);
        void wxIsNotBind(WxLoginHomeBean bean);
    }

}
