/*
 * Turns column-detail requests into calls on the injected ServiceApi: column info, author info, an
 * unread query, and follow or unfollow actions. Each method only builds and returns a Retrofit
 * Call, and the caller decides whether to execute or enqueue it. The String-id follow methods
 * parse the id to an int before building the call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ColumnDetailContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ColumnDetailModel implements ColumnDetailContract.IColumnDetailModel {

    private ServiceApi mApiService;

    /**
     * The ServiceApi is supplied from outside and kept for the object's lifetime; every method
     * below depends on it being non-null.
     */
    public ColumnDetailModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getColumnInfo(int columnId) {
        return mApiService.getColumnInfo(columnId);
    }

    // 按字符串形式的用户 id 关注、取消关注
    @Override
    public Call<ResponseBody> doAddFollow(String userId) {
        // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric userId
        // before any Call exists; for example "42" becomes followUser(42).
        return mApiService.followUser(Integer.parseInt(userId));
    }

    @Override
    public Call<ResponseBody> doCancelFollow(String userId) {
        return mApiService.unFollowUser(Integer.parseInt(userId));
    }

    @Override
    public Call<ResponseBody> getAuthorInfo(String authorId) {
        return mApiService.getAuthorInfo(authorId);
    }

    // 关注、取消关注用户
    @Override
    public Call<ResponseBody> addColumnFollow(int columnId) {
        // Passes columnId unchanged to the same followUser endpoint that doAddFollow uses, without
        // any parsing step.
        return mApiService.followUser(columnId);
    }

    @Override
    public Call<ResponseBody> cancleColumnFolliw(int columnId) {
        return mApiService.unFollowUser(columnId);
    }

    @Override
    public Call<ResponseBody> getUnread() {
        return mApiService.getUnRead();
    }
}
