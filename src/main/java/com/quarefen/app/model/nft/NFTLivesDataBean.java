/*
 * Describes one entry with a title, a cover, a long start_timestamp, an int state, a jump_url with
 * an int jump_type, and a nested UserBean that carries only a nickname.
 */
package com.quarefen.app.model.nft;

import com.quarefen.app.model.BaseEntity;

public class NFTLivesDataBean extends BaseEntity {
    private String title;
    /**
     * Null until setUser is called, so reading a nickname needs getUser() to return non-null
     * first.
     */
    private UserBean user;
    private long start_timestamp;
    /**
     * state and jump_type are ints that are only stored here. Nothing in this class gives meaning
     * to particular values, and both read 0 when unset.
     */
    private int state;
    private String cover;
    private String jump_url;
    private int jump_type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public long getStart_timestamp() {
        return start_timestamp;
    }

    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    /**
     * Static nested type, so it can be created without an NFTLivesDataBean instance. It holds only
     * the nickname string.
     */
    public static class UserBean extends BaseEntity {
        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
