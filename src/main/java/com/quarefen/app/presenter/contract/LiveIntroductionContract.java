/*
 * Backs a live introduction page. It loads LiveDetailBean, toggles follow and starts the live
 * session, and each request has success and failure callbacks on the view.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.live.LiveDetailBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LiveIntroductionContract {
    public interface ILiveIntroductionView extends BaseView {
        void showDetail(LiveDetailBean data);

        void doFollowSuccess(boolean isFollow);

        void doFollowFailure(String message);

        void startSuccess();

        void startFailure(String message);

        void showDataError(String message);

    }

    public interface ILiveIntroductionModel {
        Call<ResponseBody> doAddFollow(int fromId);

        Call<ResponseBody> doCancelFollow(int fromId);

        Call<ResponseBody> getLiveDetail(int fromId);

        /**
         * Only builds the start request; startSuccess or startFailure must be called once the body
         * has been parsed.
         */
        Call<ResponseBody> startLives(int id);
    }
}
