/*
 * Wraps ServiceApi.getCodeCommit. getCodeData forwards page number, page size and the start and
 * end time strings unchanged and returns an unexecuted Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.GitHubCodeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GitHubCodeModel implements GitHubCodeContract.IGitHubCodeModel {

    private ServiceApi serviceApi;

    public GitHubCodeModel(final ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getCodeData(int pageNum, int pageSize, String startTime, String endTime) {
        return serviceApi.getCodeCommit(pageNum,pageSize,startTime,endTime);
    }
}
