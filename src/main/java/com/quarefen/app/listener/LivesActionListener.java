/*
 * Forbid needs a user id and seconds. Quote and thank take the bean, reply takes a position, and
 * delete takes a message id.
 */
package com.quarefen.app.listener;

import com.quarefen.app.model.live.LivesInteractivesBean;

public interface LivesActionListener {
    void toForbidden(int userId, int sec);//禁言
    void toQuote(LivesInteractivesBean bean);//引用
    void toReply(int position);//评论
    void toDelete(int msgId);//删除
    void toThank(LivesInteractivesBean bean);
}
