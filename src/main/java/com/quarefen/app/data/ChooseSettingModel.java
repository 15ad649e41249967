/*
 * Loads market filters and saves market-stare values through ServiceApi, with each method only
 * building a Retrofit Call. saveMarketStare passes the id and both string values exactly as
 * received, without parsing them.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChooseSettingContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 功能： 选币设置
 */
public class ChooseSettingModel implements ChooseSettingContract.IChooseSettingModel {

    private ServiceApi mServiceApi;

    public ChooseSettingModel(final ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    @Override
    public Call<ResponseBody> getChooseSettingData() {
        return mServiceApi.getMarketFilters();
    }

    @Override
    public Call<ResponseBody> saveMarketStare(final int id, final String selfRise, final String selfDecline) {
        return mServiceApi.saveMarketStare(id,selfRise,selfDecline);
    }
}
