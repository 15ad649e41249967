/*
 * Declares two market requests, home data and popular currencies, each sent as a prebuilt
 * RequestBody and returned as a Retrofit call with a raw body. The view shows the decoded bean or
 * list. Its failure method carries a message, while showDataError carries none.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.MarketBean;
import com.quarefen.app.model.quotes.PopularCurrencyListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NewQuotesContract {
    interface INewQuotesModel{
        Call<ResponseBody> getMarketHomeData(RequestBody body);
        Call<ResponseBody> getMarketPopularCurrency(RequestBody body);
    }

    interface INewQuotesView extends BaseView{
        void showMarketHoemData(MarketBean bean);
        void failure(String msg);
        void refreshSuccess();
        void showDataError();

        void showMarketPopularCurrency(ArrayList<PopularCurrencyListBean> list);

    }
}
