/*
 * Wraps a single CommentSubListBean; getData returns null until setData has been called.
 */
package com.quarefen.app.model.quick;

public class CommentSubBean {
    private CommentSubListBean data;

    public CommentSubListBean getData() {
        return data;
    }

    public void setData(CommentSubListBean data) {
        this.data = data;
    }
}
