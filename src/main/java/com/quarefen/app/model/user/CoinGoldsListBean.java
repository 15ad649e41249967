/*
 * Holds one entry of a coin record: its id, coin count, task name, outflow and inflow amounts, and
 * creation time. Each is read and written through a plain getter and setter on top of BaseEntity.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class CoinGoldsListBean extends BaseEntity {

    private int id;
    private int gcoin_num;
    private String task_name;
    private int outflow;
    private int inflow;
    /**
     * This field is a long, so it can hold values past the int range that the other fields are
     * limited to. It is 0 until set.
     */
    private long created_at;

    public int getInflow() {
        return inflow;
    }

    public void setInflow(int inflow) {
        this.inflow = inflow;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGcoin_num() {
        return gcoin_num;
    }

    public void setGcoin_num(int gcoin_num) {
        this.gcoin_num = gcoin_num;
    }

    public int getOutflow() {
        return outflow;
    }

    public void setOutflow(int outflow) {
        this.outflow = outflow;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

}
