/*
 * Submit returns the PostCommentInputBean with the typed text; the other callbacks take no data.
 */
package com.quarefen.app.listener;

import com.quarefen.app.model.home.PostCommentInputBean;

public interface PostCommentInputSubmitListener {
    void toSubmit(PostCommentInputBean data, String content);//点击发送按钮

    void contentIsNull();//没有输入数据

    void dismiss();
}
