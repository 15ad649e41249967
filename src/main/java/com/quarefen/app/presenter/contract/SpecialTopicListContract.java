/*
 * Lets the special-topic list screen load a featured set with no arguments, a paged list, and
 * currency data from a caller-built body. Each result goes to its own view callback.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.NewZhuantiHomeBean;
import com.quarefen.app.model.home.NewZhuantiListBean;
import com.quarefen.app.model.quotes.PopularCurrencyListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SpecialTopicListContract {

    interface ISpecialTopicListView extends BaseView {

        void showJingXuanData(ArrayList<NewZhuantiListBean> data);
        void showListData(NewZhuantiHomeBean data);

        void showCurrency(ArrayList<PopularCurrencyListBean> data);


        void noNetWork();

        void refreshSuccess();

        void showDataError(String msg);

    }


    interface ISpecialTopicListModel {

        Call<ResponseBody> getJingXuanListData();

        /**
         * per_page comes before page here; both are ints, so reversed arguments compile.
         */
        Call<ResponseBody> getListData(int per_page,int page);

        /**
         * Takes a RequestBody already serialized by the caller; the result reaches the view as
         * PopularCurrencyListBean items.
         */
        Call<ResponseBody> getCurrency(RequestBody body);
    }
}
