/*
 * Plays LivesMessageBean voice messages through BaseAudioControl, turning each one into an
 * AudioMessageLocalPlayable.
 */
package com.quarefen.app.utils.audioplayer;

import android.content.Context;

import com.quarefen.app.model.live.LivesMessageBean;

/**
 * 直播间里后台下发的语音消息（LivesMessageBean）的播放
 */
public class MessageAudioLocalControl extends BaseAudioControl<LivesMessageBean> {

    private static MessageAudioLocalControl instance;

    private MessageAudioLocalControl(Context context) {
        super(context);
    }

    public static MessageAudioLocalControl getInstance(Context context) {
        // One instance, made on the first call with that caller's context; contexts passed later
        // are not used.
        if (instance == null) {
            instance = new MessageAudioLocalControl(context);
        }
        return instance;
    }

    @Override
    protected Playable toPlayable(LivesMessageBean message) {
        return new AudioMessageLocalPlayable(message);
    }
}
