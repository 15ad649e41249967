/*
 * Declares a coin search request that takes a search string, page, type and target symbol, plus a
 * view that adds nothing of its own.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 +----------------------
 + 搜索币的契约类
 +----------------------
 */
public interface SearchCoinContract {

    /**
     * Adds nothing to BaseView, so results from getCoinSearchList have no dedicated display
     * callback in this contract.
     */
    interface SearchCoinView extends BaseView {

    }

    interface ISearchCoinModel {

        Call<ResponseBody> getCoinSearchList(String searchStr, int page, int type,String targetSymbol);
    }
}
