/*
 * Contract for a paged ExchangeDetailsMarketBean list keyed by an int id and sortable by field and
 * direction; the view tells a plain no-network state apart from one where data is already shown.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.ExchangeDetailsMarketBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CoinExchangeListContract {
    interface ICoinExchangeListView extends BaseView {
        void refreshSuccess();

        void showData(List<ExchangeDetailsMarketBean> dataList);
        void showDataError(String error);

        void noNetWork();

        void haveDataNoNetWork();
    }

    interface ICoinExchangeListModel {
        Call<ResponseBody> getCoinExchangeListData(int id, int page, String sortField, String sortType);
    }
}
