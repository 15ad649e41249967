/*
 * Fetches a coin's markets by coin id, page and an order string, and delivers a list of
 * CoinDetailsMarketBean or an error message to the view, along with no-network and refresh states.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CoinDetailsMarketBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CoinMarketListContract {

    interface ICoinMarketListModel {

        Call<ResponseBody> getCoinMarketListData(String coinId,int page,String order);

    }

    interface ICoinMarketListView extends BaseView{

        void showData(List<CoinDetailsMarketBean> coinDetailsMarketBeans);

        void showDataError(String msg);

        void noNetWork();

        void haveDataNoNetWork();

        void refreshSuccess();

    }

}
