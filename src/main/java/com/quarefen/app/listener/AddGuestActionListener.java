/*
 * Implementers get the affected LivesGust entry for both the remove and the edit action.
 */
package com.quarefen.app.listener;

import com.quarefen.app.dao.LivesGust;

//添加嘉宾后的操作
public interface AddGuestActionListener {
    void toRemove(LivesGust bean);//移除
    void toEdit(LivesGust bean);//编辑
}
