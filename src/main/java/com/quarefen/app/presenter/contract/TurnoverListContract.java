/*
 * Lets the turnover ranking screen fetch one page of turnover data by page, period, exchange id
 * and base. The view receives the parsed TurnoverBean together with a manual flag, a refresh
 * signal and errors.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.TurnoverBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 +-------------------
 + 行情-换手契约类
 +-------------------
 */
public interface TurnoverListContract {


    /**
     * 行情-换手View接口
     */
    interface ITurnoverListView extends BaseView {

        /**
         * isManual travels with the data, so the view can treat a user-triggered load differently
         * from an automatic one.
         */
        void showTurnoverData(TurnoverBean data, boolean isManual);

        void  refreshSuccess();

        void showDataError();

        void failure(String message);
    }

    /**
     * 行情-换手Model接口
     */
    interface ITurnoverListModel {

        /**
         * The argument order page, period, exchangeId, base differs from the base-first order of
         * the range list call.
         */
        Call<ResponseBody> getTurnoverListData(int page, String period, int exchangeId, String base);
    }
}
