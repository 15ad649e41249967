/*
 * Stores a clientid string, which this class only writes and never reads.
 */
package com.quarefen.app.model;

public class PushBean extends BaseEntity {
    private String clientid;

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
