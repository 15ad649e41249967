/*
 * Follow click that passes the view, two positions and the AuthorBean.
 */
package com.quarefen.app.listener;

import android.view.View;

import com.quarefen.app.model.home.AuthorBean;

public interface OnIndexItemFollowListener {
    void onDoFollowClick(View v, int position, int pos, AuthorBean data);
}
