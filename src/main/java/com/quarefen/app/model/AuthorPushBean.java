/*
 * One author entry with id, pid, an is_push value, an avatar string and a nickname, each behind a
 * getter and a setter.
 */
package com.quarefen.app.model;

public class AuthorPushBean extends BaseEntity {
    private int id;
    private int pid;
    /**
     * Stored as an int rather than a boolean, so callers compare it against numbers.
     */
    private int is_push;
    private String avatar;
    private String nickname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getIs_push() {
        return is_push;
    }

    public void setIs_push(int is_push) {
        this.is_push = is_push;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
