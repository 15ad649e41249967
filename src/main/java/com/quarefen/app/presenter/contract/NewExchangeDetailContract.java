/*
 * Backs an exchange detail page. It reads a follow state by coin id, adds or cancels that follow,
 * and loads exchange details by market and symbol. The view gets the parsed detail bean, the
 * follow result or an error.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.quotes.ExchangeDetailInfoBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NewExchangeDetailContract {

    public interface INewExchangeDetailModel {

        /**
         * Its boolean result reaches the view through showState.
         */
        Call<ResponseBody> getFollowSate( int coinId);

        /**
         * 点击加入自选
         * @param fromId
         * @return
         */
        Call<ResponseBody> doAddFollow(int fromId);

        /**
         * 点击取消按钮
         * @param fromId
         * @return
         */
        Call<ResponseBody> doCancelFollow(int fromId);

        /**
         * Takes the market together with a symbol, while getExchangeInfo takes the market only.
         */
        Call<ResponseBody> getExchangeDetailsInfo2(String market, String symbol);

        Call<ResponseBody> getExchangeInfo(String market);


    }

    public interface INewExchangeDetailView extends BaseView {

        void showExchangeDetailsInfoSuccess(ExchangeDetailInfoBean data);

        /**
         * 点击关注之后
         * @param isFollow
         * @param b
         */
        void doFollowSuccess(boolean isFollow, CommonResultBean b);

        void doFollowFailure(String message);

        /**
         * Receives the follow state read by getFollowSate.
         */
        void showState(boolean state);

        void showCoinDetailsError(String message);

    }
}
