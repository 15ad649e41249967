/*
 * Holds one entry of a session list as plain mutable state: the int id in to, the last message's
 * text, image, id and time (as a long and as a separate string), the other party's avatar and
 * nickname, and an unread count. Every accessor reads or writes one field directly, with no checks
 * or conversion.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class SessionBean extends BaseEntity {
    private int to;
    private String last_content;
    private String last_image;
    /**
     * The long and string forms of the last message time are set independently, and nothing here
     * keeps last_message_time_str in step with last_message_time.
     */
    private long last_message_time;
    private String last_message_time_str;
    private String last_message_id;
    private String opposite_avatar;
    private String opposite_nickname;
    /**
     * Starts at 0 and accepts any int, including negatives, because no setter clamps it.
     */
    private int unread;

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public String getLast_content() {
        return last_content;
    }

    public void setLast_content(String last_content) {
        this.last_content = last_content;
    }

    public String getLast_image() {
        return last_image;
    }

    public void setLast_image(String last_image) {
        this.last_image = last_image;
    }

    public long getLast_message_time() {
        return last_message_time;
    }

    public void setLast_message_time(long last_message_time) {
        this.last_message_time = last_message_time;
    }

    public String getLast_message_time_str() {
        return last_message_time_str;
    }

    public void setLast_message_time_str(String last_message_time_str) {
        this.last_message_time_str = last_message_time_str;
    }

    public String getLast_message_id() {
        return last_message_id;
    }

    public void setLast_message_id(String last_message_id) {
        this.last_message_id = last_message_id;
    }

    public String getOpposite_avatar() {
        return opposite_avatar;
    }

    public void setOpposite_avatar(String opposite_avatar) {
        this.opposite_avatar = opposite_avatar;
    }

    public String getOpposite_nickname() {
        return opposite_nickname;
    }

    public void setOpposite_nickname(String opposite_nickname) {
        this.opposite_nickname = opposite_nickname;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
