/*
 * Drives a guest list screen. Each public method starts one asynchronous model call and turns its
 * outcome into a call on the view: getData loads a page of invited guests, guestsDelete removes a
 * guest and guestInvite sends an invitation. The three are independent and share only the model
 * and view handed to the base presenter, which the callbacks reach as mModel and mView. Outcomes
 * arrive through ParsedObjectResponseCallBack, which splits them into onParsed and onError.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.live.InviteGuestsMainBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ManagerGuestContract;

import javax.inject.Inject;

/**
 * description:连麦嘉宾
 */
public class ManagerGuestPresenter extends
        BasePresenter<ManagerGuestContract.IManagerGuestModel, ManagerGuestContract.IManagerGuestView> {


    @Inject
    public ManagerGuestPresenter(ManagerGuestContract.IManagerGuestModel model, ManagerGuestContract.IManagerGuestView view) {
        super(model, view);
    }


    /**
     * Passes page and pageSize unchanged to inviteGuestsList. Only a status_code of 0 reaches the
     * view, through showinviteGuestsData. Any other code, and any request error, leaves the view
     * unchanged; an error is only printed.
     */
    public void getData(int page, int pageSize) {
        mModel.inviteGuestsList(page, pageSize).enqueue(new ParsedObjectResponseCallBack<InviteGuestsMainBean>() {
            @Override
            protected void onError(Throwable e, String errorMessage) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(InviteGuestsMainBean result) {
                if (result.getStatus_code() == 0) {
                    mView.showinviteGuestsData(result.getData());
                }
            }
        });
    }

    /**
     * This call decides success with isSuccess(), while the other two compare status_code with 0.
     * A failed request is printed and passed to guestsDeleteError().
     */
    public void guestsDelete(int user_id, int author_id) {
        mModel.guestsDelete(user_id, author_id).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean result) {
                if (result.isSuccess()) {
                    mView.guestsDeleteSuccess();
                } else {
                    mView.guestsDeleteError(result.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorMessage) {
                e.printStackTrace();
                mView.guestsDeleteError(errorMessage);
            }
        });
    }

    /**
     * Sends author_id, user_id and mobile to the model in that order, while guestsDelete passes
     * user_id before author_id.
     */
    public void guestInvite(int author_id, int user_id, String mobile) {
        mModel.guestInvite(author_id, user_id, mobile).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable e, String errorMessage) {
                e.printStackTrace();
                mView.guestsInviteError(errorMessage);
            }

            @Override
            protected void onParsed(BaseBean result) {

                // A non-zero status_code passes the server message to the view. Transport errors
                // are printed and also passed to the view as an invite error.
                if (result.getStatus_code() == 0) {
                    mView.guestsInviteSuccess();
                } else {
                    mView.guestsInviteError(result.getMessage());
                }

            }
        });
    }
}
