/*
 * Returns an unexecuted Retrofit Call for the discovery ranking list, passing page and hot_reading
 * to ServiceApi.getDiscoverRanking in that order. The caller must execute or enqueue the Call and
 * parse the ResponseBody.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DiscoveryRankingListTypeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DiscoveryRankingListTypeModel implements DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeModel {
    private ServiceApi  mServiceApi;
    public DiscoveryRankingListTypeModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }
    @Override
    public Call<ResponseBody> getRankingData(int page, int hot_reading) {
        return mServiceApi.getDiscoverRanking(page, hot_reading);
    }
}
