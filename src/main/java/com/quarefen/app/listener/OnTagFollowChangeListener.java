/*
 * Callback that passes a tag id, its follow count and status, and the ImageView that was pressed.
 */
package com.quarefen.app.listener;

import android.widget.ImageView;

public interface OnTagFollowChangeListener {
     void _onFollowBtnClickListener(int tagId, int followNum, int followStatus, ImageView followBtn);

}
