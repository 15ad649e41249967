/*
 * Fetches one coin's offer list by coin id alone, with no page parameter, while the view still has
 * refreshSuccess and haveDataNoNetWork for list states.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CoinOfferListBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CoinOfferListContract {

    interface ICoinOffeListModel {

        Call<ResponseBody> getCoinOfferData(String coinId);

    }

    interface ICoinOffeListView extends BaseView{

        void showData(List<CoinOfferListBean> coinLibBeans);

        void showDataError(String msg);

        void noNetWork();

        void haveDataNoNetWork();

        void refreshSuccess();

    }

}
