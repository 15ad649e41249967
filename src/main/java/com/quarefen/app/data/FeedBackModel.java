/*
 * Submits new feedback and lists earlier feedback. Each forwards to one ServiceApi endpoint and
 * returns the Retrofit Call unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FeedBackContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FeedBackModel implements FeedBackContract.IFeedBackModel {
    private ServiceApi  mServiceApi;
    public FeedBackModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    /**
     * All five values go to addFeedback in this order. images is a single String, so callers must
     * pack several images into it before calling.
     */
    @Override
    public Call<ResponseBody> addFeedback(int feed_type, String description, String contacts, String images, String email) {
        return mServiceApi.addFeedback(feed_type, description, contacts, images, email);
    }

    @Override
    public Call<ResponseBody> getHistoryFeedBack(String page) {
        return mServiceApi.getFeedBackList(page);
    }
}
