/*
 * Carries one request parameter, convert_currency, on top of whatever BaseEntity provides; the
 * sample value is a hyphen-joined string.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

public class ParametersPostPriceBean extends BaseEntity {

    /**
     * convert_currency : en-usdt
     */

    private String convert_currency;

    public String getConvert_currency() {
        return convert_currency;
    }

    public void setConvert_currency(String convert_currency) {
        this.convert_currency = convert_currency;
    }
}
