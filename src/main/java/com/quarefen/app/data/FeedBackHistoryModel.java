/*
 * Lists past feedback page by page and sends an id to remarkReply, returning unexecuted Retrofit
 * Calls. getHistoryFeedBack uses the same getFeedBackList endpoint as FeedBackModel.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FeedBackHistoryContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FeedBackHistoryModel implements FeedBackHistoryContract.IFeedBackHistoryModel {
    private ServiceApi serviceApi;

    public FeedBackHistoryModel(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    /**
     * The id is kept as a String and forwarded without checks.
     */
    @Override
    public Call<ResponseBody> setNewReadStatus(String id) {
        return serviceApi.remarkReply(id);
    }


    @Override
    public Call<ResponseBody> getHistoryFeedBack(String page) {
        return serviceApi.getFeedBackList(page);
    }
}
