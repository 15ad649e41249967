/*
 * Fetches the offer list for a coin symbol through getCoinOffer and returns a Retrofit Call that
 * the caller must execute or enqueue.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinOfferListContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CoinOfferListModel implements CoinOfferListContract.ICoinOffeListModel {
    private ServiceApi mApiService;

    public CoinOfferListModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getCoinOfferData(String symbol) {
        return mApiService.getCoinOffer(symbol);
    }
}
