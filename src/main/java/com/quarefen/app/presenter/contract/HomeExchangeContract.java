/*
 * Binds a home exchange list view to a model whose getExchangeList takes no paging or filter
 * arguments. Results go to showHomeExchangeList as HomeExchangeItemBean items, and errors go to
 * showDataError.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.HomeExchangeItemBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface HomeExchangeContract {


    //view层接口
    interface IHomeExchangeView extends BaseView {
        //展示列表数据
        void showHomeExchangeList(List<HomeExchangeItemBean> homeExchangeItemBeanList);
        //展示列表数据错误
        void showDataError(String msg);
        //下拉刷新成功
        void refreshSuccess();

        void noNetWork();

        void haveDataNoNetWork();
    }

    //model层接口
    interface IHomeExchangeModel {
        //获取交易所列表
        Call<ResponseBody> getExchangeList();
    }


}
