/*
 * Couples a menu_key string with a HomeModuleBean, storing both references directly as the
 * constructor receives them.
 */
package com.quarefen.app.model.event;

import com.quarefen.app.model.home.HomeModuleBean;

public class FollowItemEvent {
    public String menu_key;
    public HomeModuleBean moduleBean;
    public FollowItemEvent(String menu_key, HomeModuleBean moduleBean) {
        this.menu_key=menu_key;
        this.moduleBean=moduleBean;
    }
}
