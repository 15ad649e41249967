/*
 * Model for the custom-market contract. Each method passes its arguments unchanged to one
 * ServiceApi method and returns the Retrofit Call it gets back. This class never executes or
 * enqueues that Call, so the caller decides when it runs and how the ResponseBody is parsed.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CustomMarketContract;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CustomMarketModel implements CustomMarketContract.ICustomMarketModel {
    private ServiceApi mApiService;

    public CustomMarketModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getCurrencyList(String currency) {
        return this.mApiService.getMyMarketList(currency);
    }

    /**
     * Calls getCustomSetedList, not the getSetedList endpoint that CustomQuotesModel calls for a
     * method of the same name.
     */
    @Override
    public Call<ResponseBody> getSetedList(String currency, int isComm) {
        return this.mApiService.getCustomSetedList(currency, isComm);
    }

    @Override
    public Call<ResponseBody> deleteMarket(int marketId) {
        return this.mApiService.deleteCustomMarket(marketId);
    }

    /**
     * isComm is passed as a String here, while getSetedList takes it as an int.
     */
    @Override
    public Call<ResponseBody> changeSortMarket(String ids, String sort, String currency, String isComm, int sourceType) {
        return this.mApiService.changeSortMarket(ids, sort, currency, isComm, sourceType);
    }

    @Override
    public Call<ResponseBody> getMarketList(int isUpDown, int isSearch) {
        return this.mApiService.getCustomMarket(isUpDown, isSearch);
    }

    @Override
    public Call<ResponseBody> getRandomExchangeMainPair() {
        return this.mApiService.getRandomExchangeMainPair();
    }

    @Override
    public Call<ResponseBody> batchFollowing(ArrayList<Integer> batchFollowingBody) {
        return this.mApiService.batchFollowing(batchFollowingBody);
    }

}
