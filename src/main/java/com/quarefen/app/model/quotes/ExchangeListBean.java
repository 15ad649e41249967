/*
 * Describes an exchange entry by a code, a name and an icon text, plus a select flag.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ExchangeListBean extends BaseEntity {
    private String code;
    private String exchange_name;
    private String icon;
    /**
     * Starts false and changes only through setSelect. Nothing in this class ties it to code or
     * name, so two entries with the same code can hold different select values.
     */
    private boolean select;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
