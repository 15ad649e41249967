/*
 * Loads one user's WeiWen list page by page and deletes or toggles zan on single dynamics,
 * implementing ColumnWeiWenContract.IColumnDynamicModel.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ColumnWeiWenContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 用户微文
 */

public class ColumnWeiWenModel implements ColumnWeiWenContract.IColumnDynamicModel {
    private ServiceApi mServiceApi;

    public ColumnWeiWenModel(ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    /**
     * Despite its name, this forwards to getUserWeiWenList, passing page before pageSize.
     */
    @Override
    public Call<ResponseBody> getUserDynamics(int userId, int page, int pageSize) {
        return mServiceApi.getUserWeiWenList(userId,page,pageSize);
    }

    @Override
    public Call<ResponseBody> deleteDynamic(int dynamicId) {
        return mServiceApi.deleteDynamic(dynamicId);
    }

    @Override
    public Call<ResponseBody> dynamicZan(int dynamicId) {
        return mServiceApi.dynamicZan(dynamicId);
    }

    /**
     * cancleDyynamicZan keeps the spelling the contract declares and maps to cancleDynamicZan.
     */
    @Override
    public Call<ResponseBody> cancleDyynamicZan(int dynamicId) {
        return mServiceApi.cancleDynamicZan(dynamicId);
    }
}
