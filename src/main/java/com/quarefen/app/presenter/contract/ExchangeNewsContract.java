/*
 * Connects a news view to a model with two calls of the same shape, one for coin news and one for
 * exchange news, each taking a symbol, a page and a language. The view has a single showHotData
 * method, which takes a NewExchangeNewsBean.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.NewExchangeNewsBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ExchangeNewsContract {


    //view层接口
    interface IExchangeNewsView extends BaseView {
        //展示新闻数据
        void showHotData(NewExchangeNewsBean bean);
        //展示新闻列表错误
        void showDataError(String msg);

        void refreshSuccess();

        void noNetWork();
        void haveDataNoNetWork();

    }

    //model层接口
    interface IExchangeNewsModel {
        //获取币种新闻数据
        Call<ResponseBody> getCoinNewsData(String symbol,int page,String lang);
        //获取交易所新闻数据
        Call<ResponseBody> getExchangeNewsData(String symbol,int page,String lang);
    }


}
