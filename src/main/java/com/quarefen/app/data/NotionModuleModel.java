/*
 * Serves the module screen with two requests on ServiceApi, a paged module list filtered by type
 * and a hot-plate list, each returned as an unexecuted Retrofit Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NotionModuleContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NotionModuleModel implements NotionModuleContract.InotionModuleModel {
    private ServiceApi mApiService;

    public NotionModuleModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getNotionModuleList(int type, int page, int szie, String order, String lang, String
            sort) {
        return mApiService.getNotionModuleList(type,page,szie,order,lang,sort);
    }

    @Override
    public Call<ResponseBody> getTopHotData(String sort) {
        return mApiService.getPlatehotList(sort);
    }

}
