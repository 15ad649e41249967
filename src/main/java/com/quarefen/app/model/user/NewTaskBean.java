/*
 * Describes one task on top of BaseEntity with name, description and img strings, an int
 * once_gcoin, a completion count, a daily maximum, a completed flag and an int type. Fields are
 * only stored and returned; no method here derives complelted from complelted_times and daily_max.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class NewTaskBean extends BaseEntity {
    private String name;
    private String description;
    private int once_gcoin;
    private String img;
    /**
     * Kept apart from daily_max; nothing here caps it, so a value above the maximum is stored as
     * given.
     */
    private int complelted_times;
    private int daily_max;
    private boolean complelted;
    private int type;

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

    public int getOnce_gcoin() {
        return once_gcoin;
    }

    public void setOnce_gcoin(int once_gcoin) {
        this.once_gcoin = once_gcoin;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getComplelted_times() {
        return complelted_times;
    }

    public void setComplelted_times(int complelted_times) {
        this.complelted_times = complelted_times;
    }

    public int getDaily_max() {
        return daily_max;
    }

    public void setDaily_max(int daily_max) {
        this.daily_max = daily_max;
    }

    public boolean isComplelted() {
        return complelted;
    }

    public void setComplelted(boolean complelted) {
        this.complelted = complelted;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
