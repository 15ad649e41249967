/*
 * Pairs a discovery view with a model that builds three independent Retrofit calls: banner data by
 * id, hot projects and the remaining discovery data. Each result goes to its own view method, but
 * all three share the single showDataError callback, so an error string alone does not say which
 * section failed.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.DiscoverDetailBean;
import com.quarefen.app.model.home.DiscoverProjectBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DiscoveryContract {


    //view层接口
    interface IDiscoveryView extends BaseView {
        //展示首页发现模块banner数据
        void showBanner(List<BannerBean> bannerList);
        //展示货币项目信息
        void showHotPorject(ArrayList<DiscoverProjectBean> projectList);
        //展示发现列表其他数据
        void showDiscoverData(DiscoverDetailBean detailBean);
        //展示错误
        void showDataError(String msg);

        void noNetWork();
        void haveDataNoNetWork();

    }

    //model层接口
    interface IDiscoveryModel {

        //获取首页发现模块banner数据
        Call<ResponseBody> getBannerData(String id);
        //获取货币项目信息
        Call<ResponseBody> getHotProject();
        //获取发现列表其他数据
        Call<ResponseBody> getDiscoverData();

    }


}
