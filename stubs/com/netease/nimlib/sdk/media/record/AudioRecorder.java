// Stand-in for NetEase IM's AudioRecorder: the voice recorder; nothing records here, so its level is always 0.
package com.netease.nimlib.sdk.media.record;

public class AudioRecorder {

    public int getCurrentRecordMaxAmplitude() {
        return 0;
    }
}
