/*
 * Callback for a click on a column list item, carrying its position, name and group.
 */
package com.quarefen.app.utils;

import android.view.View;

/**
 * 可添加栏目列表的点击：被点的条目、其位置、栏目名和所在分组
 */
public interface InterClick {
    void commentItemClick(View v, int position, String name, int groupPosition);
}
