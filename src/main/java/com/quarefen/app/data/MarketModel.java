/*
 * getCurrencyList calls ServiceApi.getCatalogueList with no parameters and returns its unexecuted
 * Call unchanged.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MarketContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MarketModel implements MarketContract.IMarketModel {

    private ServiceApi mApiService;
    public MarketModel(final ServiceApi serviceApi){
        this.mApiService=serviceApi;
    }

    @Override
    public Call<ResponseBody> getCurrencyList() {
        return mApiService.getCatalogueList();
    }


}
