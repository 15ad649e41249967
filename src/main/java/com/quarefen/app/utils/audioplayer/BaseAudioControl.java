/*
 * Plays one voice message at a time through a single MediaPlayer, with all timing on a main-thread
 * Handler. startPlayAudioDelay schedules play(), which prepares asynchronously. onPrepared starts
 * playback and the progress runnable, which reposts itself every 500 ms. Completion, errors and
 * outside calls all end in stopAudio. It cancels every pending Handler task, releases the player
 * and tells the current listener once. Subclasses only turn a message into a Playable.
 */
package com.quarefen.app.utils.audioplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * 语音消息播放：同一时间只播一条。播放中的进度、开始、结束通过 AudioControlListener 通知，
 * 监听可随列表项的复用随时更换。T 为消息类型。
 */
public abstract class BaseAudioControl<T> {

    public interface AudioControlListener {
        /** 开始播放 */
        void onAudioControllerReady(Playable playable);

        /** 播放结束、被停止或播放失败 */
        void onEndPlay(Playable playable);

        /** 播放进度（毫秒），约每 500ms 一次 */
        void updatePlayingProgress(Playable playable, long curPosition);
    }

    /**
     * Progress goes out every 500 ms while a player exists.
     */
    private static final long PROGRESS_INTERVAL = 500;

    protected final Context context;
    /**
     * Delayed plays and progress ticks all run on the main thread, and stopAudio cancels them
     * together.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AudioControlListener audioControlListener;
    private MediaPlayer player;
    private T playingMessage;
    private Playable playingAudio;
    private boolean earPhoneMode;

    protected BaseAudioControl(Context context) {
        // Keeps the application context, so a long-lived control doesn't hold an Activity.
        this.context = context.getApplicationContext();
    }

    /** 消息对应的可播放语音 */
    protected abstract Playable toPlayable(T message);

    /** delay 毫秒后播放 message；若它正在播放则停止（再点一次即停） */
    public void startPlayAudioDelay(long delay, final T message, final AudioControlListener listener) {
        final Playable audio = toPlayable(message);
        // playingAudio is set only once play() runs, so a tap during the delay is not seen as the
        // same audio. The stopAudio below drops the pending play, and a new one is scheduled.
        if (playingAudio != null && playingAudio.isAudioEqual(audio)) {
            stopAudio();
            return;
        }
        stopAudio();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                play(message, audio, listener);
            }
        }, delay);
    }

    private void play(T message, final Playable audio, AudioControlListener listener) {
        // The listener is replaced before the path check. An empty path therefore still ends with
        // onEndPlay on this listener, and no player is created.
        audioControlListener = listener;
        if (TextUtils.isEmpty(audio.getPath())) {
            if (listener != null) {
                listener.onEndPlay(audio);
            }
            return;
        }
        playingMessage = message;
        playingAudio = audio;
        player = new MediaPlayer();
        try {
            player.setAudioStreamType(earPhoneMode ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
            player.setDataSource(audio.getPath());
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    if (audioControlListener != null) {
                        audioControlListener.onAudioControllerReady(audio);
                    }
                    // The first progress tick comes 500 ms after start.
                    handler.postDelayed(progress, PROGRESS_INTERVAL);
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopAudio();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    stopAudio();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // playingAudio is already set here, so stopAudio releases the player and sends
            // onEndPlay.
            stopAudio();
        }
    }

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && playingAudio != null) {
                if (audioControlListener != null) {
                    audioControlListener.updatePlayingProgress(playingAudio, player.getCurrentPosition());
                }
                // Reposts itself until stopAudio clears the player or removes the callbacks.
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public void stopAudio() {
        // Cancels pending delayed plays and progress ticks alike.
        handler.removeCallbacksAndMessages(null);
        // Kept before clearing so the listener learns which audio ended. The fields are cleared
        // before the callback, so isPlayingAudio is false inside onEndPlay. Nothing is sent when
        // nothing was playing.
        Playable ended = playingAudio;
        if (player != null) {
            player.release();
            player = null;
        }
        playingAudio = null;
        playingMessage = null;
        if (ended != null && audioControlListener != null) {
            audioControlListener.onEndPlay(ended);
        }
    }

    public boolean isPlayingAudio() {
        return playingAudio != null;
    }

    /** 正在播放的消息，没有时为 null */
    public T getPlayingAudio() {
        return playingMessage;
    }

    public AudioControlListener getAudioControlListener() {
        return audioControlListener;
    }

    public void changeAudioControlListener(AudioControlListener listener) {
        // Later callbacks, including onEndPlay, go to the new listener. play() also replaces the
        // listener on each start.
        audioControlListener = listener;
    }

    /** 听筒模式：之后开始播放的语音走通话音频流 */
    public void setEarPhoneModeEnable(boolean enable) {
        earPhoneMode = enable;
    }
}
