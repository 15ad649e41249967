/*
 * Pairs a reminder flag with one QuotesListBean as a mutable holder; the flag reads false and the
 * list bean reads null until their setters run.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class AllMarkerBean extends BaseEntity {

    private boolean is_reminded;
    private QuotesListBean quotesListBean;

    public boolean isIs_reminded() {
        return is_reminded;
    }

    public void setIs_reminded(boolean is_reminded) {
        this.is_reminded = is_reminded;
    }

    public QuotesListBean getQuotesListBean() {
        return quotesListBean;
    }

    public void setQuotesListBean(QuotesListBean quotesListBean) {
        this.quotesListBean = quotesListBean;
    }
}
