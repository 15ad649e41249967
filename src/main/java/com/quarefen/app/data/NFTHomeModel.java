/*
 * Builds the NFT home requests: settings, recommendations, a paged collection, the calendar for a
 * given time, lives and a guide. Each is a direct delegation to the ServiceApi given at
 * construction, with no state shared between calls.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NFTHomeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 功能备注：NFT列表
 */
public class NFTHomeModel implements NFTHomeContract.INFTHomeModel {

    private ServiceApi mServiceApi;
    
    public NFTHomeModel(ServiceApi serviceApi){
        mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getNFTSetting() {
        return mServiceApi.getNFTSetting();
    }

    @Override
    public Call<ResponseBody> getNFTRecommend() {
        return mServiceApi.getNFTRecommend();
    }

    @Override
    public Call<ResponseBody> getNFTCollection(int page, int row) {
        return mServiceApi.getNFTCollection(page, row);
    }

    @Override
    public Call<ResponseBody> getNFTCalendar(long time) {
        // The time is a long forwarded unchanged, and this class fixes no unit for it;
        // NFTMoudleListModel names the same argument timeMill.
        return mServiceApi.getNFTCalendar(time);
    }

    @Override
    public Call<ResponseBody> getNFTLives() {
        return mServiceApi.getNFTLives();
    }

    @Override
    public Call<ResponseBody> getNFTGuide(String codes) {
        // The guide comes from the general ad-list endpoint keyed by codes, not from an
        // NFT-specific call.
        return mServiceApi.getAdList(codes);
    }
}
