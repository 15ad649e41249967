/*
 * Holds one question's author, content text, long created_at value and two LivesContentsBean
 * references, answer and parent, each stored as given.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.UserInfoBean;

public class LivesQuestionsBean extends BaseEntity {
    private UserInfoBean author;
    /**
     * answer and parent share a type but are separate fields; either may be null, and nothing
     * checks that they differ.
     */
    private LivesContentsBean answer;
    private String content;
    /**
     * A long with no unit set by this code, so values past the int range fit without overflow.
     */
    private long created_at;
    private LivesContentsBean parent;

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    public LivesContentsBean getAnswer() {
        return answer;
    }

    public void setAnswer(LivesContentsBean answer) {
        this.answer = answer;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public LivesContentsBean getParent() {
        return parent;
    }

    public void setParent(LivesContentsBean parent) {
        this.parent = parent;
    }
}
