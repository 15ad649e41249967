/*
 * Click that passes the view, the position, an int type and the HomeModuleBean.
 */
package com.quarefen.app.listener;

import android.view.View;

import com.quarefen.app.model.home.HomeModuleBean;

public interface OnRecyclerViewItemFollowListener {

    void onItemUpClick(View v, int postion, int type,HomeModuleBean data);
}
