/*
 * Carries four text values for one calendar exchange entry: exchange_name, name_cn, icon and code.
 * Each getter returns the stored String and each setter replaces it as given, with no trimming or
 * checks, so any field may be null until set.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;

public class CalendarExchange extends BaseEntity {
    private String exchange_name;
    private String name_cn;
    private String icon;
    private String code;

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
