/*
 * Manage passes an InviteGuestsBean but add passes a LivesGust, so the two models differ.
 */
package com.quarefen.app.listener;

import com.quarefen.app.dao.LivesGust;
import com.quarefen.app.model.live.InviteGuestsBean;

public interface GuestActionListener {
    void toManageAction(InviteGuestsBean bean);//管理嘉宾
    void toAddAction(LivesGust bean);//添加嘉宾
}
