/*
 * Chart-screen model for a coin and its trading pairs. It fetches coin detail by symbol and K-line
 * data by type and product, and adds or removes a product in the custom market list. It also looks
 * up a pair's ticker and market status and finds a coin's first pair. Each method hands back an
 * unexecuted Retrofit Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChartCoinContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 图表
 */

public class ChartCoinModel implements ChartCoinContract.IChartCoinModel {

    private ServiceApi serviceApi;

    public ChartCoinModel(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getCoinDetail(String symbol) {
        return serviceApi.getCoinDetail(symbol);
    }

    /**
     * productId is a String here but an int in addMarket and deleteMarket, so callers must convert
     * between the two.
     */
    @Override
    public Call<ResponseBody> getKline(int type, String productId) {
        return serviceApi.getCoinKlineData(type,productId);
    }

    @Override
    public Call<ResponseBody> addMarket(int productId) {
        return serviceApi.addCustomMarket(productId);
    }

    @Override
    public Call<ResponseBody> deleteMarket(int productId) {
        return serviceApi.deleteCustomMarket(productId);
    }

    @Override
    public Call<ResponseBody> getPairTicker(int pairId) {
        return serviceApi.getPairTicker(pairId);
    }

    @Override
    public Call<ResponseBody> getPairIsMarket(int pairId) {
        return serviceApi.getPairIsMarket(pairId);
    }

    @Override
    public Call<ResponseBody> getCoinFirstPair(String coinId) {
        return serviceApi.getCoinFirstPair(coinId);
    }
}
