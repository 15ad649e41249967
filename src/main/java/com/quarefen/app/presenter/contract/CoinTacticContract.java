/*
 * Contract for tactics data keyed by an int id, with a size, an int needRecommend value and
 * language; the view gets a single TacticsCoinBean, not a list.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.TacticsCoinBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CoinTacticContract {
    interface ICoinTacticView extends BaseView {
        void refreshSuccess();

        void showData(TacticsCoinBean coinBean);
        void showDataError(String error);

        void noNetWork();

        void haveDataNoNetWork();
    }

    interface ICoinTacticModel {
        Call<ResponseBody> getTacticCoinList(int id, int size, int needRecommend, String language);
    }
}
