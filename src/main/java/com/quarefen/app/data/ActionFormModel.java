/*
 * Model behind an action form. It wraps the ServiceApi given to its constructor and maps each
 * contract method to one endpoint. Each method hands back an unexecuted Retrofit Call, so the
 * presenter decides when and on which thread it runs.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ActionFormContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ActionFormModel implements ActionFormContract.IActionFormModel {

    private ServiceApi mApiService;

    public ActionFormModel(ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }

    /**
     * The mobile number and the three geetest values go straight to getVerifyCode1 with no checks
     * here.
     */
    @Override
    public Call<ResponseBody> getVerifyCode(String mobile, String geetestChallenge, String geetestValidate, String geetestSeccode) {
        return mApiService.getVerifyCode1(mobile, geetestChallenge, geetestValidate, geetestSeccode);
    }

    /**
     * attendAction and supportAction take the same nine arguments in the same order, so a caller
     * can switch between them without rearranging its data.
     */
    @Override
    public Call<ResponseBody> attendAction(int actionId, String profileName, String mobile, String province, String city, String county, String address, String verifyCode, String token) {
        return mApiService.attendAction(actionId, profileName, mobile, province, city, county, address, verifyCode, token);
    }

    @Override
    public Call<ResponseBody> supportAction(int actionId, String profileName, String mobile, String province, String city, String county, String address, String verifyCode, String token) {
        return mApiService.supportAction(actionId, profileName, mobile, province, city, county, address, verifyCode, token);
    }
}
