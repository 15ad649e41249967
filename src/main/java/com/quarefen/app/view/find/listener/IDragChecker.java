/*
 * A check, given a view, for whether a drag may start.
 */
package com.quarefen.app.view.find.listener;

import android.view.View;

public interface IDragChecker {
    /**
     * @return  视图是否已经滚动到了底部（末端）
     */
    boolean canDrag(View directView);
}
