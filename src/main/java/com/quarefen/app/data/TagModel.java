/*
 * Backs a tag detail screen: one call loads a tag's detail in a language, and two follow or
 * unfollow it by id through the same addTag and cancelTag endpoints that MyFollowTagsModel uses.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TagContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TagModel implements TagContract.ITagModel {

    private ServiceApi mApiService;

    public TagModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getTagDetail(String lang, int tag) {
        return mApiService.getTagDetail(lang, tag);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int id) {
        return mApiService.addTag(id);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int id) {
        return mApiService.cancelTag(id);
    }

}
