/*
 * Backs the change-password flow with a code request through getVerifyCode1 and a password update
 * through forgetPwd1, the same two endpoints SettingPwdModel uses.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.UpdatePwdContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UpdatePwdModel implements UpdatePwdContract.IUpdatePwdModel {


    private ServiceApi mApiService;

    public UpdatePwdModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getCode(String phone, String zone, String type,String area) {
        return mApiService.getVerifyCode1(phone,zone,type,area);
    }

    @Override
    public Call<ResponseBody> updatePwd(String code, String old_password, String new_password) {
        return mApiService.forgetPwd1("","",code,old_password,new_password);
    }
}
