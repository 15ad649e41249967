/*
 * Connects an activity list view to a model whose single call takes page, number, module, order
 * and language. Parsed HomeActivityBean items go to showActivityData, and error strings go to
 * showDataError.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.HomeActivityBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface HomeActivityContract {


    //view层接口
    interface IHomeActivityView extends BaseView {
        void showActivityData(List<HomeActivityBean> dataList);
        void showDataError(String msg);

        //下拉刷新成功
        void refreshSuccess();

        void noNetWork();

        void haveDataNoNetWork();

    }

    //model层接口
    interface IHomeActivityModel {
        //获取活动数据
        Call<ResponseBody> getActivityInformation(int page,int number,String module,String order,String lang);
    }


}
