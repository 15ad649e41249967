/*
 * One request fetches market value entries by id, com, com_id, proid and login name as a Retrofit
 * call over a raw body. The view receives the decoded list with a flag marking load-more results.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.MarketVauleListBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NewTechListContract {
    interface INewTechListModel {
        Call<ResponseBody> getTechList(String id,int com,int com_id,String proid,String login_name);
    }

    interface INewTechListView extends BaseView{
        void showData(List<MarketVauleListBean> list, boolean isLoadMore);
        void refreshSuccess();
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);

    }
}
