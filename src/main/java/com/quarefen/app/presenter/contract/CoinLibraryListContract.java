/*
 * Fetches a paged, keyword-filtered coin library list; the view gets the list, an error message,
 * or the noNetWork, haveDataNoNetWork and refreshSuccess states.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CoinLibBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CoinLibraryListContract {

    interface ICoinLibraryListModel {

        Call<ResponseBody> getCoinLibraryListData(int page, int norward, String keyword);

    }

    interface ICoinLibraryListView extends BaseView {

        void showData(List<CoinLibBean> coinLibBeans);

        void showDataError(String msg);

        void noNetWork();

        void haveDataNoNetWork();

        void refreshSuccess();

    }

}
