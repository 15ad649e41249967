/*
 * Returns an unsent Retrofit call for invitation data. It maps to ServiceApi.getScoreTasks,
 * passing page, klen and from in that order.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PointInvitationContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PointInvitationModel implements PointInvitationContract.IPointInvitationModel {
    private ServiceApi mApiService;

    public PointInvitationModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getInvitationData(int page, int klen, int from) {
        return mApiService.getScoreTasks(page, klen, from);
    }
}
