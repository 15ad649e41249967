/*
 * Loads tag data filtered by a type and adds a zan to an item, each through one ServiceApi
 * request.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TagTypeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TagTypeModel implements TagTypeContract.ITagTypeModel {

    private ServiceApi mApiService;

    public TagTypeModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    /**
     * All five values, including the position string, go to getDataByType in the order received.
     */
    @Override
    public Call<ResponseBody> getTagDataByType(int type, String tag_name, int page, int id, String position) {
        return mApiService.getDataByType(type,tag_name,page,id,position);
    }

    @Override
    public Call<ResponseBody> zan(int id, String readMethod, String readFlag) {
        return mApiService.addZan(id,readMethod,readFlag);
    }


}
