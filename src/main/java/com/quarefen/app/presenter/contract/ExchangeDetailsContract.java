/*
 * Pairs a detail screen's callbacks with model calls that load exchange details and read or toggle
 * the follow state.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.quotes.ExchangeDetailsBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 交易所明细列表合约
 */

public interface ExchangeDetailsContract {
    interface IExchangeDetailsView extends BaseView {
        void showExchangeDetailsInfoSuccess(ExchangeDetailsBean name);

        void showCoinDetailsError(String error);

        void showState(boolean isFollowe);

        void doFollowSuccess(boolean b, CommonResultBean bean);

        void doFollowFailure(String s);
    }

    interface IExchangeDetailsModel {
        Call<ResponseBody> getExchangeDetailsInfo(String id, String locale);

        /**
         * Takes the same id and locale strings as getExchangeDetailsInfo, and the contract gives
         * both calls the same raw ResponseBody type.
         */
        Call<ResponseBody> getExchangeDetailsInfo2(String id, String locale);

        /**
         * The follow calls take an int exchangeId, unlike the String ids used for follows in
         * AuthorColumnContract.
         */
        Call<ResponseBody> getFollowSate(int exchangeId);

        Call<ResponseBody> doCancelFollow(int exchangeId);

        Call<ResponseBody> doAddFollow(int exchangeId);
    }
}
