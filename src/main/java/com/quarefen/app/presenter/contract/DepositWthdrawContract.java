/*
 * The model call takes no arguments, and the view receives one DepositWithdrawBean, an error
 * message or one of two no-network states depending on whether data is already shown.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.DepositWithdrawBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 充提交易所明细列表合约
 */

public interface DepositWthdrawContract {
    interface IDepositWthdrawView extends BaseView {
        void showData(DepositWithdrawBean data);

        void showDataError(String error);

        void noNetWork();

        void haveDataNoNetWork();
    }

    interface IDepositWthdrawModel {
        Call<ResponseBody> getChaindiggStatistic();
    }
}
