/*
 * Fetches a page of liked videos under a parent id by passing parentId, page and pageSize in order
 * to ServiceApi.getLikeVideoList and returning the unexecuted Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VideoInterestContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VideoInterestModel implements VideoInterestContract.IVideoInterestModel {

    private ServiceApi serviceApi;

    public VideoInterestModel(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getLikeVideoList(int parentId, int page, int pageSize) {
        return serviceApi.getLikeVideoList(parentId, page, pageSize);
    }
}
