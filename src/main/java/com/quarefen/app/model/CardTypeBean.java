/*
 * Card type entry that holds a type code and a display name, both as strings.
 */
package com.quarefen.app.model;

public class CardTypeBean extends BaseEntity {
    private String card_type;
    private String card_type_name;

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCard_type_name() {
        return card_type_name;
    }

    public void setCard_type_name(String card_type_name) {
        this.card_type_name = card_type_name;
    }

    /** Returns card_type_name only, so the picker shows that label. */
    @Override
    public String toString() {
        // Returns null when the name was never set, so a picker relying on toString would get null
        // for that entry.
        return card_type_name;
    }
}
