/*
 * Carries one home mission record as plain mutable fields: two int codes, status and type, and
 * three strings for content, reward and description. Each field is read and written through its
 * own getter and setter with no checks.
 */
package com.quarefen.app.model;

public class HomeMissionBean extends BaseEntity {
    /**
     * Defaults to 0 until set, and no range is checked here.
     */
    private int status;
    private int type;
    private String content;
    private String reward;
    private String description;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
