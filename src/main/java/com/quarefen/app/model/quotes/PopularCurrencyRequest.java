package com.quarefen.app.model.quotes;

import java.util.List;

/**
 * JSON body of the price-by-slugs request: the slugs of the currencies asked for.
 */
public class PopularCurrencyRequest {
    private List<String> slugs;

    public PopularCurrencyRequest(List<String> slugs) {
        this.slugs = slugs;
    }
}
