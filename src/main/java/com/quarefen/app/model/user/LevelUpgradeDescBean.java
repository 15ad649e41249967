/*
 * Pairs a condition description string with a list of Integer values named level_up, each behind a
 * plain getter and setter over BaseEntity.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class LevelUpgradeDescBean extends BaseEntity {

    private String condition_desc;
    /**
     * The list holds boxed Integer values, so entries may be null and must be checked before
     * unboxing.
     */
    private List<Integer> level_up;

    public List<Integer> getLevel_up() {
        return level_up;
    }

    public void setLevel_up(List<Integer> level_up) {
        this.level_up = level_up;
    }

    public String getCondition_desc() {
        return condition_desc;
    }

    public void setCondition_desc(String condition_desc) {
        this.condition_desc = condition_desc;
    }

}
