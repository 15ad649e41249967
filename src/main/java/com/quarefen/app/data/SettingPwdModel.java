/*
 * Backs the set-password flow with two requests: sending a verification code, and submitting the
 * new password with that code. Both forward their strings in order to getVerifyCode1 and
 * forgetPwd1, endpoints that UpdatePwdModel also uses.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SettingPwdContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SettingPwdModel implements SettingPwdContract.ISettingePwdModel {

    private ServiceApi mApiService;

    public SettingPwdModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getCode(String mobile, String zone, String type,String area) {
        return mApiService.getVerifyCode1(mobile,zone,type,area);
    }

    @Override
    public Call<ResponseBody> updatePwd(String token, String captcha, String mobile, String new_password,String area) {
        return mApiService.forgetPwd1(token, captcha, mobile, new_password,area);
    }
}
