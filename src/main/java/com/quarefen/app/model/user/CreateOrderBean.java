/*
 * Holds a code string and an int consumed amount, with plain accessors over BaseEntity. Code is
 * null and consumed is 0 until set.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class CreateOrderBean extends BaseEntity {

    private String code;
    private int consumed;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getConsumed() {
        return consumed;
    }

    public void setConsumed(int consumed) {
        this.consumed = consumed;
    }

}
