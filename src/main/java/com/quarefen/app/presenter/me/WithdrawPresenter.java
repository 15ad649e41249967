/*
 * Supplies the withdrawal history to the view. getHistory builds a fixed list locally and hands it
 * to the view synchronously, without calling the model.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.WithdrawHistoryBean;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.WithdrawContract;

import java.util.ArrayList;

import javax.inject.Inject;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.IWithdrawModel, WithdrawContract.IWithdrawView> {
    @Inject
    public WithdrawPresenter(WithdrawContract.IWithdrawModel model, WithdrawContract.IWithdrawView view) {
        super(model, view);
    }

    /**
     * The list always has three entries with the same content and time text. The first has status
     * 1 and the other two have status 2. mView.getHistoryList runs on the calling thread before
     * this method returns.
     */
    public void getHistory() {
        ArrayList<WithdrawHistoryBean> datas = new ArrayList<>();
        datas.clear();
        WithdrawHistoryBean bean1 = new WithdrawHistoryBean();
        bean1.setContent("提取申请成功 76.33HT积分");
        bean1.setTime("2019-05-05 23:33");
        bean1.setStatus(1);
        WithdrawHistoryBean bean2 = new WithdrawHistoryBean();
        bean2.setContent("提取申请成功 76.33HT积分");
        bean2.setTime("2019-05-05 23:33");
        bean2.setStatus(2);
        WithdrawHistoryBean bean3 = new WithdrawHistoryBean();
        bean3.setContent("提取申请成功 76.33HT积分");
        bean3.setTime("2019-05-05 23:33");
        bean3.setStatus(2);
        datas.add(bean1);
        datas.add(bean2);
        datas.add(bean3);

        mView.getHistoryList(datas);
    }
}
