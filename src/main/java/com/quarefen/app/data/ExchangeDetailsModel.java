/*
 * Groups exchange requests into two detail endpoints, which take a string exchange id and a
 * language. It also covers follow, unfollow and follow-status calls, which take an integer tag id.
 * Every method returns an unexecuted Retrofit Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeDetailsContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeDetailsModel implements ExchangeDetailsContract.IExchangeDetailsModel {

    private ServiceApi mApiService;
    public ExchangeDetailsModel(final ServiceApi serviceApi){
        this.mApiService=serviceApi;
    }

    @Override
    public Call<ResponseBody> getExchangeDetailsInfo(String exchangeId,String lang) {
        return mApiService.getExchangeDetail(exchangeId,lang);
    }

    @Override
    public Call<ResponseBody> getExchangeDetailsInfo2(String exchangeId,String lang) {
        return mApiService.getExchangeDetail2(exchangeId,lang);
    }

    /**
     * Follow, unfollow and status all map onto ServiceApi's tag endpoints (addTag, cancelTag and
     * statusTag), keyed by an int rather than the string exchange id.
     */
    @Override
    public Call<ResponseBody> doAddFollow(int tagID) {
        return mApiService.addTag(tagID);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int tagID) {
        return mApiService.cancelTag(tagID);
    }

    @Override
    public Call<ResponseBody> getFollowSate(int tagID) {
        return mApiService.statusTag(tagID);
    }
}
