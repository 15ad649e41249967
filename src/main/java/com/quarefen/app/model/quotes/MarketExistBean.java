/*
 * Returns two boolean flags together, read through is-prefixed getters as the JavaBean convention
 * uses for primitive booleans. Each flag defaults to false when never set, so a missing value
 * reads the same as a negative answer.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class MarketExistBean extends BaseEntity {

    private boolean userMarketExist;
    private boolean userMarketReminderExist;

    public boolean isUserMarketExist() {
        return userMarketExist;
    }

    public void setUserMarketExist(boolean userMarketExist) {
        this.userMarketExist = userMarketExist;
    }

    public boolean isUserMarketReminderExist() {
        return userMarketReminderExist;
    }

    public void setUserMarketReminderExist(boolean userMarketReminderExist) {
        this.userMarketReminderExist = userMarketReminderExist;
    }
}
