/*
 * Holds one comment as a nickname and its content text. Both are plain strings that are not
 * checked, so either may be null when unset.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;

public class ColumnDynamicCommentBean extends BaseEntity {
    private String nickname;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
