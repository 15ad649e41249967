/*
 * Loads paged comments for a post and adds or cancels a zan on one comment, each through one
 * ServiceApi call. last_id and token travel as strings alongside the int page and page_size. The
 * zan pair takes the same three arguments in the same order.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.WinningFloorContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WinningFloorModel implements WinningFloorContract.IWinningFloorModel {

    private ServiceApi mServiceApi;

    public WinningFloorModel(ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    @Override
    public Call<ResponseBody> getPostComments(int type, int composite_id, int page, int page_size, String last_id, String token) {
        return mServiceApi.getPostComments(type, composite_id,page,page_size,last_id,token);
    }

    @Override
    public Call<ResponseBody> zanComment(String futureFid, int id, String keyFlag) {
        return mServiceApi.zanPostComment(futureFid,id,keyFlag);
    }

    @Override
    public Call<ResponseBody> cancelZanComment(String futureFid, int id, String keyFlag) {
        return mServiceApi.cancelZanPostComment(futureFid,id,keyFlag);
    }
}
