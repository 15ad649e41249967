/*
 * Describes one invitation with a title, an int state, a start time, and the nicknames of two
 * sides, invite_nickname and invitee_nickname, kept in separate fields with plain accessors.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class InviteGuestBean extends BaseEntity {

    private String invite_nickname;
    private String invitee_nickname;
    /**
     * start_time is a long here, unlike the String start_time of IndexLivesListbean; when unset it
     * reads 0.
     */
    private long start_time;
    private int state;
    private String title;

    public String getInvite_nickname() {
        return invite_nickname;
    }

    public void setInvite_nickname(String invite_nickname) {
        this.invite_nickname = invite_nickname;
    }

    public String getInvitee_nickname() {
        return invitee_nickname;
    }

    public void setInvitee_nickname(String invitee_nickname) {
        this.invitee_nickname = invitee_nickname;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
