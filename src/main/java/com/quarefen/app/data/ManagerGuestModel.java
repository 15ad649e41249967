/*
 * Manages live guests through three ServiceApi calls: paging the invite list, deleting a guest,
 * and inviting a user with a description.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ManagerGuestContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ManagerGuestModel implements ManagerGuestContract.IManagerGuestModel {

    private ServiceApi mApiService;

    public ManagerGuestModel(ServiceApi serviceApi) {
        this.mApiService = serviceApi;
    }

    @Override
    public Call<ResponseBody> inviteGuestsList(int page, int rows) {
        return mApiService.inviteGuestsList(page, rows);
    }

    @Override
    public Call<ResponseBody> guestsDelete(int id, int guestId) {
        // Delete and invite both take the owning id first and the guest or user id second; since
        // both are ints, swapped arguments would not be caught at compile time.
        return mApiService.guestsDelete(id, guestId);
    }

    @Override
    public Call<ResponseBody> guestInvite(int id, int userId, String des) {
        return mApiService.guestInvite(id, userId, des);
    }

}
