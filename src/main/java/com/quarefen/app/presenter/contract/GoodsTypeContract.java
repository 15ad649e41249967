/*
 * Binds a goods list view to a model whose getGoodsByType takes a category_id, sort and page.
 * Results arrive as an ArrayList of GoodsListBean, and this view has no no-network callback.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.GoodsListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface GoodsTypeContract {


    //view层接口
    interface IGoodsTypeView extends BaseView {
        //展示列表数据
        void showGoodsData(ArrayList<GoodsListBean> dataList);
        //展示列表数据错误
        void showDataError(String msg);
        //下拉刷新成功
        void refreshSuccess();
    }

    //model层接口
    interface IGoodsTypeModel {

        //按分类获取商品列表
        Call<ResponseBody> getGoodsByType(int category_id,int sort,int page);

    }


}
