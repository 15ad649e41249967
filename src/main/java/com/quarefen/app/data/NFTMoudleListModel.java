/*
 * Serves NFT module lists with four of the requests that NFTHomeModel also makes: the paged
 * collection, the calendar, settings and lives. Each is delegated unchanged to ServiceApi.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NFTMoudleListContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NFTMoudleListModel implements NFTMoudleListContract.INFTMoudleListModel {

    private ServiceApi mServiceApi;

    public NFTMoudleListModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getNFTCollection(int page, int row) {
        return mServiceApi.getNFTCollection(page, row);
    }

    @Override
    public Call<ResponseBody> getNFTCalendar(long timeMill) {
        // This is the same endpoint as NFTHomeModel.getNFTCalendar, so both models must pass the
        // time in the same form.
        return mServiceApi.getNFTCalendar(timeMill);
    }

    @Override
    public Call<ResponseBody> getNFTSetting() {
        return mServiceApi.getNFTSetting();
    }

    @Override
    public Call<ResponseBody> getNFTLives() {
        return mServiceApi.getNFTLives();
    }

}
