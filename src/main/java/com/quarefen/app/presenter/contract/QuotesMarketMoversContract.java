/*
 * Splits the market-movers screen into a view and a model. The view receives a movers bean, coin
 * and exchange lists, a refresh-finished signal and errors. Each of the model's three requests
 * returns an unexecuted Retrofit Call carrying a raw ResponseBody, which has to be parsed into
 * those beans before the view can be fed.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CoinListBean;
import com.quarefen.app.model.quotes.ExchangeListBean;
import com.quarefen.app.model.quotes.MarketMoversBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 +----------------------
 + 行情-涨跌榜单契约类
 +----------------------
 */
public interface QuotesMarketMoversContract {

    interface IQuotesMarketMoversView extends BaseView {

        void showMarketMovers(MarketMoversBean.DataBeanX dataBean);

        void showCoinListData(List<CoinListBean> list);

        void showExchangeListData(List<ExchangeListBean> list);

        void refreshFinish();

        void showDataError();

        void failure(String message);
    }

    interface IQuotesMarketMoversModel {

        /**
         * A Retrofit Call can be executed or enqueued only once, so repeating a request means
         * calling this again or cloning the Call.
         */
        Call<ResponseBody> getMarketMovers();

        Call<ResponseBody> getCurrenciesHeaders();

        Call<ResponseBody> getExchangesList(boolean isDepth);
    }
}
