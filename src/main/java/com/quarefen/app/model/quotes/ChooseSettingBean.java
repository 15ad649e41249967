/*
 * Holds two checkable option lists, signals and exchanges, plus an is_user_market integer.
 * ExchangesBean and SignalsBean have the same shape, an id string, a name and a checked flag, but
 * they are separate classes, so a list of one cannot be assigned to the other field. Each accessor
 * stores or returns its value directly.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ChooseSettingBean extends BaseEntity {
    private List<SignalsBean> signals;
    private List<ExchangesBean> exchanges;
    /**
     * An int rather than a boolean, so values other than 0 and 1 are accepted unchanged.
     */
    private int is_user_market;

    public List<SignalsBean> getSignals() {
        return signals;
    }

    public void setSignals(List<SignalsBean> signals) {
        this.signals = signals;
    }

    public List<ExchangesBean> getExchanges() {
        return exchanges;
    }

    public void setExchanges(List<ExchangesBean> exchanges) {
        this.exchanges = exchanges;
    }

    public int getIs_user_market() {
        return is_user_market;
    }

    public void setIs_user_market(int is_user_market) {
        this.is_user_market = is_user_market;
    }

    public static class ExchangesBean extends BaseEntity {
        /**
         * The id is text, not a number, so compare ids with equals rather than ==.
         */
        private String id;
        private String name;
        /**
         * checked starts false and changes only through setChecked; toggling it on an item already
         * in a list edits that shared item.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class SignalsBean extends BaseEntity {
        private String id;
        private String name;
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
