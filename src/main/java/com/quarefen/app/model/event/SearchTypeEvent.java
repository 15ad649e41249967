/*
 * Pairs an int type, taken from the searchTypeId argument, with a long time.
 */
package com.quarefen.app.model.event;

import com.quarefen.app.model.BaseEntity;

public class SearchTypeEvent extends BaseEntity {
public int type;
public long time;
    public SearchTypeEvent(int searchTypeId,long time) {
        this.type = searchTypeId;
        this.time=time;
    }
}
