/*
 * Contract for a CoinExponentBean list fetched by id, size, sort and name; unlike
 * DataCoinChangeContract it has no interval parameter, and the view gets a list, not a single
 * bean.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CoinExponentBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DataCoinExponentContract {
    interface IDataCoinExponentView extends BaseView {
        void showDataList(List<CoinExponentBean> dataList);

        void showDataError(String error);

        void refreshSuccess();

        void noNetWork();

        void haveDataNoNetWork();
    }

    interface IDataCoinExponentModel {
        Call<ResponseBody> getData(int id, int size, String sort,String name);
    }
}
