/*
 * Serves the live-introduction screen by reading the live theme details, starting a live by id,
 * and following or unfollowing a user. Each of these is delegated to ServiceApi with its arguments
 * unchanged.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LiveIntroductionContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LiveIntroductionModel implements LiveIntroductionContract.ILiveIntroductionModel {

    private ServiceApi mApiService;

    public LiveIntroductionModel(ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }

    @Override
    public Call<ResponseBody> doAddFollow(int id) {
        return mApiService.followUser(id);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int id) {
        return mApiService.unFollowUser(id);
    }

    @Override
    public Call<ResponseBody> getLiveDetail(int liveId) {
        // Uses the same getLiveThemeDetails endpoint as LiveDetailModel.getLiveDetail, so both
        // screens get the same response for a given liveId.
        return mApiService.getLiveThemeDetails(liveId);

    }

    @Override
    public Call<ResponseBody> startLives(int id) {
        return mApiService.startLives(id);
    }

}
