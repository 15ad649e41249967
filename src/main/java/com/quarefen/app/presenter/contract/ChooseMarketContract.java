/*
 * Fetches a currency list and adds a market by symbol string; the view gets the list or an error,
 * a no-network state, and a separate success or error for adding.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CurrencyBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ChooseMarketContract {

    interface IChooseMarketModel {
        Call<ResponseBody> getCurrencyList();
        Call<ResponseBody> addMarket(String symbol);
    }

    interface IChooseMarketView extends BaseView{

        void showDataError(String msg);
        void showData(List<CurrencyBean> currencyBeans);
        void noNetWork();
        void addMarketSuccess();
        void addMarketError(String msg);

    }

}
