/*
 * Binds a project list view to a model whose getProjectData request takes level_array, page,
 * number and sort as ints. The parsed DiscoverProjectBean list goes to showProjectData, and
 * failures go to showDataError or failure.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.DiscoverProjectBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DiscoveryProjectTypeContract {


    //view层接口
    interface IDiscoveryProjectTypeView extends BaseView {
        //展示列表数据
        void showProjectData(ArrayList<DiscoverProjectBean> dataList);

        //展示列表数据错误
        void showDataError(String msg);

        void refreshSuccess();
        void failure(String msg);
    }

    //model层接口
    interface IDiscoveryProjectTypeModel {

        //获取项目数据
        Call<ResponseBody> getProjectData(int level_array,int page,int number,int sort);

    }


}
