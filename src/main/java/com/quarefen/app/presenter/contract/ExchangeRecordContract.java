/*
 * Serves one record view from two paged model calls, one for exchange records and one for prize
 * records, each taking page and numBer. Each list has its own show method, showRecordData and
 * showMyPrizeData, but both share showDataError, so an error string does not say which list
 * failed.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.ExchangeRecordListBean;
import com.quarefen.app.model.user.PrizeRecordListBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ExchangeRecordContract {

    //view层接口
    interface IExchangeRecordView extends BaseView {

        void showRecordData(List<ExchangeRecordListBean> dataList);

        void showMyPrizeData(List<PrizeRecordListBean> dataList);

        //展示记录列表错误
        void showDataError(String msg);
        void refreshSuccess();

        void noNetWork();
        void haveDataNoNetWork();

    }

    //model层接口
    interface IExchangeRecordModel {
        //获取兑换记录
        Call<ResponseBody> getExchangeRecordList(int page,int numBer);

        //获取我的抽奖记录
        Call<ResponseBody> getMyPrizeList(int page,int numBer);

    }


}
