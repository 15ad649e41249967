/*
 * Integer codes for the room entry mode: normal or independent.
 */
package com.quarefen.app.view.live.constants;

public interface EnterMode {

    /**
     * 房间模式
     */
    int NORMAL = 0; // 普通模式
    int INDEPENDENT = 1; // 独立模式
}
