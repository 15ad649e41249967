package com.quarefen.app.presenter.contract;

import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 验证码获取界面和绑定第三方登录契约
 */
public interface UpdatePhoneContract {
    /**
     * checkSuccess is the only callback that passes the token string to the view.
     */
    interface IUpdatePhoneView extends BaseView {
        /**
         * 验证码接口请求成功
         */
        void getCodeSuccess();

        /**
         * 验证码请求失败
         *
         * @param msg
         */
        void getCodeError(String msg);


        /**
         * 绑定成功
         */
        void bindSuccess();

        /**
         * 绑定失败
         *
         * @param msg
         */
        void bindError(String msg);

        /**
         * 告诉V层验证了，验证码输入正确
         */
        void checkSuccess(String token);

        /**
         * 验证失败的时候告诉V层
         *
         * @param msg
         */
        void checkFail(String msg);
    }

    /**
     * UI想要做的事情
     */
    interface IUpdatePhoneModel {
        /**
         * 1:绑定手机号请求验证码 2: //绑定新手机请求验证码3:验证码验证
         *
         * @param remmeber 验证码
         * @param mobile   手机号码
         * @param type     类型
         * @return
         */
        Call<ResponseBody> getVerifyCode(String remmeber, String mobile, String type, String action);

        /**
         * Takes no mobile argument, only the three Strings code, password and captcha_id in that
         * order.
         */
        Call<ResponseBody> bindPhone(String code, String password, String captcha_id);

        /**
         * Same four String parameters in the same order as getVerifyCode, so the two can be mixed
         * up and still compile.
         */
        Call<ResponseBody> checkBindMobile(String remmeber, String mobile, String type, String action);

        // 新增判断该手机号是否被绑定
        Call<ResponseBody> checkMobile(String mobile);
    }
}
