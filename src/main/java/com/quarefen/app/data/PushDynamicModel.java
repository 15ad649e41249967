/*
 * Creates Retrofit calls for uploading an image and for pushDynamic with a slug, an image string
 * and content, delegating both to a ServiceApi.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PushDynamicContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PushDynamicModel implements PushDynamicContract.IPushDynamicModel {
    private ServiceApi mApiService;

    public PushDynamicModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> uploadImage(RequestBody body) {
        return mApiService.updateImage(body);
    }

    @Override
    public Call<ResponseBody> postDynamic(String slug, String m_images, String content) {
        return mApiService.pushDynamic(slug, m_images, content);
    }
}
