/*
 * Holds a currency choice: a type text, a name text, a slug, an int type, a hint flag and a
 * version string. Each is read and written directly, with no validation.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class CurrencyBean extends BaseEntity {
    private String currency_type;
    private String slug;
    private int type;
    private String currency_name;
    /**
     * Defaults to false when never set; isHint is its getter.
     */
    private boolean hint;
    /**
     * Kept as plain text, so any comparison of versions is textual unless a caller parses it.
     */
    private String version;

    public String getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public boolean isHint() {
        return hint;
    }

    public void setHint(boolean hint) {
        this.hint = hint;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
