/*
 * Carries one public int type chosen by whoever constructs it.
 */
package com.quarefen.app.model.event;

/**
 *    desc   : 分享列表的操作
 */
public class FansShareActionEvent {
    public int type;

    public FansShareActionEvent(int type) {
        this.type = type;
    }
}
