/*
 * Groups the user-centre requests on ServiceApi: editing nickname and signature, reading the user,
 * uploading an avatar image and reading certification info, all as unexecuted Retrofit Calls.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.UserCenterContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class UserCenterModel implements UserCenterContract.IUserCenterModel {

    private ServiceApi mApiService;

    public UserCenterModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> updateUserInfo(String nickName, String signature) {
        return mApiService.updateUserInfo1(nickName, signature, null);
    }

    @Override
    public Call<ResponseBody> getUserData() {
        return mApiService.getNewUserData1();
    }

    @Override
    public Call<ResponseBody> uploadImage(RequestBody image) {
        return mApiService.updateAvatar1(image);
    }

    @Override
    public Call<ResponseBody> getVerifyInfo() {
        return mApiService.getCertificationInfo();
    }
}
