/*
 * Live-room model that loads the user's own room (getMyLiveRoom takes no user id) and another
 * user's room by id. It also pages the lives a user created or joined. Every method returns a
 * single unexecuted ServiceApi Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ColumnLiveContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 我的直播
 */

public class ColumnLiveModel implements ColumnLiveContract.IColumnLiveModel {

    private ServiceApi mServiceApi;

    public ColumnLiveModel(ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    @Override
    public Call<ResponseBody> getMyLiveRoom() {
        return mServiceApi.getMyLiveRoom();
    }

    @Override
    public Call<ResponseBody> getUserRoom(int userId) {
        return mServiceApi.getUserRoom(userId);
    }

    /**
     * Created and joined lives share the argument order userId, page, pageSize.
     */
    @Override
    public Call<ResponseBody> getUserCreateLives(int userId, int page,int pageSize) {
        return mServiceApi.getCreateLives(userId,page,pageSize);
    }

    @Override
    public Call<ResponseBody> getUserJoinLives(int userId, int page,int pageSize) {
        return mServiceApi.getJoinLives(userId,page,pageSize);
    }


}
