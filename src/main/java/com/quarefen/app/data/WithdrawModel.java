/*
 * Fills the withdraw contract with a history lookup and a withdraw request that takes an amount,
 * an address and a fund password, and keeps the ServiceApi given to its constructor in
 * mServiceApi.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.WithdrawContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WithdrawModel implements WithdrawContract.IWithdrawModel {

    private ServiceApi mServiceApi;

    public WithdrawModel(ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    @Override
    public Call<ResponseBody> getWithdrawHistory() {
        return null;
    }

    @Override
    public Call<ResponseBody> withdraw(String amount, String address, String fundPwd) {
        return null;
    }
}
