/*
 * Reads the profile through getQuarefenUserData, sends edited fields as a Map, and uploads an
 * avatar as a ready-built RequestBody. Each method returns the Retrofit Call unexecuted.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.EditUserContract;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class EditUserModel implements EditUserContract.IEditUserModel {
    private ServiceApi mApiService;

    public EditUserModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    /**
     * The map is passed on as it is. Choosing and checking its keys and values is left to the
     * caller.
     */
    @Override
    public Call<ResponseBody> updateUserInfo(Map<String, Object> parma) {
        return this.mApiService.updateUserInfo(parma);
    }

    @Override
    public Call<ResponseBody> getUserInfo() {
        return this.mApiService.getQuarefenUserData();
    }

    @Override
    public Call<ResponseBody> uploadImage(RequestBody avatar) {
        return this.mApiService.updateAvatar1(avatar);
    }

}
