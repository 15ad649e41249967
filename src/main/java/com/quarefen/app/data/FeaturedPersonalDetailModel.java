/*
 * Loads the featured personal detail by id, follows or unfollows a user, and fetches unread data.
 * Each goes through one ServiceApi endpoint and comes back as an unexecuted Retrofit Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FeaturedPersonalDetailContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FeaturedPersonalDetailModel implements FeaturedPersonalDetailContract.IFeaturedPersonalDetailModel {
    private ServiceApi mApiService;
    public FeaturedPersonalDetailModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getColumnInfo(int id) {
        return mApiService.getFeaturedPersonalDetail(id);
    }

    /**
     * addFollow and cancleFolliw use the followUser and unFollowUser endpoints that several other
     * models share.
     */
    @Override
    public Call<ResponseBody> addFollow(int user_id) {
        return mApiService.followUser(user_id);
    }

    @Override
    public Call<ResponseBody> cancleFolliw(int user_id) {
        return mApiService.unFollowUser(user_id);
    }
    @Override
    public Call<ResponseBody> getUnread() {
        return mApiService.getUnRead();
    }

}
