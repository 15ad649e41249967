/*
 * Provides the live-category screen with top columns, hot lives, lives of one type, hot anchors,
 * an ad, and user follow toggling. Each is a direct delegation to ServiceApi.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewLivesTypeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewLivesTypeModel implements NewLivesTypeContract.INewLivesTypeModel {

    private ServiceApi mApiService;

    public NewLivesTypeModel(ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }

    @Override
    public Call<ResponseBody> getTopData(String flag) {
        return mApiService.getTopColumn(flag);
    }

    @Override
    public Call<ResponseBody> getHotLives(int page, int row) {
        return mApiService.getHotLives(page, row);
    }

    @Override
    public Call<ResponseBody> getTypeLives(int type, int page, int row) {
        // Type lists go to newGetTypeLives, with type, page and row in that order.
        return mApiService.newGetTypeLives(type, page, row);
    }

    @Override
    public Call<ResponseBody> getHotAnchors(int top) {
        return mApiService.getHotAnchors(top);
    }


    @Override
    public Call<ResponseBody> getLivesAD() {
        // Unlike LivesRoomModel.getLivesAd, this ad request takes no codes and calls getLivesAd
        // instead of getAdList.
        return mApiService.getLivesAd();
    }

    @Override
    public Call<ResponseBody> doAddFollow(int id) {
        return mApiService.followUser(id);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int id) {
        return mApiService.unFollowUser(id);
    }

}
