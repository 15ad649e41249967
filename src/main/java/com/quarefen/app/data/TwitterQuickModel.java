/*
 * Loads two paged feeds from ServiceApi, a quick list and a dynamic list filtered by type, each
 * with a language id.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TwitterQuickContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TwitterQuickModel implements TwitterQuickContract.ITwitterQuickModel {

    private ServiceApi mApiService;

    public TwitterQuickModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getTwitterData(int page, String langId) {
        return this.mApiService.getTwitterQuickList(20,page,langId);
    }

    @Override
    public Call<ResponseBody> getDynamicQuickListData(int page, String typeId, String langId) {
        return this.mApiService.getDynamicQuickList(20,page,typeId,langId);
    }
}
