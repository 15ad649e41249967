/*
 * Connects a goods detail view to a model that loads goods by id and creates an order for an id
 * and count. createSuccess receives a String id together with the count, while createFail carries
 * an int type alongside the message.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.GoodsListBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ExchangeGoodsDetailContract {


    interface IExchangeGoodsDetailView extends BaseView {
        void showGoodsDetail(GoodsListBean bean);
        void showDetailError(String msg);

        void createSuccess(String id,int count);
        void createFail(int type,String msg);

        void showDataError(String msg);

        void noNetWork();
        void haveDataNoNetWork();

    }


    interface IExchangeGoodsDetailModel {
        Call<ResponseBody> getGoodsDetail(int id);
        Call<ResponseBody> createOrder(int id,int count);

    }



}
