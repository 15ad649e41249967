package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Contract for password login, WeChat login and fetching the token user info.
 */
public interface PasswordLoginContract {

    /**
     * On token success the view gets an appSecret string together with a NewPointActionBean.
     */
    interface PasswordLoginView extends BaseView {
        /**
         * 登录成功回调
         *
         * @param loginBean
         */
        void loginSuccess(LoginBean loginBean);

        /**
         * 登录失败
         */
        void loginError(String msg);

        /**
         * Token获取成功回调
         *
         */
        void getTokenSuccess(String appSecret, NewPointActionBean pointActionBean);

        /**
         * Token获取失败回调
         */
        void getTokenError(String error);

        /**
         * 手机号码已注册
         */
        void checkPhoneSuccess();

        /**
         * 手机号码未注册
         */
        void checkPhoneError();

    }

    /**
     * login needs phone, password, area code and language. wxLogin needs only a jscode, and
     * getTokenUserInfo takes no arguments.
     */
    interface IPasswordLoginModel {
        /**
         * 登录
         *
         * @return
         */
        Call<ResponseBody> login(String phone, String pwd, String areaCode, String lang);

        /**
         * 微信登录
         *
         * @return
         */
        Call<ResponseBody> wxLogin(String jscode);

        /**
         * 获取Token用户信息
         *
         * @return
         */
        Call<ResponseBody> getTokenUserInfo();
    }
}
