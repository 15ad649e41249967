/*
 * Fetches the paged list of coins for one plate through ServiceApi.getPlateCoin and returns the
 * Retrofit Call unexecuted, leaving the caller to run it.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NotionModuleDetailContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NotionModuleDetailModel implements NotionModuleDetailContract.INotionModuleDetailModel {

    private ServiceApi serviceApi;

    public NotionModuleDetailModel(ServiceApi serviceApi){
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getModuleDetailList(String plate, int page, int size, String lang, String
            order, String sort) {
        return serviceApi.getPlateCoin(plate,page,size,lang,order,sort);
    }
}
