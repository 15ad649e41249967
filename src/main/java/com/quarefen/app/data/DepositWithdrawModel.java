/*
 * Exposes one parameterless request, ServiceApi.getChaindiggStatistic. The Call is returned
 * unexecuted for the caller to run.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DepositWthdrawContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 功能： 充提统计 model
 */
public class DepositWithdrawModel implements DepositWthdrawContract.IDepositWthdrawModel {

    private ServiceApi mApiService;

    public DepositWithdrawModel(final ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }

    @Override
    public Call<ResponseBody> getChaindiggStatistic() {
        return mApiService.getChaindiggStatistic();
    }
}
