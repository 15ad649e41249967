/*
 * Wraps ServiceApi.getChanceChip. getChanceChipData forwards the page number and page size
 * unchanged and returns an unexecuted Retrofit Call for the caller to run.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChanceChipContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 功能： 会客厅-币种筹码 Model
 */
public class ChanceChipModel implements ChanceChipContract.IChanceChipModel {

    private ServiceApi mServiceApi;
    public ChanceChipModel(final ServiceApi serviceApi){
        this.mServiceApi=serviceApi;
    }

    @Override
    public Call<ResponseBody> getChanceChipData(final int pageNum, final int pageSize) {
        return mServiceApi.getChanceChip(pageNum,pageSize);
    }
}
