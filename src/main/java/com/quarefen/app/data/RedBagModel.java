/*
 * Creates Retrofit calls for pages of received and sent red packets, and for the stats, through a
 * ServiceApi held from construction.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RedBagContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RedBagModel implements RedBagContract.IRedBagModel {
    private ServiceApi mApiService;

    public RedBagModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getReceivedRedPacket(int page, int pageSize) {
        return mApiService.getReceivedRedPacket(page, pageSize);
    }

    @Override
    public Call<ResponseBody> getSendRedPacket(int page, int pageSize) {
        return mApiService.getSendRedPacket(page, pageSize);
    }

    @Override
    public Call<ResponseBody> getRedPacketStats() {
        return mApiService.getRedPacketStats();
    }
}
