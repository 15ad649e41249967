/*
 * Coin-detail model that reads a coin's detail and trend by symbol. It follows, unfollows and
 * checks follow state through the tag endpoints, so following here is keyed by a tag id rather
 * than by the symbol.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinDetailsContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CoinDetailsModel implements CoinDetailsContract.ICoinDetailsModel {

    private ServiceApi mApiService;

    public CoinDetailsModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getCoinDetail(String symbol) {
        return mApiService.getCoinDetail(symbol);
    }

    @Override
    public Call<ResponseBody> getCoinTrend(String symbol, String numLatestDays, String rankOfTopFiveTags) {
        return mApiService.getCoinTrend(symbol, numLatestDays, rankOfTopFiveTags);
    }

    /**
     * This overload drops the day count and the top-five-tag rank and calls the one-argument
     * getCoinTrend instead of filling in defaults.
     */
    @Override
    public Call<ResponseBody> getCoinTrend(String symbol) {
        return mApiService.getCoinTrend(symbol);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int tagId) {
        return mApiService.addTag(tagId);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int tagId) {
        return mApiService.cancelTag(tagId);
    }

    /**
     * Follow state is read through statusTag, the same tag family as addTag and cancelTag above.
     */
    @Override
    public Call<ResponseBody> getFollowSate(int tagId) {
        return mApiService.statusTag(tagId);
    }
}
