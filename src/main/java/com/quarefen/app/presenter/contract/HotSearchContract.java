/*
 * Connects a hot search view to a parameterless getHotSearchData call. showHotSearData takes the
 * list with an isRefresh flag, and showDataError carries no message while failure does.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.HotSearchBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface HotSearchContract {


    //view层接口
    interface IHotSearchView extends BaseView {
        //展示热搜数据
        void showHotSearData(List<HotSearchBean> dataList, boolean isRefresh);
        //展示热搜列表错误
        void showDataError();

        void refreshSuccess();
        void failure(String msg);
    }

    //model层接口
    interface IHotSearchModel {
        //获取热搜数据
        Call<ResponseBody> getHotSearchData();
    }


}
