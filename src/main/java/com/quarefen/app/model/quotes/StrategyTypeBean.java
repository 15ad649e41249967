/*
 * Wraps a single list of StrategyTypeItemBean. getList returns the stored reference rather than a
 * copy, and it is null until setList runs.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class StrategyTypeBean extends BaseEntity {
    private List<StrategyTypeItemBean> list;

    public List<StrategyTypeItemBean> getList() {
        return list;
    }

    public void setList(List<StrategyTypeItemBean> list) {
        this.list = list;
    }
}
