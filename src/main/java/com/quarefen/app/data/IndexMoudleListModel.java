/*
 * Loads home recommendations by page and type, and follows or unfollows users by id. Each comes
 * back as an unexecuted Retrofit Call from ServiceApi.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.IndexMoudleListContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class IndexMoudleListModel implements IndexMoudleListContract.IIndexMoudleListModel {
    private ServiceApi mServiceApi;

    public IndexMoudleListModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    /**
     * Calls the same getHomeRecommend endpoint as IndexNewsModel.getHomeRecommend, which names its
     * page parameter currentPage.
     */
    @Override
    public Call<ResponseBody> getHomeRecommend(int page, int type) {
        return mServiceApi.getHomeRecommend(page, type);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int user_id) {
        return mServiceApi.unFollowUser(user_id);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int user_id) {
        return mServiceApi.followUser(user_id);
    }
}
