/*
 * Fetches paged coin change data for one broadcast id through ServiceApi.getCoinChangeData,
 * passing page size before page and then direction and order type unchanged.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuotesDataContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QuotesDataModel implements QuotesDataContract.IQuotesDataModel {

    private ServiceApi serviceApi;

    public QuotesDataModel(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getGlobalCoinChangeData(String broadcastId, int page_size, int page, String dir, String orderType) {
        return serviceApi.getCoinChangeData(broadcastId, page_size, page, dir, orderType);
    }
}
