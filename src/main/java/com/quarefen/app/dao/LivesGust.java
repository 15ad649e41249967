/*
 * Holds one guest row of LIVES_GUST: an auto-incremented id, an int user id, and nickname, avatar
 * and introduction strings, all read and written through LivesGustDao's getters, setters and
 * all-args constructor. It implements Serializable, so an instance can be written to a Java object
 * stream.
 */
package com.quarefen.app.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 创建直播时暂存的嘉宾
 */
@Entity
public class LivesGust implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized before a compatible class change
     * readable afterwards.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until inserted; LivesGustDao then sets it to the row id SQLite assigned.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Because this is a primitive int, an unset value is 0 rather than null, which matches the NOT
     * NULL USER_ID column.
     */
    private int user_id;
    private String nickname;
    private String avatar;
    private String introduction;

    /**
     * The argument order matches the column order in which LivesGustDao.readEntity reads the
     * cursor.
     */
    public LivesGust(Long id, int user_id, String nickname, String avatar, String introduction) {
        this.id = id;
        this.user_id = user_id;
        this.nickname = nickname;
        this.avatar = avatar;
        this.introduction = introduction;
    }

    public LivesGust() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
