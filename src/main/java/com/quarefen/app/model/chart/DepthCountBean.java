/*
 * Wraps a single int count. The constructor requires a starting value, and the setter replaces
 * that value outright. Being an int, the count cannot go past Integer.MAX_VALUE.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

/**
 * Describe: 某个深度累计的总数量
 */
public class DepthCountBean extends BaseEntity {

    /**
     * 深度累计数量
     */
    private int depthCount;

    public DepthCountBean(int depthCount) {
        this.depthCount = depthCount;
    }

    public int getDepthCount() {
        return depthCount;
    }

    public void setDepthCount(int depthCount) {
        this.depthCount = depthCount;
    }
}
