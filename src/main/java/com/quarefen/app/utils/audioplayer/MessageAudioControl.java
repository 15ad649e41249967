/*
 * Plays chat room IMMessage voice messages through BaseAudioControl, wrapping each message in
 * ImAudio as its Playable.
 */
package com.quarefen.app.utils.audioplayer;

import android.content.Context;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 云信聊天室语音消息（IMMessage）的播放。语音地址由云信 SDK 提供；
 * 取不到地址时不播放，直接通知播放结束。
 */
public class MessageAudioControl extends BaseAudioControl<IMMessage> {

    private static MessageAudioControl instance;

    private MessageAudioControl(Context context) {
        super(context);
    }

    public static MessageAudioControl getInstance(Context context) {
        // Created on first use with the first caller's context; contexts passed later are ignored.
        if (instance == null) {
            instance = new MessageAudioControl(context);
        }
        return instance;
    }

    @Override
    protected Playable toPlayable(IMMessage message) {
        return new ImAudio(message);
    }

    private static class ImAudio implements Playable {
        private final IMMessage message;

        ImAudio(IMMessage message) {
            this.message = message;
        }

        @Override
        public long getDuration() {
            // 0 when the attachment is not an AudioAttachment.
            return message.getAttachment() instanceof AudioAttachment
                    ? ((AudioAttachment) message.getAttachment()).getDuration() : 0;
        }

        /**
         * Always null, so play() in BaseAudioControl sends onEndPlay at once and creates no
         * MediaPlayer.
         */
        @Override
        public String getPath() {
            // 云信 SDK 的替身不提供语音文件
            return null;
        }

        @Override
        public boolean isAudioEqual(Playable audio) {
            // Two ImAudio match when the SDK's isTheSame says their messages do. Any other
            // Playable type never matches.
            return audio instanceof ImAudio && message.isTheSame(((ImAudio) audio).message);
        }
    }
}
