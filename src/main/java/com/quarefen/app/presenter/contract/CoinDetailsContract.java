/*
 * Declares requests for a coin's details and trend, and for reading, adding and cancelling a
 * follow by int user_id, with view callbacks for the details, the trend list and errors.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CoinDetailInfoBean;
import com.quarefen.app.model.quotes.CoinTrendListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CoinDetailsContract {

    interface ICoinDetailsModel {
        Call<ResponseBody> getCoinDetail(String coinId);

        Call<ResponseBody> getCoinTrend(String coinId);

        /**
         * Overloads the one-argument getCoinTrend, adding days and type as strings.
         */
        Call<ResponseBody> getCoinTrend(String coinId, String days, String type);

        Call<ResponseBody> getFollowSate(int user_id);

        Call<ResponseBody> doAddFollow(int user_id);

        Call<ResponseBody> doCancelFollow(int user_id);
    }

    interface ICoinDetailsView extends BaseView{

        void showDataError(String msg);

        void showCoinDetailsInfoSuccess(CoinDetailInfoBean coinDetailInfoBean);

        void showCoinDetailsError(String msg);

        void showTrendData(ArrayList<CoinTrendListBean> trendListBeans);

    }

}
