/*
 * Static values and mutable shared state: the site domain, point-action names keyed by id, and the
 * ids and shown flags of the home-screen widgets.
 */
package com.quarefen.app.common;

import java.util.HashMap;
import java.util.Map;

public class Constant {

    /** 本站链接都含有的域名 */
    public static final String QUAREFEN_URL = "quarefen.com";

    /** 积分行为名称，按 action_id 存取 */
    public static final Map<Integer, String> NEW_POINTDATA = new HashMap<>();

    /** 桌面小部件：资讯小部件的 id，两个小部件是否显示 */
    public static int[] mAppWidgetIds;
    public static boolean isNewsWidgetShow;
    public static boolean isQuickWidgetShow;
}
