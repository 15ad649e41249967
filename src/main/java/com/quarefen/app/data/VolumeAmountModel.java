/*
 * Requests a paged exchange ratio list through ServiceApi.getExchangeRatio, forwarding page, size,
 * broad, type and key in order and returning the Retrofit Call for the caller to run.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VolumeAmountContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VolumeAmountModel implements VolumeAmountContract.IVolumeAmountModel {
    private ServiceApi serviceApi;

    public VolumeAmountModel(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getVolumeAmountByExchange(int page, int size, String broad, String type, String key) {
        return serviceApi.getExchangeRatio(page,size,broad,type,key);
    }
}
