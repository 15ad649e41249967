/*
 * Pairs two lists of strings under fixed field names, with no BaseEntity parent and no logic; each
 * list is null until its setter runs.
 */
package com.quarefen.app.model.quotes;

import java.util.List;

public class PostCurrencyBean {
    private List<String> bch;
    private List<String> eth;

    public List<String> getBch() {
        return bch;
    }

    public void setBch(List<String> bch) {
        this.bch = bch;
    }

    public List<String> getEth() {
        return eth;
    }

    public void setEth(List<String> eth) {
        this.eth = eth;
    }
}
