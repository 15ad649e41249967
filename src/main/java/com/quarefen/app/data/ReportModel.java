/*
 * Forwards report requests to ServiceApi: fetching report reasons, uploading images and filing a
 * report on a user. Each method returns the ServiceApi Call unchanged, so nothing is sent until
 * the caller executes or enqueues it.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ReportContract;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReportModel implements ReportContract.IReportModel {

    ServiceApi mApiService;


    public ReportModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getReportReseaon() {
        return mApiService.getReportReseaon();
    }

    @Override
    public Call<ResponseBody> uploadImgs(Map<String, RequestBody> maps) {
        return mApiService.uploadImgs(maps);
    }

    @Override
    public Call<ResponseBody> reportUser(List<Integer> images, int id, int parent_id, String shumei_zhimeng_device_id, int parent_type) {
        return mApiService.reportUser(images, id, parent_id, shumei_zhimeng_device_id, parent_type);
    }

}
