/*
 * Holds deposit and withdraw counts and scores as text alongside a list of DWBean rows, with plain
 * accessors only. No figure is computed from listData here, so the totals can disagree with the
 * list when they are set separately.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class DepositWithdrawBean extends BaseEntity {

    private String deposit_count;
    private String deposit_score;
    private String withdraw_count;
    private String withdraw_score;
    /**
     * The getter returns the same list that was set, so a caller that modifies it changes this
     * bean's content; null until setListData runs.
     */
    private List<DWBean> listData;
    public String getDeposit_count() {
        return deposit_count;
    }

    public void setDeposit_count(String deposit_count) {
        this.deposit_count = deposit_count;
    }

    public String getDeposit_score() {
        return deposit_score;
    }

    public void setDeposit_score(String deposit_score) {
        this.deposit_score = deposit_score;
    }

    public String getWithdraw_count() {
        return withdraw_count;
    }

    public void setWithdraw_count(String withdraw_count) {
        this.withdraw_count = withdraw_count;
    }

    public String getWithdraw_score() {
        return withdraw_score;
    }

    public void setWithdraw_score(String withdraw_score) {
        this.withdraw_score = withdraw_score;
    }

    public List<DWBean> getListData() {
        return listData;
    }

    public void setListData(List<DWBean> listData) {
        this.listData = listData;
    }
}
