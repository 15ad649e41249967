/*
 * Lists one coin's trading pairs page by page by forwarding the symbol, page and a String pageSize
 * to getCurrenciesPairs, and returns the Call unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinMarketListContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CoinMarketListModel implements CoinMarketListContract.ICoinMarketListModel {
    private ServiceApi mApiService;

    public CoinMarketListModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getCoinMarketListData(String symbol, int page, String pageSize) {
        return mApiService.getCurrenciesPairs(symbol, page, pageSize);
    }
}
