/*
 * Creates message-list requests by passing paging values and a type string to the ServiceApi given
 * at construction. Each returned Retrofit Call stays unsent until the caller executes or enqueues
 * it.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewMessageContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewMessageModel implements NewMessageContract.INewMessageModel {
    private ServiceApi mApiService;

    public NewMessageModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getMessageData(int page, int pageSize, String type) {
        return mApiService.getNewPostsMessage(page, pageSize, type);
    }
}
