/*
 * Pairs an exchange main view with a model that builds three independent Retrofit calls: main
 * pairs by tag, notices by language and page, and type lists by option, symbol, sort and page.
 * Head coins, notices and type lists each have their own show and error callbacks, so each can
 * fail separately. showExchangeList and showTypeListError both take a type string, which lets
 * several type lists share one pair of callbacks.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.ExchangeMainPairListBean;
import com.quarefen.app.model.quotes.ExchangeNoticeListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ExchangeMainContract {


    //view层接口
    interface IExchangeMainView extends BaseView {
        //展示交易对列表
        void showExchangeList(String type, ArrayList<ExchangeMainPairListBean> dataList);
        //展示行情列表错误
        void showDataError(String msg);
        //展示热门货币
        void showHeadCoin(ArrayList<ExchangeMainPairListBean> headCoinList);

        void showTypeListError(String type,String msg);

        //展示热门货币错误
        void showHeaderError(String msg);

        //展示公告错误
        void showNoticeError(String msg);
        //展示公告
        void showNotice(ArrayList<ExchangeNoticeListBean> noticeList);

        void refreshSuccess();

        void noNetWork();
        void haveDataNoNetWork();
    }

    //model层接口
    interface IExchangeMainModel {
        //获取行情数据
        Call<ResponseBody> getExchangeMainPair(String tag);
        //获取公告数据
        Call<ResponseBody> getExchangeNotice(String lang,int page,int number);
        //获取行情数据
        Call<ResponseBody> getExchangeTypeList(String option,String symbol,int sort,int page);
    }


}
