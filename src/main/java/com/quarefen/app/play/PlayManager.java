package com.quarefen.app.play;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quarefen.app.model.event.MessageEvent;
import com.quarefen.app.model.event.PlayEvent;
import com.quarefen.app.model.play.PlayInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 音频节目的播放器（全局一个）。播放状态经 EventBus 发 PlayEvent，
 * 播放中约每 500ms 发一次 MessageEvent（时长、当前位置、缓冲位置，毫秒）。
 */
public class PlayManager {

    private static final long PROGRESS_INTERVAL = 500;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static MediaPlayer player;
    private static String playingUrl;
    private static int bufferedPercent;
    private static boolean prepared;

    public static void play(Context context, PlayInfo info) {
        play(context, info, false);
    }

    /**
     * 播放 info 的地址；fromHistory 为 true 时从 info 记下的位置接着播。
     * 同一地址已在播放时只在需要时跳到该位置。
     */
    public static void play(Context context, final PlayInfo info, final boolean fromHistory) {
        String url = info.getPlayUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (player != null && url.equals(playingUrl)) {
            if (fromHistory) {
                seek(context, info);
            }
            return;
        }
        release();
        playingUrl = url;
        bufferedPercent = 0;
        prepared = false;
        player = new MediaPlayer();
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(url);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    if (fromHistory && info.getPosition() > 0) {
                        mp.seekTo((int) info.getPosition());
                    }
                    mp.start();
                    postState(true);
                    HANDLER.post(PROGRESS);
                }
            });
            player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    bufferedPercent = percent;
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    postProgress();
                    postState(false);
                    HANDLER.removeCallbacks(PROGRESS);
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    release();
                    postState(false);
                    return true;
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release();
            postState(false);
        }
    }

    public static void pause(Context context, PlayInfo info) {
        if (player != null && player.isPlaying()) {
            player.pause();
            HANDLER.removeCallbacks(PROGRESS);
            postState(false);
        }
    }

    /** 暂停后继续；没有在播的节目时从头播 info */
    public static void restart(Context context, PlayInfo info) {
        if (player == null) {
            play(context, info);
        } else if (prepared && !player.isPlaying()) {
            player.start();
            postState(true);
            HANDLER.post(PROGRESS);
        }
    }

    /** 跳到 info 的位置（毫秒） */
    public static void seek(Context context, PlayInfo info) {
        if (player != null && prepared) {
            player.seekTo((int) info.getPosition());
            postProgress();
        }
    }

    private static final Runnable PROGRESS = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                postProgress();
                HANDLER.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private static void postProgress() {
        if (player == null) {
            return;
        }
        long duration = Math.max(0, player.getDuration());
        MessageEvent event = new MessageEvent();
        event.setmDuration(duration);
        event.setmCurrentPosition(player.getCurrentPosition());
        event.setmBufferedPosition(duration * bufferedPercent / 100);
        EventBus.getDefault().post(event);
    }

    private static void postState(boolean playing) {
        PlayEvent event = new PlayEvent();
        event.setPlayWhenReady(playing);
        EventBus.getDefault().post(event);
    }

    private static void release() {
        HANDLER.removeCallbacks(PROGRESS);
        if (player != null) {
            player.release();
            player = null;
        }
        playingUrl = null;
    }
}
