/*
 * Creates Retrofit calls for pages of received and sent red packets, and for red-packet stats,
 * through a ServiceApi held from construction.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewRedBagContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewRedBagModel implements NewRedBagContract.INewRedBagModel {
    private ServiceApi mApiService;

    public NewRedBagModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }


    /**
     * These two methods map to getPackets and sendPackets. RedBagModel maps the same contract
     * methods to getReceivedRedPacket and getSendRedPacket, so only getRedPacketStats is shared.
     */
    @Override
    public Call<ResponseBody> getReceivedRedPacket(int page, int pageSize) {
        return mApiService.getPackets(page, pageSize);
    }

    @Override
    public Call<ResponseBody> getSendRedPacket(int page, int pageSize) {
        return mApiService.sendPackets(page, pageSize);
    }

    @Override
    public Call<ResponseBody> getRedPacketStats() {
        return mApiService.getRedPacketStats();
    }
}
