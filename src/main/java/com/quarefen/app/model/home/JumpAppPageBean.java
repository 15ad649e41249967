/*
 * Pairs a page name string with a JumpAppPageParamsBean; both stay null until set, and nothing
 * here checks that they agree.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class JumpAppPageBean extends BaseEntity {
    private String page;
    private JumpAppPageParamsBean params;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public JumpAppPageParamsBean getParams() {
        return params;
    }

    public void setParams(JumpAppPageParamsBean params) {
        this.params = params;
    }
}
