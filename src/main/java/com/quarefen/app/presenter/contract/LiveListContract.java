/*
 * Loads two typed live lists and passes the parsed LivesTypeListBean list, or an error, to the
 * view.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.live.LivesTypeListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LiveListContract {

    public interface ILiveListView extends BaseView {
        void showTypeLives(ArrayList<LivesTypeListBean> data);

        /**
         * Carries no message, while failure(String) does. The view therefore has two separate
         * error paths.
         */
        void showDataError();

        void failure(String message);

        void refreshSuccess();
    }

    public interface ILiveListModel {

        /**
         * The hot and QuareFen lists take the same startId and type pair.
         */
        Call<ResponseBody> getHotLives(int startId, int type);

        Call<ResponseBody> getQuareFenLives(int startId, int type);

    }
}
