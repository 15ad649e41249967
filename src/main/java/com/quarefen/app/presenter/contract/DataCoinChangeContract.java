/*
 * Contract for coin change data: the model call takes an int id, size, sort, interval and name,
 * and the view gets one NewCoinChangeBean or an error or no-network state.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.NewCoinChangeBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DataCoinChangeContract {
    interface IDataCoinChangeView extends BaseView {
        void showDataList(NewCoinChangeBean coinChangeListBean);

        void showDataError(String error);

        void refreshSuccess();

        void noNetWork();

        void haveDataNoNetWork();
    }

    interface IDataCoinChangeModel {
        Call<ResponseBody> getData(int id, int size, String sort, String interval, String name);
    }
}
