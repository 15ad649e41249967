/*
 * Drives a chart screen whose requests are keyed partly by coin id and partly by pair id: the
 * model builds unexecuted calls for kline data, coin details, a coin's first pair,
 * getPairIsMarket, addMarket, deleteMarket and a pair ticker, and the view gets one callback per
 * result.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.chart.CoinKlineBean;
import com.quarefen.app.model.chart.PairBean;
import com.quarefen.app.model.quotes.CoinDetailInfoBean;
import com.quarefen.app.model.quotes.PairTickerInfoBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ChartCoinContract {

    interface IChartCoinModel {

        /**
         * The coin-keyed calls take a String coinId, while the pair-keyed calls take an int
         * pairId.
         */
        Call<ResponseBody> getKline(int pairId,String klineTime);

        Call<ResponseBody> getCoinDetail(String coinId);

        Call<ResponseBody> getCoinFirstPair(String coinId);

        Call<ResponseBody> getPairIsMarket(int pairId);

        Call<ResponseBody> addMarket(int pairId);

        Call<ResponseBody> deleteMarket(int pairId);

        Call<ResponseBody> getPairTicker(int pairId);

    }

    interface IChartCoinView extends BaseView{

        void showDataError(String msg);

        void noNetWork();

        void showCoinKlineData(CoinKlineBean coinKlineBean);

        void showCoinDetailsInfoSuccess(CoinDetailInfoBean coinDetailInfoBean);

        void showCoinDetailsError(String msg);

        void showFirstPair(PairBean pairBean);

        /**
         * isCustomMarket carries only a boolean; the add and delete success callbacks carry the
         * market name, and only the add path also gets a NewPointActionBean.
         */
        void isCustomMarket(boolean isCustom);

        void addMarketSuccess(String marketName, NewPointActionBean newPointActionBean);

        void deleteMarketSuccess(String marketName);

        void deleteMarketError(String msg);

        void showPairTicker(PairTickerInfoBean pairTickerInfoBean);

    }

}
