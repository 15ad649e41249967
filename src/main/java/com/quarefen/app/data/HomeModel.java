/*
 * Supplies requests for title data, the top image link and paged items from getEarlyPaper. Each is
 * a direct ServiceApi delegation returning an unexecuted Retrofit Call, and paging values pass
 * through unchanged.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeModel implements HomeContract.IHomeModel {

    private ServiceApi mServiceApi;

    public HomeModel(final ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    @Override
    public Call<ResponseBody> getTitleData() {
        return mServiceApi.getTitleData();
    }

    @Override
    public Call<ResponseBody> topLink() {
        return mServiceApi.topImgLink();
    }

    @Override
    public Call<ResponseBody> getEarlyPaper(final int pageNum,final int pageSize) {
        return mServiceApi.getEarlyPaper(pageNum, pageSize);
    }
}
