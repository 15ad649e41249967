/*
 * Adapts a live message's audio attachment to the Playable interface, taking duration and path
 * from that attachment.
 */
package com.quarefen.app.utils.audioplayer;

import com.quarefen.app.model.live.LivesMessageBean;

public class AudioMessageLocalPlayable implements Playable {
    private LivesMessageBean message;

    public LivesMessageBean getMessage() {
        return message;
    }

    public AudioMessageLocalPlayable(LivesMessageBean message) {
        this.message = message;
    }

    @Override
    public long getDuration() {
        return message.getAttach().getDur();
    }

    @Override
    public String getPath() {
        return message.getAttach().getUrl();
    }

    @Override
    public boolean isAudioEqual(Playable playable) {
        // Only another AudioMessageLocalPlayable can match, and then equality is decided by the
        // message's isTheSame rather than by path or duration; a null argument yields false.
        if (AudioMessageLocalPlayable.class.isInstance(playable)) {
            return message.isTheSame(((AudioMessageLocalPlayable) playable).getMessage());
        }
        return false;
    }

}
