/*
 * Extra keys for account, password, mode, room id and app key.
 */
package com.quarefen.app.view.live.constants;

public interface Extras {

    /**
     * extra字段
     */
    String ACCOUNT = "account";
    String PWD = "pwd";
    String MODE = "mode";
    String ROOM_ID = "room_id";
    String APP_KEY = "app_key";
}
