/*
 * Contract for a screen that both loads a ChooseSettingBean and saves a market-stare choice, with
 * separate success and error callbacks for each action.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.ChooseSettingBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ChooseSettingContract {
    interface IChooseSettingView extends BaseView {
        void showChooseSettingData(ChooseSettingBean dataList);
        void showDataError();

        void refreshSuccess();
        void failure(String error);

        /**
         * Save failures arrive only here, apart from the load errors reported through
         * showDataError and failure.
         */
        void saveMarketStareError(String error);

        void saveMarketStareSuccess();
    }

    interface IChooseSettingModel {
        Call<ResponseBody> getChooseSettingData();
        Call<ResponseBody> saveMarketStare(int current_id, String sequence_a, String sequence_b);
    }
}
