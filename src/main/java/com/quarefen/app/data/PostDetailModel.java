/*
 * Produces Retrofit calls for a post's detail, its comment pages, comment delete, zan and
 * cancel-zan, and votes, all delegated to a ServiceApi from the constructor. The comment actions
 * carry a token and device_id chosen by the caller. QuickDetailModel's comment actions send only
 * the id.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PostDetailContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PostDetailModel implements PostDetailContract.IPostDetailModel {
    private ServiceApi mApiService;

    public PostDetailModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getPostDetailInfo(int id) {
        return mApiService.getPostArticleDetail(id);
    }

    @Override
    public Call<ResponseBody> getPostComments(int id, int offset, int limit, int expected, String device_id, String device_type) {
        return mApiService.getPostComments(id, offset, limit, expected, device_id, device_type);
    }

    @Override
    public Call<ResponseBody> deleteComment(String token, int id, String device_id) {
        return mApiService.deletePostComment(token, id, device_id);
    }

    @Override
    public Call<ResponseBody> zanComment(String token, int id, String device_id) {
        return mApiService.zanPostComment(token, id, device_id);
    }

    @Override
    public Call<ResponseBody> cancelZanComment(String token, int id, String device_id) {
        return mApiService.cancelZanPostComment(token, id, device_id);
    }

    @Override
    public Call<ResponseBody> userVote(RequestBody body) {
        return mApiService.userVote(body);
    }
}
