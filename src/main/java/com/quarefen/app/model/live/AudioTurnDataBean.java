/*
 * Holds the result of one speech-to-text request: an int state flag and the recognized words, each
 * read and replaced unchanged by its accessor.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

public class AudioTurnDataBean extends BaseEntity {
    private int state; // 0 语音转文字失败；1 语音转文字成功
    private String voice_words;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getVoice_words() {
        return voice_words;
    }

    public void setVoice_words(String voice_words) {
        this.voice_words = voice_words;
    }
}
