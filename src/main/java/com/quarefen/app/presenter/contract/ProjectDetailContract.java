/*
 * Covers a project detail page, with each request built as a Retrofit call over a raw body: the
 * detail by slug, chart data for a slug and currency id, and popular currencies from a prebuilt
 * RequestBody. The view gets the detail bean, the chart points, or tab titles paired with currency
 * entries. Errors and network state go through the shared callbacks.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.ProjectChartLineData;
import com.quarefen.app.model.home.ProjectCurrencyListBean;
import com.quarefen.app.model.home.ProjectDetailBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProjectDetailContract {
    interface IProjectDetailModel {
        Call<ResponseBody> getProjectDetail(String slug);
        Call<ResponseBody> getCurrencyBySlig(String slug,int currency_id);
        Call<ResponseBody> getMarketPopularCurrency(RequestBody requestBody);
    }

    interface IProjectDetailView extends BaseView{
        void showProjectDetail(ProjectDetailBean bean);
        /**
         * The chart points arrive in one callback together with the index, selectPosition and
         * slug that were passed to getCurrencyBySlug.
         */
        void showCurrencyData(ArrayList<ProjectChartLineData> list,int index,int selectPosition,String slug);
        void showMarketPopularCurrency(ArrayList<String> tabList,ArrayList<ProjectCurrencyListBean> list);
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);
    }
}
