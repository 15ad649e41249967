/*
 * BaseEntity subclass holding a searchTypeId, a keyword, the ints order, rule and date, and a long
 * time value.
 */
package com.quarefen.app.model.event;

import com.quarefen.app.model.BaseEntity;

public class SearchEvent extends BaseEntity {

    public int searchTypeId;
    public String keyword;
    public int order;
    public int rule;
    public int date;
    public long time;

    /**
     * order, rule and date are all ints, so arguments passed in the wrong order still compile
     * silently.
     */
    public SearchEvent(int searchTypeId, String keyword, int order, int rule, int date,long time) {
        this.searchTypeId = searchTypeId;
        this.keyword = keyword;
        this.order = order;
        this.rule = rule;
        this.date = date;
        this.time=time;
    }
}
