/*
 * Pairs a model that builds Retrofit calls for the withdrawal history and for a withdrawal (score,
 * name, mobile) with a view that gets the history list or a success signal.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.WithdrawHistoryBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WithdrawContract {
    interface IWithdrawModel {
        Call<ResponseBody> getWithdrawHistory();
        Call<ResponseBody> withdraw(String score, String name, String mobile);
    }

    interface IWithdrawView extends BaseView {
        void getHistoryList(ArrayList<WithdrawHistoryBean> withdrawHistoryItems);
        void withdrawSuccess();
    }
}
