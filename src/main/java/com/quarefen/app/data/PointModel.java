/*
 * Creates Retrofit calls for point details, point info, the sign action and the store URL through
 * a ServiceApi held in a field. No method sends a request itself.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PointContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PointModel implements PointContract.IPointModel {
    /**
     * This field is package-private, so other classes in com.quarefen.app.data can read or reassign
     * it.
     */
    ServiceApi mApiService;

    public PointModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getPointsDetail(int offset, int limit) {
        return mApiService.getPointsDetailData(offset, limit);
    }

    @Override
    public Call<ResponseBody> getPointInfo() {
        return mApiService.getPointInfo();
    }

    @Override
    public Call<ResponseBody> signAction(int close) {
        return mApiService.newAddPoint(close, "");
    }

    @Override
    public Call<ResponseBody> getStoreUrl() {
        return mApiService.getStoreUrl();
    }
}
