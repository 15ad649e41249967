/*
 * Requests one page of EarlyPaper data by passing page and limit to ServiceApi.getEarlyPaper. It
 * returns the Retrofit Call unexecuted, so the paging position is tracked by the caller.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.EarlyPaperContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EarlyPaperModel implements EarlyPaperContract.IEarlyPaperModel {
    ServiceApi mApiService;
    public EarlyPaperModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }
    @Override
    public Call<ResponseBody> getEarlyPaperData(int page, int limit) {
        return mApiService.getEarlyPaper(page, limit);
    }
}
