/*
 * Gives the post-dynamic screen two requests: an image upload that takes a map of request parts,
 * and creation of the dynamic from a prebuilt body. Both return the ServiceApi Call untouched. The
 * two are independent, so any order between upload and create is left to the caller.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SendDynamicContract;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class SendDynamicModel implements SendDynamicContract.ISendDynamicModel{

    private ServiceApi mApiService;

    public SendDynamicModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> uploadImgs(Map<String, RequestBody> images) {
        return mApiService.uploadImgs(images);
    }

    @Override
    public Call<ResponseBody> sendDynamic(RequestBody body) {
        return mApiService.createDynamic(body);
    }
}
