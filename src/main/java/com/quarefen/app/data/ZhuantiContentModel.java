/*
 * Fetches a zhuanti's modules by page, and content for an associated tag, each through one
 * ServiceApi call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ZhuantiContentContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ZhuantiContentModel implements ZhuantiContentContract.IZhuantiContentModel {
    private ServiceApi mServiceApi;

    public ZhuantiContentModel(ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    @Override
    public Call<ResponseBody> getZhuantiModule(int zhuantiId, int market, int page, int pageSize) {
        return mServiceApi.getZhuantiModule(zhuantiId, market, page, pageSize);
    }

    /**
     * Maps to getAssociatedTagContent, not to a method of the same name, and takes a pageSize but
     * no page number.
     */
    @Override
    public Call<ResponseBody> getZhuantiTagContent(String tag, int market, int pageSize) {
        return mServiceApi.getAssociatedTagContent(tag, market, pageSize);
    }
}
