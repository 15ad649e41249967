/*
 * Connects a list view to a model whose getEarlyPaperData builds a paged Retrofit call from page
 * and number. Parsed EarlyPaperListBean items go to showData, errors go to showDataError, and
 * noNetWork takes no argument.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.EarlyPaperListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EarlyPaperContract {


    //view层接口
    interface IEarlyPaperView extends BaseView {

        //获取数据成功
        void showData(ArrayList<EarlyPaperListBean> dataList);

        //获取数据失败
        void showDataError(String errorMsg);

        void noNetWork();
        //下拉刷新成功
        void refreshSuccess();

    }

    //model层接口
    interface IEarlyPaperModel {

        //获取数据
        Call<ResponseBody> getEarlyPaperData(int page,int number);

    }


}
