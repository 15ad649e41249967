/*
 * Invite, remove and edit each receive the affected InviteGuestsBean.
 */
package com.quarefen.app.listener;

import com.quarefen.app.model.live.InviteGuestsBean;

public interface ManageGuestActionListener {
    void toInvite(InviteGuestsBean bean);//邀请
    void toRemove(InviteGuestsBean bean);//移除
    void toEdit(InviteGuestsBean bean);//编辑
}
