package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LiveListContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 功能备注：直播列表
 */
public class LiveListModel implements LiveListContract.ILiveListModel {

    private ServiceApi mServiceApi;

    public LiveListModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    /**
     * Hot and QuareFen lists take the same page and row arguments but hit separate endpoints.
     */
    @Override
    public Call<ResponseBody> getHotLives(int page, int row) {
        return mServiceApi.getHotLives(page, row);
    }

    @Override
    public Call<ResponseBody> getQuareFenLives(int page, int row) {
        return mServiceApi.getQuareFenLives(page, row);
    }
}
