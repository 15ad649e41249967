/*
 * Connects an article list view to a model whose getArticleData builds a Retrofit call from a tag
 * id, sort, page and type, and the raw body must be parsed into TagContentListBean items before it
 * reaches showArticleData.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.TagContentListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DiscoveryArticleTypeContract {


    //view层接口
    interface IDiscoveryArticleTypeView extends BaseView {
        //展示列表数据
        void showArticleData(ArrayList<TagContentListBean> dataList);

        //展示列表数据错误
        void showDataError(String msg);

        void refreshSuccess();
        void failure(String msg);
    }

    //model层接口
    interface IDiscoveryArticleTypeModel {

        //获取文章数据
        Call<ResponseBody> getArticleData(String tagId,int sort,int page,int type);

    }


}
