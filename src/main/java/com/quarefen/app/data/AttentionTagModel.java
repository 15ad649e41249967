/*
 * Tag-follow model covering the recommended tag list, following and unfollowing a tag, and paging
 * a tag's items in a given order. It also handles collect and zan actions on those items. Items
 * are addressed by an id plus an itemType string, so the same method is used whatever the item
 * type.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AttentionTagContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AttentionTagModel implements AttentionTagContract.IAttentionTagModel {

    ServiceApi mServiceApi;

    public AttentionTagModel(ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    /**
     * Recommended tags come from getSubscrideCenterTagList, with page and pageSize passed through
     * unchanged.
     */
    @Override
    public Call<ResponseBody> getRecommendTagList(int page, int pageSize) {
        return mServiceApi.getSubscrideCenterTagList(page,pageSize);
    }

    @Override
    public Call<ResponseBody> addTagFollow(int tagId) {
        return mServiceApi.addTag(tagId);
    }

    @Override
    public Call<ResponseBody> cancelTagFollow(int tagId) {
        return mServiceApi.cancelTag(tagId);
    }

    @Override
    public Call<ResponseBody> getAttentionTagNewInformation(int tagId, int page, String order) {
        return mServiceApi.tagInformationList(tagId,page,order);
    }


    /**
     * deleteCollect takes a status argument but addCollect does not; both pass their values
     * straight to the ServiceApi.
     */
    @Override
    public Call<ResponseBody> deleteCollect(int id,String itemType,String status) {
        return mServiceApi.deleteCollect(id, itemType, status);
    }

    @Override
    public Call<ResponseBody> addCollect(int id,String itemType) {
        return mServiceApi.addCollect(id, itemType);

    }

    @Override
    public Call<ResponseBody> zan(int itemId,String itemType,String status) {
        return mServiceApi.addZan(itemId, itemType, status);
    }

}
