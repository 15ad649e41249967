/*
 * Fetches a live broadcast feed bounded by topId and bottomId and hands the parsed
 * LiveBroadcastBean, or an error or network status, to the view.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.LiveBroadcastBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LiveBroadcastContract {
    public interface ILiveBroadcastView extends BaseView {
        void showData(LiveBroadcastBean data);

        void noNetWork();

        void refreshSuccess();

        void showDataError(String message);
    }

    public interface ILiveBroadcastModel {
        Call<ResponseBody> getLiveBroadcast(int topId, int bottomId);
    }
}
