/*
 * Requests the invitation URL through a parameterless ServiceApi call and returns the unexecuted
 * Call for the caller.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.InvitationContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class InvitationModel implements InvitationContract.IInvitationModel {

    private ServiceApi mServiceApi;

    public InvitationModel(final ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    @Override
    public Call<ResponseBody> getInvitationUrl() {
        return mServiceApi.getInvitationUrl();
    }
}
