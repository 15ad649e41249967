/*
 * Fetches the coin list for a period, an ordering value and a language by delegating to
 * ServiceApi.getNewMarketList. The arguments pass through untouched, and the Call is returned
 * unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChooseCoinContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述:选币model
 */
public class ChooseCoinModel implements ChooseCoinContract.IChooseCoinModel {
    private ServiceApi mApiService;

    public ChooseCoinModel(final ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getCurrencyList(final String  period,final int orderBy,final String lang) {
        return mApiService.getNewMarketList(period,orderBy,lang);
    }
}
