/*
 * Contract for module coin data: the model call takes parentTag and moduleIcon together with
 * paging and sort options, and the view receives one NotionModuleDetailBean, not a list.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.NotionModuleDetailBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ChanceOtherCoinContract {
    interface IChanceOtherCoinView extends BaseView {
        void showChanceOtherInfo(NotionModuleDetailBean info);
        void showDataError();

        void refreshSuccess();
        void failure(String error);
    }

    interface IChanceOtherCoinModel {
        Call<ResponseBody> getChanceOtherCoin(String parentTag, int page, int pageSize, String sortField, String sortType, String moduleIcon);
    }
}
