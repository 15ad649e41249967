/*
 * Declares the view callbacks and the model call for a paged list of GitHub code entries. The
 * model returns a raw Retrofit call taking page, page size, sort and order. Results reach the view
 * as a GitCodeBean list or through one of several error and no-network callbacks.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.GitCodeBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface GitHubCodeContract {

    interface IGitHubCodeView extends BaseView {

        /**
         * 展示数据
         * @param listBeen
         */
        void showCodeData(List<GitCodeBean> listBeen);

        /**
         * 刷新成功
         */
        void refreshSuccess();

        /**
         * 展示请求数据错误
         */
        void showDataError(String msg);

        /**
         * 空白缺省页面
         */
        void haveDataNoNetWork();

        /**
         *没有网络
         */
        void noNetWork();
        /**
         * Takes no message, unlike showDataError, so the view must supply its own error text.
         */
        void showErrorData();
    }

    interface IGitHubCodeModel{
        /**
         * 获取gitHub 数据
         * @param page
         * @param pageSize
         * @param sort
         * @param order
         * @return
         */
        Call<ResponseBody> getCodeData(int page,int pageSize,String sort,String order);

    }

}
