/*
 * Requests the invitation token through ServiceApi with no arguments and returns the unsent Call;
 * the class holds only the ServiceApi reference.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyNewInvitationContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyNewInvitationModel implements MyNewInvitationContract.IMyNewInvitationModel {

    private ServiceApi mServiceApi;

    public MyNewInvitationModel(ServiceApi serviceApi){
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getInvitationToken() {
        return mServiceApi.getInvitationToken();
    }
}
