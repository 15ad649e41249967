/*
 * Groups the requests for changing a bound phone number, each forwarding its strings unchanged and
 * in order to one ServiceApi method. Nothing here enforces the order of calls or carries a code or
 * check result from one request to the next, so the caller must pass the values again each time.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.UpdatePhoneContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UpdatePhoneModel implements UpdatePhoneContract.IUpdatePhoneModel {


    private ServiceApi mApiService;

    public UpdatePhoneModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getVerifyCode(String captcha, String field_name, String field_value, String area) {//发送验证码
        return mApiService.getVerifyCode1(captcha, field_name, field_value, area);
    }

    @Override
    public Call<ResponseBody> bindPhone(String field_name, String field_value, String code) {//绑定手机

        return mApiService.bindPhone1(field_name, field_value, code);
    }

    @Override
    public Call<ResponseBody> checkMobile(String mobile) {//身份手机校验
        return mApiService.checkMobile(mobile);
    }

    @Override
    public Call<ResponseBody> checkBindMobile(String captcha, String field_name, String field_value, String area) {//绑定手机身份校验
        return mApiService.checkBindMobile(captcha, field_name, field_value, area);
    }


}
