/*
 * User-dynamics model that pages one user's dynamics and toggles zan on dynamics and articles,
 * reusing the same endpoints as AttentionModel.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ColumnDynamicContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 用户动态
 */

public class ColumnDynamicModel implements ColumnDynamicContract.IColumnDynamicModel {

    private ServiceApi mServiceApi;

    public ColumnDynamicModel(ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }


    /**
     * Arguments go to getUserDynamicList as userId, pageSize, page, with pageSize ahead of page.
     * ColumnWeiWenModel passes page first, so keep each order when changing either side.
     */
    @Override
    public Call<ResponseBody> getUserDynamics(int userId, int pageSize, int page) {
        return mServiceApi.getUserDynamicList(userId, pageSize, page);
    }

    @Override
    public Call<ResponseBody> dynamicZan(int dynamicId) {
        return mServiceApi.dynamicZan(dynamicId);
    }

    @Override
    public Call<ResponseBody> cancleDynamicZan(int dynamicId) {
        return mServiceApi.cancleDynamicZan(dynamicId);
    }

    @Override
    public Call<ResponseBody> articleZan(int articleId) {
        return mServiceApi.addArticleZan(articleId);
    }

    @Override
    public Call<ResponseBody> cancleArticleZan(int articleId) {
        return mServiceApi.addArticleZanCancel(articleId);
    }
}
