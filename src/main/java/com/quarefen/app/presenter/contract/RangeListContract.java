/*
 * Splits the range ranking screen into a view and a model. The model returns raw Retrofit calls
 * for the exchange list and for one page of pair data, selected by base, target symbols, exchange
 * id and page. The view receives the parsed lists, a refresh signal and errors.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.ExchangeListBean;
import com.quarefen.app.model.quotes.ExchangeMainPairListBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 +-------------------
 + 行情-区间契约类
 +-------------------
 */
public interface RangeListContract {

    /**
     * 行情-区间View接口
     */
    interface IRangeListView extends BaseView {

        void showExchangeListData(List<ExchangeListBean> data);

        void showRangeListData(List<ExchangeMainPairListBean> data,boolean hasChange);

        void refreshSuccess();

        void showDataError();

        void failure(String message);
    }

    /**
     * 行情-区间Model接口
     */
    interface IRangeListModel {

        Call<ResponseBody> getExchangesList(boolean isDepth);

        /**
         * The three String and int selectors sit next to each other, so a swapped pair of
         * same-typed arguments still compiles.
         */
        Call<ResponseBody> getData(String base, String targetSymbols, int exchangeId, int page, boolean isManual);
    }
}
