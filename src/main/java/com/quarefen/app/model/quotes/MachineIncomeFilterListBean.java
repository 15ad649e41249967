/*
 * Holds one filter entry: a data text, a float price, two int type codes and a select flag, all
 * stored as given.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class MachineIncomeFilterListBean extends BaseEntity {
    private String data;
    private float price;
    /**
     * valueType and type are independent ints; setting one never changes the other, and both read
     * 0 when unset.
     */
    private int valueType;
    private int type;
    /**
     * Starts false; only setSelect changes it.
     */
    private boolean select;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
