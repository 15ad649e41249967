/*
 * Fetches the list of strategies through ServiceApi.getTacticList with no arguments and returns
 * the Retrofit Call unexecuted, leaving execution and parsing of the raw body to the caller.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TacticsSettingContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TacticsSettingModel implements TacticsSettingContract.ITacticsSettingModel {

    private ServiceApi mServiceApi;

    public TacticsSettingModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getTacticList() {
        return mServiceApi.getTacticList();
    }
}
