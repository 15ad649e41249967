/*
 * Turns module, associated-tag and flash requests into unsent Retrofit calls against the
 * ServiceApi given to the constructor.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ProjectContentContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProjectContentModel implements ProjectContentContract.IProjectContentModel {

    private ServiceApi mServiceApi;

    public ProjectContentModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }


    @Override
    public Call<ResponseBody> getModuleData(int predictionId, int offset, int limit, int type) {
        return mServiceApi.getZhuantiModule(predictionId, offset, limit, type);
    }

    @Override
    public Call<ResponseBody> getTagContent(String tags, int offset, int limit) {
        return mServiceApi.getAssociatedTagContent(tags, offset, limit);
    }

    @Override
    public Call<ResponseBody> getFlash(String fineColumn, int offset, int limit) {
        return mServiceApi.getModuleFlash(fineColumn, offset, limit);
    }

}
