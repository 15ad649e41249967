/*
 * Supplies author-column requests by delegating to ServiceApi. Each method returns a Retrofit Call
 * that the caller must still execute or enqueue.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AuthorColumnContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AuthorColumnModel implements AuthorColumnContract.IAuthorColumnModel {

    private ServiceApi mApiService;
    public AuthorColumnModel(final ServiceApi serviceApi){
        this.mApiService=serviceApi;
    }

    @Override
    public Call<ResponseBody> getAuthorInfo(String authorId) {
        return mApiService.getAuthorInfo(authorId);
    }


    @Override
    public Call<ResponseBody> editAuthorInfo(String description) {
        // Sends only the description, and passes null for the two other updateUserInfo1 arguments.
        return mApiService.updateUserInfo1(null, null, description);
    }

    @Override
    public Call<ResponseBody> doAddFollow(String authorId) {
        // authorId must hold a decimal integer, so "42" becomes 42. Integer.parseInt throws
        // NumberFormatException on null, empty or non-numeric input before any Call is built.
        return mApiService.followUser(Integer.parseInt(authorId));
    }

    @Override
    public Call<ResponseBody> doCancelFollow(String authorId) {
        // Uses the same parsing rule as doAddFollow.
        return mApiService.unFollowUser(Integer.parseInt(authorId));
    }
}
