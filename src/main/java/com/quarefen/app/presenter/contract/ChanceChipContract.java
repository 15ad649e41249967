/*
 * Contract for a paged ChanceChipBean list; the model call takes only page and page size and
 * yields a raw ResponseBody for parsing.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.ChanceChipBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ChanceChipContract {
    interface IChanceChipView extends BaseView {
        void showChanceChipData(List<ChanceChipBean> dataList);
        void showDataError();

        void refreshSuccess();
        void failure(String error);
    }

    interface IChanceChipModel {
        Call<ResponseBody> getChanceChipData(int page, int pageSize);
    }
}
