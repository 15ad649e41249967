/*
 * Holds only one NewExchangeSearchBean in data, with no status code or message beside it.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ExchangeSearchHomeBean extends BaseEntity {
    private NewExchangeSearchBean data;

    public NewExchangeSearchBean getData() {
        return data;
    }

    public void setData(NewExchangeSearchBean data) {
        this.data = data;
    }
}
