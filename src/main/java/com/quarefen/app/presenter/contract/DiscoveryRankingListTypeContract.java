/*
 * Binds a ranking list view to a model that builds one Retrofit call from an id and a page. The
 * caller parses the raw body into DiscoverRankingListBean items for showRankingData and passes
 * errors on as strings.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.DiscoverRankingListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DiscoveryRankingListTypeContract {


    //view层接口
    interface IDiscoveryRankingListTypeView extends BaseView {
        //展示列表数据
        void showRankingData(ArrayList<DiscoverRankingListBean> dataList);

        //展示列表数据错误
        void showDataError(String msg);

        void refreshSuccess();
        void failure(String msg);
    }

    //model层接口
    interface IDiscoveryRankingListTypeModel {

        //获取排行榜数据
        Call<ResponseBody> getRankingData(int id,int page);

    }


}
