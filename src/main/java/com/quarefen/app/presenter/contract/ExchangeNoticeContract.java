/*
 * Binds a notice list view to a model whose getExchangeNotice takes language, page and number. It
 * has the same signature as the notice call in ExchangeMainContract, and results arrive as a List
 * of ExchangeNoticeListBean.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.ExchangeNoticeListBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ExchangeNoticeContract {


    //view层接口
    interface IExchangeNoticeView extends BaseView {
        //展示公告数据
        void showData(List<ExchangeNoticeListBean> dataList);
        //展示公告列表错误
        void showDataError(String msg);

        void refreshSuccess();

        void noNetWork();
        void haveDataNoNetWork();

    }

    //model层接口
    interface IExchangeNoticeModel {
        //获取公告数据
        Call<ResponseBody> getExchangeNotice(String lang,int page,int number);
    }


}
