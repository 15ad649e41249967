/*
 * Loads exchange trading volume and amount data in pages. The model call takes limit, page, type,
 * order and language. The view receives a list of VolumeAmountExchangeBean, a refresh-done signal,
 * an error message, or empty-page and no-network states.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.VolumeAmountExchangeBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface VolumeAmountContract {

    interface IVolumeAmountView extends BaseView {

        /**
         * 展示数据
         *
         * @param volumeAmountExchangeBeen
         */
        void showDataByExchange(List<VolumeAmountExchangeBean> volumeAmountExchangeBeen);

        /**
         * 刷新成功
         */
        void refreshSuccess();

        /**
         * 数据请求错误
         *
         * @param msg
         */
        void showDataError(String msg);

        /**
         * 加载缺省页
         */
        void haveDataNoNetWork();

        /**
         * 没有网络
         */
        void noNetWork();
    }

    /**
     * Here limit comes before page, unlike the page-then-size order in the other paged calls of
     * these contracts. Both are ints, so swapped arguments still compile.
     */
    interface IVolumeAmountModel {

        /**
         * 获取交易所交易量额
         *
         * @param limit
         * @param page
         * @param type
         * @param order
         * @param lang
         * @return
         */
        Call<ResponseBody> getVolumeAmountByExchange(int limit, int page, String type, String order, String lang);

    }
}
