/*
 * Gathers the values for one comment: a comment id, a forum id, a nickname, a parent id and a
 * target user id, each with a plain getter and setter.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class PostCommentInputBean extends BaseEntity {

    /**
     * comment_id and parent_id are Strings while forum_id and to_user_id are ints. Before they are
     * set, the ints read 0 and the Strings read null.
     */
    private String comment_id;
    private int forum_id;
    private String nickName;
    private String parent_id;
    private int to_user_id;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public int getForum_id() {
        return forum_id;
    }

    public void setForum_id(int forum_id) {
        this.forum_id = forum_id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }
}
