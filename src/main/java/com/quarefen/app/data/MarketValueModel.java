/*
 * Requests three paged market lists from ServiceApi: market value, the halving list, and the pairs
 * that belong to one exchange. Each takes page and rows first.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MarketValueContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MarketValueModel implements MarketValueContract.IMarketValueModel {

    private ServiceApi serviceApi;

    public MarketValueModel(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getMarketValueData(int page, int rows, String flag) {
        // The third argument is a String flag for the first two lists but an exchange id for the
        // belonging-exchange list; in every case it is passed through unchanged.
        return serviceApi.getMatketCap(page, rows, flag);
    }

    @Override
    public Call<ResponseBody> getHalved_2020Data(int page, int rows, String flag) {
        return serviceApi.getHalved_2020(page,rows,flag);
    }

    @Override
    public Call<ResponseBody> getBelongExchangeData(int page, int rows, String exchangeId) {
        return serviceApi.getBelongExchange(page,rows,exchangeId);
    }
}
