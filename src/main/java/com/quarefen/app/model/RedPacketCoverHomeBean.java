/*
 * Wraps only a list of RedBagCoverBean entries, with no status code or message field.
 */
package com.quarefen.app.model;

import java.util.List;

public class RedPacketCoverHomeBean extends BaseEntity {
    private List<RedBagCoverBean> data;

    public List<RedBagCoverBean> getData() {
        return data;
    }

    public void setData(List<RedBagCoverBean> data) {
        this.data = data;
    }
}
