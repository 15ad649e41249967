/*
 * What BaseAudioControl needs from a voice clip to play and compare it.
 */
package com.quarefen.app.utils.audioplayer;

/**
 * 可播放的语音：时长（毫秒）、地址，以及是否是同一条
 */
public interface Playable {
    long getDuration();

    String getPath();

    boolean isAudioEqual(Playable audio);
}
