/*
 * Fetches a currency list through an unexecuted Call and gives the view the parsed CurrencyBean
 * list, an error message, or a no-network signal.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CurrencyBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CurrencyContract {

    interface ICurrencyModel {
        Call<ResponseBody> getCurrencyList();
    }

    interface ICurrencyView extends BaseView{

        void showDataError(String msg);
        void showData(List<CurrencyBean> currencyBeans);
        void noNetWork();



    }

}
