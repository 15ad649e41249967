/*
 * Drives a playback screen as a fragment: it loads an audio item's details by id, republishes them
 * as a PlayInfoEvent on the EventBus and hands the stream link to PlayManager, then redraws itself
 * from bus events. Data goes from getNetData through postPlayInfo onto the bus, back into
 * onPlayInfoEvent and refreshPlayInfo, which fill the texts, the cover and the previous/next ids
 * that the prev and next buttons feed back into getNetData. MessageEvent updates move the seek bar
 * and time labels, and PlayEvent switches play/pause and audio focus. User seeks go out through
 * PlayManager.seek using the shared playInfo object. Bus events reach the fragment only between
 * onStart and onStop.
 */
package com.quarefen.app.view.play;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;
import com.quarefen.app.R;
import com.quarefen.app.base.ProgressFragment;
import com.quarefen.app.model.event.MessageEvent;
import com.quarefen.app.model.event.NextEvent;
import com.quarefen.app.model.event.PlayEvent;
import com.quarefen.app.model.event.PlayInfoEvent;
import com.quarefen.app.model.play.NextBean;
import com.quarefen.app.model.play.PlayDetailsBean;
import com.quarefen.app.model.play.PlayInfo;
import com.quarefen.app.model.play.PreBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.play.PlayManager;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.widget.ExpandableTextView;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.util.Formatter;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@NBSInstrumented
public class PlayActivity extends ProgressFragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Stores the item id under the key "id"; getData reads that same key back, so the fragment is
     * meant to be created here rather than with a bare constructor.
     */
    public static PlayActivity newInstance(int id) {
        PlayActivity root = new PlayActivity();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        root.setArguments(bundle);
        return root;
    }

    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    @BindView(R.id.progress)
    LinearLayout llProgress;
    @BindView(R.id.exo_progress)
    SeekBar playerSeekBar;
    @BindView(R.id.exo_next)
    ImageButton nextButton;
    @BindView(R.id.exo_play)
    ImageButton playButton;
    @BindView(R.id.exo_pause)
    ImageButton pauseButton;
    @BindView(R.id.exo_prev)
    ImageButton previousButton;
    @BindView(R.id.exo_duration)
    TextView durationView;
    @BindView(R.id.exo_position)
    TextView positionView;
    @BindView(R.id.common_playing_player)
    ImageView openPlayer;
    @BindView(R.id.exit_play)
    ImageView mExitPlay;
    @BindView(R.id.img_play_share)
    ImageView mImgPlayShare;
    @BindView(R.id.text_play_title)
    TextView textPlayTitle;
    @BindView(R.id.text_play_desc)
    ExpandableTextView textPlayDesc;
    @BindView(R.id.text_play_date)
    TextView textPlayDate;
    @BindView(R.id.ll_play_bottom)
    LinearLayout llPlayBottom;

    /**
     * Reused buffer for stringForTime, which clears it before each format, so one Formatter serves
     * every label update.
     */
    private StringBuilder formatBuilder;
    private Formatter formatter;
    /**
     * Seek bar resolution: progress runs from 0 to 1000 and is mapped to and from milliseconds by
     * progressBarValue and positionValue.
     */
    private static final int PROGRESS_BAR_MAX = 1000;
    /**
     * Latest track length in ms from MessageEvent; it may be C.TIME_UNSET, which both conversions
     * turn into 0.
     */
    private long totalDuration;
    /**
     * True while the user holds the thumb; it keeps incoming position updates from moving the
     * thumb or the position label, and it holds back seeking until release.
     */
    private boolean dragging;
    private boolean isPre;
    private boolean isNext;
    private String link;

    /**
     * Current item id from the arguments; preId and nextId come from the last PlayInfoEvent.
     */
    private int id;
    private int preId;
    private int nextId;
    private String audio_albums_title;
    private String audio_albums_summary;
    private String audio_albums_img_link_s;
    /**
     * Single PlayInfo passed to every PlayManager call; getNetData sets its URL and the seek
     * handlers set its position, so it carries the latest of both.
     */
    private PlayInfo playInfo;
    private String share_link;

    private PlayDetailsBean.ExtraBean extraBean;
    private boolean playing;

    //回调音频焦点改变监听器
    AudioManager mAudioManager = (AudioManager) AppApplication.getInstanceApplication().getSystemService(Service.AUDIO_SERVICE);
    /**
     * Only a permanent loss acts here, by abandoning focus; gain and transient losses fall through
     * with no effect.
     */
    AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    abandonFocus();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    break;
            }
        }
    };

    @Override
    public int setLayout() {
        return R.layout.player_activity;
    }

    @Override
    public void init() {
        enlargeSeekBar();
        // The Formatter writes into formatBuilder, which is why stringForTime must reset the
        // builder before formatting.
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        playInfo = new PlayInfo();

        if (nextButton != null) {
            nextButton.setOnClickListener(this);
        }
        if (pauseButton != null) {
            pauseButton.setOnClickListener(this);
        }
        if (previousButton != null) {
            previousButton.setOnClickListener(this);
        }
        if (playerSeekBar != null) {
            playerSeekBar.setOnSeekBarChangeListener(this);
            // Must match PROGRESS_BAR_MAX, since both conversions assume this scale.
            playerSeekBar.setMax(PROGRESS_BAR_MAX);
        }

        if (playButton != null) {
            playButton.setOnClickListener(this);
        }
        if (mExitPlay != null) {
            mExitPlay.setOnClickListener(this);
        }
        if (mImgPlayShare != null) {
            mImgPlayShare.setOnClickListener(this);
        }
        // Starts the first load only after all listeners are wired, so the buttons react as soon
        // as data arrives.
        getData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows exactly one of play or pause based on playWhenReady; if the focused button is the one
     * being hidden, focus moves to the one now shown. Playing also requests audio focus, and not
     * playing gives it up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(PlayEvent playEvent) {
        playing = playEvent.isPlayWhenReady();
        boolean playPauseFocusGained = false;
        if (playButton != null) {
            playPauseFocusGained = playing && playButton.isFocused();
            playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        }
        if (pauseButton != null) {
            playPauseFocusGained |= !playing && pauseButton.isFocused();
            pauseButton.setVisibility(playing ? View.VISIBLE : View.GONE);
        }
        if (playPauseFocusGained) {
            requestPlayPauseFocus();
        }
        if (playing) {
            requestFocus();
        } else {
            abandonFocus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextEvent(NextEvent event) {
    }

    /**
     * Both flags are reset first, so a missing neighbour leaves its button disabled. nextId and
     * preId keep their old values when a neighbour is absent, but the disabled button does not
     * fire clicks.
     */
    private void nextOrPre(PlayInfoEvent event) {
        isNext = false;
        isPre = false;
        if (event != null) {
            next = event.getNext();
            pre = event.getPre();
            if (next != null) {
                isNext = true;
                nextId = next.getId();
            }
            if (pre != null) {
                isPre = true;
                preId = pre.getId();
            }
        }
        // 设置播放器按钮是否可点击
        setButtonEnabled(isPre, previousButton);
        setButtonEnabled(isNext, nextButton);
        if (playerSeekBar != null) {
            playerSeekBar.setEnabled(true);
        }
    }

    /**
     * totalDuration is stored before any conversion because progressBarValue divides by it.
     * Buffered progress is updated even while dragging; only the thumb and the position label wait
     * for release.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        long mDuration = messageEvent.getmDuration();
        this.totalDuration = mDuration;
        if (playerSeekBar != null) {

            if (!dragging) {
                playerSeekBar.setProgress(progressBarValue(messageEvent.getmCurrentPosition()));
            }
            playerSeekBar.setSecondaryProgress(progressBarValue(messageEvent.getmBufferedPosition()));
        }
        if (durationView != null) {
            durationView.setText(stringForTime(totalDuration));
        }
        if (positionView != null && !dragging) {
            positionView.setText(stringForTime(messageEvent.getmCurrentPosition()));
        }
    }

    /**
     * On API 11 and above a disabled button stays visible at 30% opacity; on older versions it is
     * made invisible but keeps its space.
     */
    private void setButtonEnabled(boolean enabled, View view) {
        if (view == null) {

            return;
        }
        view.setEnabled(enabled);
        if (Util.SDK_INT >= 11) {
            setViewAlphaV11(view, enabled ? 1.0f : 0.3f);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Maps ms to 0..1000, multiplying first so integer division does not truncate: 90 000 ms of a
     * 360 000 ms track gives 90000*1000/360000 = 250. An unset or zero duration gives 0, avoiding
     * division by zero.
     */
    private int progressBarValue(long position) {
        return totalDuration == C.TIME_UNSET ? 0
                : (totalDuration == 0 ? 0 : (int) ((position * PROGRESS_BAR_MAX) / totalDuration));
    }

    /**
     * Rounds to the nearest second by adding 500 ms: 3 725 400 ms gives 3725 s, shown as 1:02:05;
     * 65 499 ms gives 65 s, shown as 01:05. Hours appear only when nonzero.
     */
    private String stringForTime(long timeMs) {
        if (timeMs == C.TIME_UNSET) {
            timeMs = 0;
        }
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Inverse of progressBarValue: progress 250 on a 360 000 ms track gives 360000*250/1000 = 90
     * 000 ms.
     */
    private long positionValue(int progress) {
        return totalDuration == C.TIME_UNSET ? 0
                : ((totalDuration * progress) / PROGRESS_BAR_MAX);
    }

    @TargetApi(11)
    private void setViewAlphaV11(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /**
     * Gives focus to whichever of play/pause is visible for the current playing state.
     */
    private void requestPlayPauseFocus() {
        if (!playing && playButton != null) {
            playButton.requestFocus();
        } else if (playing && pauseButton != null) {
            pauseButton.requestFocus();
        }
    }

    /**
     * Marks the drag so onProgressChanged only updates the label until release.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        dragging = true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            // We're not interested in programmatically generated changes to the progress bar's position.
            return;
        }
        long position = positionValue(progress);
        if (positionView != null) {
            positionView.setText(stringForTime(position));
        }
        // A user change without a drag, such as a key press, seeks at once; during a drag the seek
        // waits for onStopTrackingTouch.
        if (!dragging) {

            playInfo.setPosition(position);
            PlayManager.seek(mContext, playInfo);
        }
    }

    /**
     * Seeks once on release, to the thumb's final position.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        dragging = false;
//        播放器定位
        playInfo.setPosition(positionValue(playerSeekBar.getProgress()));
        PlayManager.seek(mContext, playInfo);
    }

    /**
     * Neighbours from the last PlayInfoEvent; nextOrPre copies their ids into nextId and preId.
     */
    private NextBean next;
    private PreBean pre;

    @Override
    @SuppressLint("RestrictedApi")
    public void onClick(View v) {
        // The switch is bracketed by the tracing engine's enter and exit calls, so new cases
        // belong inside it.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            // Prev and next reload through getNetData, which restarts the whole load, publish and
            // play cycle for that id.
            case R.id.exo_next:
                getNetData(nextId);
                break;
            case R.id.exo_prev:
                getNetData(preId);
                break;
            case R.id.exo_pause:
                PlayManager.pause(mContext, playInfo);
                break;
            case R.id.exo_play:
                PlayManager.restart(mContext, playInfo);
                break;
            // Hides Main_fragment if present and visible, otherwise History_fragment. Main takes
            // precedence: if it exists but is already hidden, History is not checked. Then
            // MainActivity, if that is the host, updates its own views.
            case R.id.exit_play:
                if (getFragmentManager().getFragments().size() > 0) {

                    if (getFragmentManager().findFragmentByTag("Main_fragment") != null) {
                        if (!getFragmentManager().findFragmentByTag("Main_fragment").isHidden()) {
                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                            fragmentTransaction.hide(getFragmentManager().findFragmentByTag("Main_fragment"));
                            fragmentTransaction.commit();
                        }
                    } else if (getFragmentManager().findFragmentByTag("History_fragment") != null) {
                        if (!getFragmentManager().findFragmentByTag("History_fragment").isHidden()) {
                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                            fragmentTransaction.hide(getFragmentManager().findFragmentByTag("History_fragment"));
                            fragmentTransaction.commit();

                        }
                    }
                }

                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setVisiblity();
                }
                break;
            case R.id.img_play_share:
                shareAudio();
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Needs arguments set by newInstance; getArguments() returning null would throw here.
     */
    public void getData() {
        id = getArguments().getInt("id");
        getNetData(id);
    }


    /**
     * The request is enqueued, so the result arrives later in the callback; on success the details
     * are published on the bus before the link is set and playback starts.
     */
    private void getNetData(int id) {
        // Network failures, unreadable bodies and non-200 answers show a toast.
        AppApplication.getInstanceApplication().getApi().getAudioDetails(id).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    try {
                        PlayDetailsBean playDetailsBean = JSON.parseObject(response.body().string(), PlayDetailsBean.class);
                        postPlayInfo(playDetailsBean);
                        String link = playDetailsBean.getExtra().getLink();
                        playInfo.setPlayUrl(link);
                        // 判断是否来自历史播放
                        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).getString("history_id", ""))) {
                            // A non-empty "history_id" preference selects the play overload with
                            // true as third argument; otherwise the two-argument form is used.
                            PlayManager.play(mContext, playInfo, true);
                        } else {
                            PlayManager.play(mContext, playInfo);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(mContext, "音频加载失败");
                    }
                } else {
                    ToastUtils.showToast(mContext, "音频加载失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtils.showToast(mContext, "音频加载失败");
            }
        });

    }

    /**
     * Receives the event this fragment posts in postPlayInfo as well as any posted elsewhere, so
     * the screen is refreshed through the bus, not directly from the response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayInfoEvent(PlayInfoEvent event) {
        if (event != null) {
            refreshPlayInfo(event);
        }
    }

    /**
     * Copies the item and its extra fields into one event; the extra is read without a null check,
     * so it must be present in the response.
     */
    private void postPlayInfo(PlayDetailsBean playDetailsBean) {
        PlayInfoEvent playInfoEvent = new PlayInfoEvent();

        playInfoEvent.setId(playDetailsBean.getId());
        playInfoEvent.setTitle(playDetailsBean.getTitle());
        PlayDetailsBean.ExtraBean extraBean = playDetailsBean.getExtra();
        playInfoEvent.setLink(extraBean.getLink());
        playInfoEvent.setShare_link(extraBean.getShare_link());
        playInfoEvent.setAudio_albums_img_link(extraBean.getAudio_albums_img_link());
        playInfoEvent.setAudio_albums_title(extraBean.getAudio_albums_title());
        playInfoEvent.setAudio_albums_summary(extraBean.getAudio_albums_summary());
        playInfoEvent.setNext(extraBean.getNext());
        playInfoEvent.setPre(extraBean.getPre());
        playInfoEvent.setPublisher(extraBean.getPublisher());
        playInfoEvent.setPublished_at(extraBean.getPublished_at());
        EventBus.getDefault().post(playInfoEvent);
    }

    /**
     * Caches title, summary, links and image for shareAudio. audio_albums_title is filled from the
     * item title, and it is what the title view shows.
     */
    private void refreshPlayInfo(PlayInfoEvent event) {
        audio_albums_title = event.getTitle();
        audio_albums_summary = event.getAudio_albums_summary();
        share_link = event.getShare_link();
        long published_at = event.getPublished_at();
        String publisher = event.getPublisher();
        audio_albums_img_link_s = event.getAudio_albums_img_link();
        link = event.getLink();
        textPlayTitle.setText(audio_albums_title);

        textPlayDesc.setText(audio_albums_summary);
        // The bottom bar is visible while the description is collapsed and gone while it is
        // expanded.
        textPlayDesc.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                if (!isExpanded){
                    llPlayBottom.setVisibility(View.VISIBLE);
                }else {
                    llPlayBottom.setVisibility(View.GONE);
                }
            }
        });

        // Date line is the formatted publication time, a "・" separator and the publisher.
        String showDate = DateSyncUtil.getTime(DateUtil.getTimeLongDate(published_at)) + "・" + publisher;
        textPlayDate.setText(showDate);
        GlideUtils.loadRoundTransformImage(getActivity().getApplicationContext(), audio_albums_img_link_s, 6, openPlayer, 0);
        // Neighbour handling comes last, after all text and image fields are set.
        nextOrPre(event);
    }

//    分享音频
    private void shareAudio() {
        // Uses the values cached by the last refreshPlayInfo; before any event arrives they are
        // all null.
        ShareContent shareContent = new ShareContent();
        shareContent.setUrl(share_link);
        shareContent.setTitle(audio_albums_title);
        shareContent.setContent(audio_albums_summary);
        shareContent.setPicUrl(audio_albums_img_link_s);
        shareContent.setMusicUrl(link);
        shareContent.setType(2);
        SharePopupwindow sharePopupwindow = new SharePopupwindow(mContext, shareContent, 0);

        sharePopupwindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    // 使进度条增大，方便拖拽
    private void enlargeSeekBar() {
        // Touches on llProgress within 50 px above or below the seek bar are redirected to it: y
        // moves to the bar's vertical centre, and x becomes relative to the bar and is clamped to
        // [0, width]. For example, a touch at x=10 with the bar's left at 40 becomes x=0, the
        // bar's start. Touches outside that band return false.
        llProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect seekBarFrame = new Rect();
                playerSeekBar.getHitRect(seekBarFrame);
                if (event.getY() >= seekBarFrame.top - 50
                        && event.getY() <= seekBarFrame.bottom + 50) {
                    float y = seekBarFrame.top + seekBarFrame.height() / 2;
                    float x = event.getX() - seekBarFrame.left;
                    if (x < 0) {
                        x = 0;
                    } else if (x > seekBarFrame.width()) {
                        x = seekBarFrame.width();
                    }
                    MotionEvent me = MotionEvent.obtain(event.getDownTime(),
                            event.getEventTime(), event.getAction(), x, y,
                            event.getMetaState());
                    return playerSeekBar.onTouchEvent(me);

                } else {
                    return false;
                }
            }
        });
    }

    //    获取焦点
    public boolean requestFocus() {
        if (mFocusChangeListener != null) {
            int status = mAudioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == status) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    //释放焦点
    public boolean abandonFocus() {
        if (mFocusChangeListener != null) {
            int status = mAudioManager.abandonAudioFocus(mFocusChangeListener);
            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == status) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }
}
