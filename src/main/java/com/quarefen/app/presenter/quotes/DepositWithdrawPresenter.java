/*
 * Fetches deposit and withdraw statistics through the model and hands the parsed bean to the view.
 * On failure it tells the view twice: first that there is no network, then the error message text.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.DepositWithdrawBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.DepositWthdrawContract;

import javax.inject.Inject;

public class DepositWithdrawPresenter extends BasePresenter<DepositWthdrawContract.IDepositWthdrawModel, DepositWthdrawContract.IDepositWthdrawView> {

    @Inject
    public DepositWithdrawPresenter(DepositWthdrawContract.IDepositWthdrawModel model, DepositWthdrawContract.IDepositWthdrawView view) {
        super(model, view);
    }

    public void request(){
        // Every call to request enqueues a new call. Results reach the view only through this
        // callback; the call is not kept anywhere.
        mModel.getChaindiggStatistic().enqueue(new ParsedObjectResponseCallBack<DepositWithdrawBean>() {
            @Override
            protected void onParsed(DepositWithdrawBean data) {
                mView.showData(data);
            }

            @Override
            protected void onError(Throwable t, String message) {
                mView.noNetWork();
                mView.showDataError(message);
            }
        });
    }
}
