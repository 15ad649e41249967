/*
 * Phone-binding model. getVerifyCode forwards the mobile number and geetest values to
 * getVerifyCode1, the same endpoint ActionFormModel uses. bindPhone passes the mobile number,
 * verifyCode and password to bindPhone1 in one call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.BIndPhoneContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BindPhoneModel implements BIndPhoneContract.IBindPhoneModel {

    private ServiceApi mServiceApi;

    public BindPhoneModel(ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    @Override
    public Call<ResponseBody> getVerifyCode(String mobile, String geetestChallenge, String geetestVaildate, String geetestSeccode) {
        return mServiceApi.getVerifyCode1(mobile, geetestChallenge, geetestVaildate, geetestSeccode);
    }

    @Override
    public Call<ResponseBody> bindPhone(String mobile, String verifyCode, String password) {
        return mServiceApi.bindPhone1(mobile,verifyCode,password);
    }
}
