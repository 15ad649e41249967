/*
 * Requests one page of coin news in a given language from ServiceApi.getCoinNewsList. Only the
 * page number is passed, with no page size.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinNewsContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class


CoinNewsModel implements CoinNewsContract.ICoinNewsModel {
    private ServiceApi mApiService;

    public CoinNewsModel(final ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getCoinNews(final int pageNum,final String lang) {
        return mApiService.getCoinNewsList(pageNum,lang);
    }
}
