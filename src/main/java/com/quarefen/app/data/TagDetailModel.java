/*
 * Serves a tag page with two requests: the tag's detail by name, and a paged list of its content.
 * Both hand their arguments to ServiceApi in order and return the Call for the caller to run.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TagDetailContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TagDetailModel implements TagDetailContract.ITagDetailModel {
    private ServiceApi mApiService;

    public TagDetailModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getTagDetail(String tag_name) {
        return mApiService.getTagDetail(tag_name);
    }

    @Override
    public Call<ResponseBody> getTagContent(String tagName,int page, int pageSize) {
        return mApiService.getTagContent(tagName,page,pageSize);
    }
}
