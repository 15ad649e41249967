/*
 * Up and down clicks both pass the view, the position, an int type and the CalendarListBean row.
 */
package com.quarefen.app.listener;

import android.view.View;

import com.quarefen.app.model.quick.CalendarListBean;

public interface OnCalendarRecycleItemUpClickListener {
    void onItemUpClick(View v, int position,int type, CalendarListBean data);

    void onItemDownClick(View v, int position, int type, CalendarListBean data);
}
