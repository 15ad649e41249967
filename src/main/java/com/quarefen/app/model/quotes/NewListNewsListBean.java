/*
 * Pairs an int type with a NewsListBean in extra. extra is null and type is 0 until they are set.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class NewListNewsListBean extends BaseEntity {
    private int type;
    private NewsListBean extra;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NewsListBean getExtra() {
        return extra;
    }

    public void setExtra(NewsListBean extra) {
        this.extra = extra;
    }
}
