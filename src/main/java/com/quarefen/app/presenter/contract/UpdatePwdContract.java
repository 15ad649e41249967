/*
 * Lets the phone-binding and password screens request a verification code and then submit the new
 * password. Each step reports success or an error message to the view.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 绑定手机&修改&忘记密码契约类
 */
public interface UpdatePwdContract {
    interface IUpdatePwdView extends BaseView {
        /**
         * 验证码请求成功
         */
        void getCodeSuccess();

        /**
         * 验证码请求失败
         */

        void getCodeError(String msg);

        /**
         * 绑定手机成功
         */

        void updatePhoneSuccess();

        /**
         * 绑定手机失败
         */

        void updatePhoneError(String msg);
    }

    interface IUpdatePwdModel {

        /**
         * @param region
         * @param mobile
         * @param type
         * @param action 1:绑定手机号请求验证码 2: //绑定新手机请求验证码3:验证码验证
         * @return
         */
        Call<ResponseBody> getCode(String region, String mobile, String type, String action);

        /**
         * Sends only the code, password and captcha_id; unlike SettingPwdContract's updatePwd, the
         * region and mobile number are not part of this request.
         */
        Call<ResponseBody> updatePwd(String code, String password, String captcha_id);

    }

}
