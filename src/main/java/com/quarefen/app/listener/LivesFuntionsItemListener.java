/*
 * Dispatches an action by its string type together with its LivesContentsBean item.
 */
package com.quarefen.app.listener;

import com.quarefen.app.model.live.LivesContentsBean;

/**
 * livesFuntions
 */
public interface LivesFuntionsItemListener {
    void livesFuntions(String type, LivesContentsBean data);
}
