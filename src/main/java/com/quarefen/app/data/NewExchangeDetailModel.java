/*
 * Loads exchange details and manages following the exchange as a tag. It fetches info by
 * transaction ids and a second detail view by pair id and flag, and it adds, cancels and checks
 * the tag follow.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewExchangeDetailContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewExchangeDetailModel implements NewExchangeDetailContract.INewExchangeDetailModel {

    private ServiceApi mApiService;

    public NewExchangeDetailModel(ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }

    @Override
    public Call<ResponseBody> getExchangeInfo(String transactionIds) {
        return mApiService.getExchangeDetail(transactionIds);
    }

    @Override
    public Call<ResponseBody> getExchangeDetailsInfo2(String pairId, String flag) {
        return mApiService.getExchangeDetail2(pairId,flag);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int tagsId) {
        // Following here uses the tag endpoints addTag, cancelTag and statusTag rather than
        // followUser, so the int passed must be a tag id.
        return mApiService.addTag(tagsId);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int tagId) {
        return mApiService.cancelTag(tagId);
    }

    @Override
    public Call<ResponseBody> getFollowSate(int tagId) {
        return mApiService.statusTag(tagId);
    }

}
