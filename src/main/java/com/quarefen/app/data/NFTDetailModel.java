/*
 * Fetches the detail of one NFT by its int id through ServiceApi.getNFTDetail and returns the Call
 * unsent.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NFTDetailContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NFTDetailModel implements NFTDetailContract.INFTDetailModel {

    private ServiceApi mApiService;

    public NFTDetailModel(ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }

    @Override
    public Call<ResponseBody> getNFTDetail(int id) {
        return mApiService.getNFTDetail(id);
    }
}
