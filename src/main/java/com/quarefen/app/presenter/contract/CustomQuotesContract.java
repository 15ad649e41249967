/*
 * Splits a custom quotes screen into a view interface that receives trend, coin detail and quote
 * data, and a model interface whose methods each return an unexecuted Retrofit Call with a raw
 * ResponseBody. Adding and removing a market both send symbol, amount, volume and type as strings.
 * The add callback receives both the QuotesListBean and a PointActionBean, while the delete
 * callback gets only a String marketId, so the view must find the entry by that id. The two
 * showData overloads differ only by argument type, so passing null needs a cast to choose between
 * the List and LinkedHashMap forms.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.quotes.AllMarkerBean;
import com.quarefen.app.model.quotes.CoinDetailsBean;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.model.quotes.TrendBean;
import com.quarefen.app.view.BaseView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Holds no members of its own and only groups the view and model interfaces under one name.
 */
public interface CustomQuotesContract {


    //view层接口
    interface ICustomQuotesView extends BaseView {

        //展示自定义货币相关信息
        void showTrendData(TrendBean trendBean);

        //展示自定义货币相关信息错误
        void showTrendDataError(String errorMsg);

        //获取交易对基本数据
        void showCoinDetailsInfoSuccess(CoinDetailsBean bean);

        //获取交易对基本数据错误
        void showCoinDetailsError(String errorMsg);

        //展示行情数据错误
        void showDataError(String errorMsg);

        //展示所有数据
        void showData(List<AllMarkerBean> dataList);

        //展示已添加数据
        void showData(LinkedHashMap<String, QuotesListBean> dataMap);

        //添加市场成功
        void addMarketSuccess(QuotesListBean bean, PointActionBean pointActionBean);

        //添加市场失败
        void addMarketError(String errorMsg);

        //删除市场成功
        void deleteMarketSuccess(String marketId);

        //删除市场失败
        void deleteMarketError(String errorMsg);

        //展示是否提醒
        void showDataReminded(HashMap<String, Boolean> sonMap);

        void noNetWork();

        void haveDataNoNetWork();
    }

    //model层接口
    interface ICustomQuotesModel {

        //获取自选币种列表
        Call<ResponseBody> getSetedList(String type, int page);

        //展示自定义货币走势等信息
        Call<ResponseBody> getCoinTrend(String coinId, String exchangeId, String lang);

        //k线信息
        Call<ResponseBody> getKlineData(String coinId, String type, String lang);

        //展示自定义货币基本信息
        Call<ResponseBody> getCoinDetailsInfo(String coinId, String lang);

        //获取所有交易对数据
        Call<ResponseBody> getDataList(String search, int page, String type);

        //添加市场
        Call<ResponseBody> addMarket(String symbol, String amount, String volume, String type);

        //删除市场
        Call<ResponseBody> deleteMarket(String symbol, String amount, String volume, String type);
    }

}
