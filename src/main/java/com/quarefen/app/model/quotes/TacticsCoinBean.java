/*
 * Pairs one DetailBean header with a list of TacticsCoinItemBean rows. Both start null and are set
 * independently, so a bean can hold a detail without items or the reverse. DetailBean is a static
 * nested class, so it can be built without an enclosing TacticsCoinBean.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class TacticsCoinBean extends BaseEntity {
    private DetailBean detail;
    private List<TacticsCoinItemBean> items;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public List<TacticsCoinItemBean> getItems() {
        return items;
    }

    public void setItems(List<TacticsCoinItemBean> items) {
        this.items = items;
    }

    /**
     * Header values: an int id and period, plus name, description and profit as text. The ints
     * read 0 until set.
     */
    public static class DetailBean extends BaseEntity {
        private int id;
        private String name;
        private String description;
        private int period;
        /**
         * Profit is text, not a number, so it keeps whatever formatting it was given. Callers must
         * parse it before computing with it.
         */
        private String profit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }
    }
}
