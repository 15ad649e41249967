/*
 * Returns an unexecuted Retrofit Call from ServiceApi.getHotSearch. It takes no arguments and
 * keeps no state.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HotSearchContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HotSearchModel implements HotSearchContract.IHotSearchModel {
    private ServiceApi mServiceApi;

    public HotSearchModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getHotSearchData() {
        return mServiceApi.getHotSearch();
    }
}
