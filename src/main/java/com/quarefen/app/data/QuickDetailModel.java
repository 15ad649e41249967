/*
 * Creates Retrofit calls for a live item's detail, zan, comment pages, comment delete, zan and
 * cancel-zan, votes and recommended topics, all through a ServiceApi held from construction. Each
 * method returns an unsent Call, and the class keeps no state between calls.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuickDetailContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class QuickDetailModel implements QuickDetailContract.IQuickDetailModel {

    private ServiceApi mApiService;

    public QuickDetailModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getQuickDetailInfo(int id, String scope) {
        return mApiService.getLiveDetail(id, scope);
    }

    @Override
    public Call<ResponseBody> zan(int id, String action, String token) {
        return mApiService.addZan(id, action, token);
    }

    @Override
    public Call<ResponseBody> getComments(int id, int offset, int limit) {
        return mApiService.getLiveComments(id, offset, limit);
    }

    @Override
    public Call<ResponseBody> deleteComment(int id) {
        return mApiService.deleteLiveComment(id);
    }

    @Override
    public Call<ResponseBody> zanComment(int id) {
        return mApiService.commentZan(id);
    }

    @Override
    public Call<ResponseBody> cancelZanComment(int id) {
        return mApiService.commentCancelZan(id);
    }

    @Override
    public Call<ResponseBody> userVote(RequestBody body) {
        return mApiService.userVote(body);
    }

    @Override
    public Call<ResponseBody> getRecommendData() {
        return mApiService.getQuickRecommendTopic();
    }
}
