/*
 * Loads a currency list through one argument-free Retrofit call. The view shows it as CurrencyBean
 * items or reports an error message or lack of network.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CurrencyBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MarketContract {

    interface IMarketView extends BaseView{
        void showData(List<CurrencyBean> currencyBeans);
        void showDataError(String msg);
        void noNetWork();
    }

    interface IMarketModel{
        /**
         * 获取Currency之币种列表
         * @return
         */
        Call<ResponseBody> getCurrencyList();
    }
}
