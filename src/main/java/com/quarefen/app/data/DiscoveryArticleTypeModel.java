/*
 * Fetches discovery articles by passing recommend, page, mark and order_feild, in that order, to
 * ServiceApi.getDiscoverArticle, and returns the Retrofit Call unexecuted for the caller to run
 * and parse.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DiscoveryArticleTypeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DiscoveryArticleTypeModel implements DiscoveryArticleTypeContract.IDiscoveryArticleTypeModel {
    private ServiceApi mServiceApi;
    public DiscoveryArticleTypeModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }
    @Override
    public Call<ResponseBody> getArticleData(String recommend, int page, int mark, int order_feild) {
        return mServiceApi.getDiscoverArticle(recommend, page, mark, order_feild);
    }
}
