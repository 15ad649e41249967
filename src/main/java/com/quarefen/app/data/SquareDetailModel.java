/*
 * Loads the parts of the square detail screen: the PK block, ads for a display location, a paged
 * forum list and column info, plus a vote submission. Each method forwards to one ServiceApi call
 * and returns its Call unstarted, so results arrive only through the caller's own execute or
 * enqueue.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SquareDetailContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class SquareDetailModel implements SquareDetailContract.ISquareDetailModel {

    private ServiceApi mApiService;


    public SquareDetailModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getSquarePK() {
        return mApiService.getSquarePK();
    }

    @Override
    public Call<ResponseBody> getSquareAD(String displayLocation) {
        return mApiService.getAdList(displayLocation);
    }

    @Override
    public Call<ResponseBody> getSquareForum(int page, int pageSize) {
        return mApiService.getForumList(page, pageSize);
    }

    @Override
    public Call<ResponseBody> userVote(RequestBody body) {
        return mApiService.userVote(body);
    }

    @Override
    public Call<ResponseBody> getColumnInfo(int id) {
        return mApiService.getColumnInfo(id);
    }


}
