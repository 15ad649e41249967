/*
 * Binds an ETF list view to a model whose getETF takes page, number and language. showData passes
 * an isRefresh flag along with the list, and the other callbacks cover errors, refresh and no
 * network.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.ETFListBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ExchangeTradedFundContract {


    interface IExchangeTradedFundView extends BaseView {
        void showData(List<ETFListBean> dataList,boolean isRefresh);
        void showDataError(String msg);
        void refreshSuccess();
        void noNetWork();
        void haveDataNoNetWork();

    }

    interface IExchangeTradedFundModel {
        Call<ResponseBody> getETF(int page,int number,String lang);
    }


}
