/*
 * Requests a paged list of news items for a language and type through
 * ServiceApi.getNewInformation, returning the Retrofit Call for the caller to run and parse.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.OtherContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OtherModel implements OtherContract.IOtherModel{
    private ServiceApi mApiService;

    public OtherModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getNewInformation(String lang,int page, int size,String type) {
        return mApiService.getNewInformation(lang,page,size,type);
    }

}
