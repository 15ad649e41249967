/*
 * Single callback that reports the chosen send type as an int.
 */
package com.quarefen.app.listener;

public interface ChooseSendTypeListener {

    void chooseType(int type);
}
