/*
 * Passes last_level, page, mark and tag_id to ServiceApi.getDiscoverProject and returns the
 * Retrofit Call unexecuted. DiscoveryModel.getHotProject calls the same endpoint with these values
 * fixed at 0, 1, 10 and 0.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DiscoveryProjectTypeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DiscoveryProjectTypeModel implements DiscoveryProjectTypeContract.IDiscoveryProjectTypeModel {
    private ServiceApi mServiceApi;
    public DiscoveryProjectTypeModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }
    @Override
    public Call<ResponseBody> getProjectData(int last_level, int page, int mark, int tag_id) {
        return mServiceApi.getDiscoverProject(last_level,page,mark,tag_id);
    }
}
