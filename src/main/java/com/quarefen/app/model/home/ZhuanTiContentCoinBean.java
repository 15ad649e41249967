/*
 * Holds a key, a name and an ArrayList of nested ZhuantiCurrency records, each of which carries
 * only a slug string.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ZhuanTiContentCoinBean extends BaseEntity {

    /**
     * The field and its accessors are spelled currencys; renaming them changes the bean property
     * name.
     */
    private ArrayList<ZhuantiCurrency> currencys;
    private String key;
    private String name;

    public ArrayList<ZhuantiCurrency> getCurrencys() {
        return currencys;
    }

    public void setCurrencys(ArrayList<ZhuantiCurrency> currencys) {
        this.currencys = currencys;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static and Serializable, so a currency record stands alone without the outer bean.
     */
    public static class ZhuantiCurrency implements Serializable {

        private String slug;

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }
}
