/*
 * Builds the Retrofit Calls for discover data, banners and hot projects, and returns each one
 * unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DiscoveryContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DiscoveryModel implements DiscoveryContract.IDiscoveryModel {
    private ServiceApi mApiService;
    public DiscoveryModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getDiscoverData() {
        return mApiService.getDiscoverData();
    }

    @Override
    public Call<ResponseBody> getBannerData(String recommend) {
        return mApiService.getAdList(recommend);
    }

    /**
     * Reuses getDiscoverProject with fixed arguments. By position, as DiscoveryProjectTypeModel
     * names them, these are last_level 0, page 1, mark 10 and tag_id 0.
     */
    @Override
    public Call<ResponseBody> getHotProject() {
        return mApiService.getDiscoverProject(0, 1, 10, 0);
    }
}
