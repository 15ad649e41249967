/*
 * Returns an unsent Retrofit call for the tech list. It passes lang, close, size, query and the
 * networkError string to the ServiceApi in the order received.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewTechListContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewTechListModel implements NewTechListContract.INewTechListModel {
    private ServiceApi serviceApi;

    public NewTechListModel(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getTechList(String lang, int close, int size, String query, String networkError) {
        return serviceApi.getTechList(lang, close, size, query, networkError);
    }
}
