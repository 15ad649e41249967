/*
 * Lists the coins of one strategy, page by page in a given language, by forwarding its arguments
 * in order to ServiceApi.getTacticCoinList and returning the unexecuted Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinTacticContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TacticCoinModel implements CoinTacticContract.ICoinTacticModel {

    private ServiceApi serviceApi;

    public TacticCoinModel(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getTacticCoinList(int strategyId, int page, int size, String lang) {
        return serviceApi.getTacticCoinList(strategyId, page, size, lang);
    }

}
