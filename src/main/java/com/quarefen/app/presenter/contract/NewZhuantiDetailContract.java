/*
 * Pairs two requests for a detail page with their view callbacks: the detail by numeric id, and
 * popular currencies from a prebuilt RequestBody. The currency callback takes a list of tab titles
 * alongside the currency list, so the caller passes both together in one call.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.ZhuanTIDetailBean;
import com.quarefen.app.model.quotes.PopularCurrencyListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NewZhuantiDetailContract {
    interface IZhuantiDetailModel {
        Call<ResponseBody> getZhuantiDetail(int id);
        Call<ResponseBody> getMarketPopularCurrency(RequestBody requestBody);
    }

    interface IZhuantiDetailView extends BaseView{
        void showZhuantiDetail(ZhuanTIDetailBean bean);
        void showMarketPopularCurrency(ArrayList<String> tabList, ArrayList<PopularCurrencyListBean> list);
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);
    }

}
