/*
 * Manages guests for a live session. Three raw-body requests list, invite and delete guests, and
 * both invite and delete have their own success and error callbacks on the view.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.live.InviteGuestsBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ManagerGuestContract {
    public interface IManagerGuestView extends BaseView {
        void showinviteGuestsData(List<InviteGuestsBean> items);

        void showDataError(String message);

        void guestsInviteSuccess();

        void guestsDeleteSuccess();

        void guestsDeleteError(String message);

        void guestsInviteError(String message);
    }

    public interface IManagerGuestModel {
        Call<ResponseBody> inviteGuestsList(int liveId, int userId);

        Call<ResponseBody> guestsDelete(int liveId, int userId);

        /**
         * Adds a String mobile number to the liveId and userId pair used by the other two
         * requests.
         */
        Call<ResponseBody> guestInvite(int liveId, int userId, String mobile);
    }
}
