/*
 * Holds a card status string and a card time name, with plain accessors over BaseEntity.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class IdCardTimeBean extends BaseEntity {

    private String card_status;
    private String card_time_name;

    public String getCard_status() {
        return card_status;
    }

    public void setCard_status(String card_status) {
        this.card_status = card_status;
    }

    public String getCard_time_name() {
        return card_time_name;
    }

    public void setCard_time_name(String card_time_name) {
        this.card_time_name = card_time_name;
    }

    /**
     * The text form is only the card time name and leaves the status out. It is null until the
     * name is set.
     */
    @Override
    public String toString() {
        return card_time_name;
    }
}
