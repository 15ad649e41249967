/*
 * Requests one page of score tasks of a given task type, passing taskType, page and rows through
 * to ServiceApi unchanged and returning its unsent Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyTaskContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyTaskModel implements MyTaskContract.IMyTaskModel {

    private ServiceApi mApiService;

    public MyTaskModel(ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }

    @Override
    public Call<ResponseBody> getScoreTasks(int taskType, int page, int rows) {
        return mApiService.getScoreTasks(taskType, page, rows);
    }

}
