/*
 * Reads the user's certification info through ServiceApi.getCertificationInfo, the same endpoint
 * UserCenterModel uses, and returns the Retrofit Call unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VerifyResultContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VerifyResultModel implements VerifyResultContract.IVerifyResultModel {

    ServiceApi mApiService;

    public VerifyResultModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getVerifyInfo() {
        return mApiService.getCertificationInfo();
    }
}
