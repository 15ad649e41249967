/*
 * Supplies the topic list screen with a featured list, a paged list and hot currency data, each
 * through a single forwarded ServiceApi request. getCurrency shares its endpoint,
 * marketHotCurrency, with SearchModel.getMarketPopularCurrency.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SpecialTopicListContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class SpecialTopicListModel implements SpecialTopicListContract.ISpecialTopicListModel {

    /**
     * This field is package-private, so other classes in com.quarefen.app.data can reach it.
     */
    ServiceApi mApiService;

    public SpecialTopicListModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getJingXuanListData() {
        return mApiService.getSelectZhuanti();
    }

    /**
     * Limit comes first here and in the call to getZhuantiList, unlike most paged calls in this
     * package, which take the page first.
     */
    @Override
    public Call<ResponseBody> getListData(int limit, int page) {
        return mApiService.getZhuantiList(limit,page);
    }

    @Override
    public Call<ResponseBody> getCurrency(RequestBody params) {
        return mApiService.marketHotCurrency(params);
    }
}
