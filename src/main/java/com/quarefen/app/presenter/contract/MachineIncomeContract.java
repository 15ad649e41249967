/*
 * Computes mining income from an electricity price, a coin slug and a profit flag, and loads the
 * coin choices. The view gets the parsed income list, coin strings or an error.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.MachineIncomeListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MachineIncomeContract {
    public interface IMachineIncomeView extends BaseView {
        void showMachineIncome(ArrayList<MachineIncomeListBean> data);

        /**
         * Coins arrive as plain Strings; one of these values is what getMachineIncome takes as
         * slug.
         */
        void showCoinData(ArrayList<String> data);

        void showDataError();

        void failure(String message);

        void refreshSuccess();
    }

    public interface IMachineIncomeModel {
        /**
         * elecPrice is a float, which keeps about seven significant digits, so 123456789 arrives
         * as 123456792.
         */
        Call<ResponseBody> getMachineIncome(float elecPrice, String slug, boolean profit);

       /**
        * Takes no arguments, so the same coin list can be requested once and reused.
        */
       Call<ResponseBody> getMachineCoins();
    }
}
