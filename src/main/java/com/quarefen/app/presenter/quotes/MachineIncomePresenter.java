/*
 * Drives two independent requests: one loads a list of coins, and the other loads income figures
 * for the caller's inputs. Each enqueues the model's call with a callback that checks status_code.
 * When it is 0, the callback sends bean.getData().getData() to the view; otherwise it sends the
 * message to failure, and transport errors also go to failure. Only the income request reports
 * refreshSuccess, so the two methods leave the view in different states when they finish.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.MachineIncomeCoinHomeBean;
import com.quarefen.app.model.quotes.MachineIncomeHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.MachineIncomeContract;

import javax.inject.Inject;

public class MachineIncomePresenter extends BasePresenter<MachineIncomeContract.IMachineIncomeModel,MachineIncomeContract.IMachineIncomeView> {
    @Inject
    public MachineIncomePresenter(MachineIncomeContract.IMachineIncomeModel iMachineIncomeModel, MachineIncomeContract.IMachineIncomeView iMachineIncomeView) {
        super(iMachineIncomeModel, iMachineIncomeView);
    }

    /**
     * Loads the coin list. Neither path calls refreshSuccess, and a failed request is passed to
     * failure with its error message.
     */
    public void getMachineCoins(){
        mModel.getMachineCoins().enqueue(new ParsedObjectResponseCallBack<MachineIncomeCoinHomeBean>() {
            @Override
            protected void onError(Throwable t, String errorMsg) {
                mView.failure(errorMsg);
            }

            @Override
            protected void onParsed(MachineIncomeCoinHomeBean bean) {
                // For example, a status_code of 0 fills the coin list through showCoinData, while
                // 2 shows the server's message through failure.
                if(bean.getStatus_code()==0){
                    mView.showCoinData(bean.getData().getData());
                }else{
                    mView.failure(bean.getMessage());
                }
            }
        });
    }

    /**
     * elecPrice, slug and profit are passed unchanged to the model request.
     */
    public void getMachineIncome(float elecPrice, String slug,boolean profit){
        mModel.getMachineIncome(elecPrice,slug,profit).enqueue(new ParsedObjectResponseCallBack<MachineIncomeHomeBean>() {
            @Override
            protected void onError(Throwable t, String errorMsg) {
                // refreshSuccess is called before failure here, and in onParsed it runs before the
                // status check. The view therefore hears refreshSuccess exactly once per income
                // response, whether it succeeded or not.
                mView.refreshSuccess();
                mView.failure(errorMsg);
            }

            @Override
            protected void onParsed(MachineIncomeHomeBean bean) {
                mView.refreshSuccess();
                if(bean.getStatus_code()==0){
                    mView.showMachineIncome(bean.getData().getData());
                }else{
                    mView.failure(bean.getMessage());
                }
            }
        });
    }
}
