/*
 * Builds the two mining-income requests, both delegated to ServiceApi: the list of coins, and an
 * income estimate for an input amount, a coin id and a parity flag.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MachineIncomeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MachineIncomeModel implements MachineIncomeContract.IMachineIncomeModel {

    private ServiceApi mServiceApi;

    public MachineIncomeModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getMachineIncome(float inputNum, String coinId, boolean isParity) {
        // inputNum arrives as a float, so any precision lost in converting the entered amount has
        // already happened before this call.
        return mServiceApi.getMachineInCome(inputNum, coinId, isParity);
    }

    @Override
    public Call<ResponseBody> getMachineCoins() {
        return mServiceApi.getMachineCoin();
    }


}
