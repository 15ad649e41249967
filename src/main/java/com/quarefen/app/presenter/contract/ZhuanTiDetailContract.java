/*
 * Contract for a ZhuanTi detail screen. The model builds calls for the topic's own data, a paged
 * item list keyed by topic_id and a last time value, and a search-like information request. The
 * view has one show method per result type, plus error and refresh signals.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.NewHomeItemBean;
import com.quarefen.app.model.home.ZhuanTiBean;
import com.quarefen.app.model.home.ZhuanTiListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ZhuanTiDetailContract {
    interface IZhuanTiDetailModel {
        Call<ResponseBody> getDetailList(int topic_id, int page, int page_size, long lastTime);
        Call<ResponseBody> getZhuantiDetail(int topic_id);
        /**
         * This is the only request here that carries a user token. relevance and keywords are
         * passed as plain strings.
         */
        Call<ResponseBody> getNewInformation(String userToken,int page, int pageSize, String relevance, String keywords);
    }

    interface IZhuanTiDetailView extends BaseView{
        void showZhuanTiData(ZhuanTiBean bean);
        void showZhuanTiList(ArrayList<ZhuanTiListBean> items);
        void showDataError(String msg);
        void refreshSuccess();
        void showInformationData(NewHomeItemBean newHomeItemBean);
    }
}
