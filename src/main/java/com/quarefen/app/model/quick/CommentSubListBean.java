/*
 * Holds one CommentBean as comment_info, a list of further CommentBean items and an integer count.
 */
package com.quarefen.app.model.quick;

import java.util.List;

public class CommentSubListBean {
    private CommentBean comment_info;
    private List<CommentBean> list;
    /**
     * Set independently of list; no code here ties it to the list size, so the two may differ.
     */
    private int count;

    public CommentBean getComment_info() {
        return comment_info;
    }

    public void setComment_info(CommentBean comment_info) {
        this.comment_info = comment_info;
    }

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
