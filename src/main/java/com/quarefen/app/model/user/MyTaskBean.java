/*
 * Describes one task on top of BaseEntity: a name, description and button text, an int score, a
 * daily maximum, today's completed count, a completed flag and an action id. Every field is plain
 * storage; the class neither compares today_completed_count with daily_max nor sets completed
 * itself.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class MyTaskBean extends BaseEntity {
    private String name;
    private int score;
    private int daily_max;
    private String description;
    /**
     * Independent of completed and daily_max; a caller that wants them consistent must update each
     * one.
     */
    private int today_completed_count;
    private String btn_text;
    private boolean completed;
    /**
     * Returned by getAction_id exactly as set; 0 until a setter runs.
     */
    private int action_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getDaily_max() {
        return daily_max;
    }

    public void setDaily_max(int daily_max) {
        this.daily_max = daily_max;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getToday_completed_count() {
        return today_completed_count;
    }

    public void setToday_completed_count(int today_completed_count) {
        this.today_completed_count = today_completed_count;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getAction_id() {
        return action_id;
    }

    public void setAction_id(int action_id) {
        this.action_id = action_id;
    }
}
