/*
 * Holds one entry made of a nickname and a created_at time kept as a raw string, both null until
 * set.
 */
package com.quarefen.app.model;

public class PointInvtationListBean extends BaseEntity {
    private String nickname;
    private String created_at;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
