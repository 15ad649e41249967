/*
 * Builds the password-reset and verification-code requests through ServiceApi. Both return
 * unexecuted Retrofit Calls.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ForgetPwdContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ForgetPwdModel implements ForgetPwdContract.IForgetPwdModel {
    private ServiceApi mApiService;

    public ForgetPwdModel(final ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> forgetPwd(String phone, String newPwd, String verify, String openId,String unionId) {
        // forgetPwd1 receives unionId before openId, the reverse of this method's own parameter
        // order.
        return mApiService.forgetPwd1(phone,newPwd,verify,unionId,openId);
    }

    @Override
    public Call<ResponseBody> getVerifyCode(String phone, String verify, String type) {
        // Sends the same getVerifyCode1 request as FastLoginModel, with null as the last argument.
        return mApiService.getVerifyCode1(phone,verify,type,null);
    }
}
