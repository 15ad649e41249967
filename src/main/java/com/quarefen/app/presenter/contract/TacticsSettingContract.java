/*
 * Loads the list of strategy types through one argument-free Retrofit call. The view receives a
 * StrategyTypeBean and a refresh-done callback.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.StrategyTypeBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TacticsSettingContract {

    interface ITacticsSettingView extends BaseView {
        /**
         * 展示数据
         *
         * @param strategyBean 策略类型
         */
        void showChooseSettingData(StrategyTypeBean strategyBean);

        /**
         * 展示数据错误
         */
        void showDataError();

        /**
         * 刷新成功
         */
        void refreshSuccess();

        /**
         * Carries a message string, whereas showDataError takes none.
         */
        void failure(String problem);


    }

    interface ITacticsSettingModel {
        /**
         * 获取策略列表
         *
         * @return
         */
        Call<ResponseBody> getTacticList();
    }

}
