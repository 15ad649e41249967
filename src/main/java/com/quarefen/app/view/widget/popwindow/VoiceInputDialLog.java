/*
 * Shows a full-width bottom dialog with a press-and-hold button that streams microphone speech to
 * a cloud recognizer, shows the recognized text as it arrives, and hands the saved WAV file and
 * its duration to a submit listener. A press schedules a start after 700 ms, and the recognizer's
 * begin-of-speech callback switches the UI to its recording look. Moving outside the button
 * toggles a cancel tip, and release either cancels the session or stops listening so a last result
 * arrives. That last result posts a handler message which resets the UI, measures the WAV with
 * MediaPlayer and calls the listener. The flags touched, started and cancelled are shared by the
 * touch listener, the handler and both callback sets.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.quarefen.app.R;
import com.quarefen.app.listener.VoiceInputSubmitListener;
import com.quarefen.app.utils.FucUtil;
import com.quarefen.app.utils.JsonParser;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.widget.VolumeLineView;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the audio recorder callbacks so a recorder can drive the same recording UI as the
 * speech recognizer; onRecordStart repeats what onBeginOfSpeech does.
 */
public class VoiceInputDialLog implements IAudioRecordCallback {

    private Context mcontext;
    private RelativeLayout rl_record, rl_delete;
    private ImageView iv_record, iv_delete;
    private EditText mResultText;
    private Dialog dialog;
    private MagicIndicator magic_indicator_voice;
    /**
     * 语音识别相关
     */
    private SpeechRecognizer mIat;
    /**
     * Fixed settings that setParam sends each session: cloud engine, JSON results that printResult
     * parses, and Chinese as the language.
     */
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    private SharedPreferencesUtil mSharedPreferences;
    private String resultType = "json";
    private String language = "zh_cn";
    /**
     * Accumulates raw text only when resultType is "plain"; it is emptied at each session start.
     */
    private StringBuffer buffer = new StringBuffer();
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    /**
     * Holds the last startListening return code; only executeStream compares it with
     * ErrorCode.SUCCESS.
     */
    int ret = 0; // 函数调用返回值
    private boolean cyclic = false;

    private String voice_words;
    private VoiceInputSubmitListener voiceInputSubmitListener;
    /**
     * showType(2) is used while waiting for the delayed start, 3 while recording and 4 while the
     * cancel tip is shown.
     */
    private VolumeLineView volumeLineView;
    protected AudioRecorder audioMessageHelper;
    private View view_back;
    /**
     * Passed to volumeLineView.start when the recording look begins.
     */
    private static int MAXTIME = 60;
    /**
     * True while a finger is down on the record button; cleared on release, on dismiss, on
     * reaching max time and when the final result is handled.
     */
    private boolean touched = false;
    /**
     * Set when speech or recording begins and cleared on release; cancelAudioRecord ignores moves
     * until it is set, and onRecordFail only shows a toast when it is set.
     */
    private boolean started = false;
    /**
     * Whether the cancel tip is currently shown; cancelAudioRecord compares against it so the UI
     * changes only when the state flips.
     */
    private boolean cancelled = false;
    /**
     * Natural size of the delete button, measured in playAudioRecordAnim and used as the base for
     * scaling and restoring it.
     */
    private int width, height;
    /**
     * Pixels the finger lies past the button's right edge, as computed in isCancelled.
     */
    private int distance;
    /**
     * File and duration in milliseconds handed to the listener; audioPath is regenerated by each
     * setParam call, so every session writes its own WAV.
     */
    private File audioFile;
    private long audioLength;
    private String audioPath;

    /**
     * Registers with RxBus, builds the dialog from its layout and sizes its window to the full
     * screen width and height, anchored at the bottom; the recognizer is created last so it exists
     * before init shows the dialog.
     */
    public VoiceInputDialLog(Context context) {
        RxBus.get().register(VoiceInputDialLog.this);
        this.mcontext = context;
        dialog = new Dialog(context, R.style.chatroomDialogStyle);//加载dialog布局
        View view = View.inflate(context, R.layout.layout_voice_inputpupwindow, null);
        view_back = view.findViewById(R.id.view_back);
        magic_indicator_voice = view.findViewById(R.id.magic_indicator_voice);
        volumeLineView = view.findViewById(R.id.volume_line);
        rl_record = view.findViewById(R.id.rl_record_view);
        rl_delete = view.findViewById(R.id.rl_delete_view);
        iv_record = view.findViewById(R.id.iv_record);
        iv_delete = view.findViewById(R.id.iv_record_delete);
        mResultText = view.findViewById(R.id.iat_text);
        // Tapping the backdrop dismisses, which also ends a still-held recording through the
        // dismiss listener below.
        view_back.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);//点击外部可关闭

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Multiplying by 1.0f keeps the full screen width.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0f);
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;//设置高度
            lp.gravity = Gravity.BOTTOM;//底部
            dialogWindow.setAttributes(lp);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A press still held ends as a cancelled one. A released recording keeps its
                // pending final result, which is still submitted.
                if (touched) {
                    touched = false;
                    onEndAudioRecord(true);
                }
            }
        });

        initIat();
    }

    //初始化语音识别
    private void initIat() {
        // Creation reports its outcome asynchronously to mInitListener, which logs it and shows a
        // toast only on failure.
        mIat = SpeechRecognizer.createRecognizer(mcontext, mInitListener);
        mSharedPreferences = SharedPreferencesUtil.getInstance(mcontext);
    }

    //语音识别参数
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);

        // language is fixed to "zh_cn" in this class, so this branch always runs and reads the
        // stored accent, defaulting to mandarin.
        if (language.equals("zh_cn")) {
            String lag = mSharedPreferences.getString("iat_language_preference",
                    "mandarin");
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        } else {
            mIat.setParameter(SpeechConstant.LANGUAGE, language);
        }

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "60000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "60000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));

        // 设置音频保存路径，保存音频格式为wav
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Gives each session a unique name made of the current epoch millis and a random fraction
        // followed by iat.wav, under msc in the app's external files directory; message 100 later
        // reads this same path.
        audioPath = mcontext.getExternalFilesDir(null) + "/msc/" + new Date().getTime() + Math.random() + "iat.wav";
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, audioPath);
    }

    /**
     * Shows the dialog after storing the listener that receives the finished recording and
     * installing the touch handling on the record button.
     */
    public void init(VoiceInputSubmitListener voiceInputSubmitListener) {
        this.voiceInputSubmitListener = voiceInputSubmitListener;
        initAudioRecordButton();
        dialog.show();
    }

    /**
     * Builds a title bar with the single tab "对讲" using a CommonNavigator.
     */
    private void initMagicIndicator() {
        ArrayList<String> mTitleDataList = new ArrayList<>();
        mTitleDataList.add("对讲");
        CommonNavigator commonNavigator = new CommonNavigator(mcontext);
        // Adjust mode spreads the titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mcontext);
                commonPagerTitleView.setContentView(R.layout.view_column_textview_incator);
                TextView column_text_indicator = commonPagerTitleView.findViewById(R.id.column_text_indicator);
                column_text_indicator.setText(mTitleDataList.get(index));
                // The selected title turns bold in color_content and the others use
                // color_content_special; the size stays at 16 in both states.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        column_text_indicator.setTextSize(16);
                        column_text_indicator.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                        column_text_indicator.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        column_text_indicator.setTextSize(16);
                        column_text_indicator.setTextColor(mcontext.getResources().getColor(R.color.color_content_special));
                        column_text_indicator.setTypeface(Typeface.SANS_SERIF);
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });

                // A click feeds the selection straight into the indicator, which then calls
                // onSelected and onDeselected on the titles.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        magic_indicator_voice.onPageSelected(index);
                        magic_indicator_voice.onPageScrolled(index, 0, 0);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied, so only the titles are drawn.
                return null;
            }
        });
        magic_indicator_voice.setNavigator(commonNavigator);
    }

    private void initAudioRecordButton() {
        // Returning true consumes every event, so the button keeps receiving MOVE and UP for the
        // whole press.
        rl_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("VoiceInputDialLog", "action  = " + event.getAction());
                // Down marks the press and schedules the delayed start.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下
                    touched = true;
                    initAudioRecord();
                    onPreStartAudioRecord();
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {//弹起
                    touched = false;
                    onEndAudioRecord(isCancelled(v, event));
                } else if (event.getAction() == MotionEvent.ACTION_MOVE && touched) {//移动
                    touched = true;
                    cancelAudioRecord(isCancelled(v, event));
                }
                return true;
            }
        });
    }

    /**
     * Message 1 fires after 700 ms; a release before then removes it in onEndAudioRecord, so a
     * short tap never starts listening.
     */
    private void onPreStartAudioRecord() {
        volumeLineView.showType(2);
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message,700);
    }

    /**
     * The finger counts as cancelled when it is right of the button's right edge or more than 40
     * px above its top. While it is past the right edge by between a third and a half of the
     * button width, the delete button is enlarged in proportion: for a 300 px button dimen is 100,
     * and a distance of 130 gives ratio 0.3, so the delete view grows to 1.3 times its measured
     * width and height, approaching 1.5 times near 150.
     */
    private boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (event.getRawX() > location[0] + view.getWidth() || (event.getRawY() < location[1] - 40)) {
            if (event.getRawX() > location[0] + view.getWidth()) {
                distance = (int) (event.getRawX() - (location[0] + view.getWidth()));
                int dimen = view.getWidth() / 3;
                if (distance > dimen && distance < view.getWidth() / 2) {
                    double raio = (float) (distance - dimen) / dimen;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_delete.getLayoutParams();
                    layoutParams.width = (int) (width + width * raio);
                    layoutParams.height = (int) (height + height * raio);
                    rl_delete.setLayoutParams(layoutParams);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Keeps the screen on and clears the previous session's text and segments before listening
     * again; mcontext must be an Activity or the cast throws ClassCastException.
     */
    private void onStartAudioRecord() {
        ((Activity) mcontext).getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        cancelled = false;
        buffer.setLength(0);
        mResultText.setText(null);// 清空显示内容
        mIatResults.clear();
        // 设置参数
        setParam();

        // The recording look appears only when onBeginOfSpeech reports speech, not on this call.
        ret = mIat.startListening(mRecognizerListener);
    }

    /**
     * Undoes the keep-screen-on flag and the recording look, then either cancels, abandoning the
     * session, or stops listening so recognition can finish and deliver the last result that leads
     * to submission.
     */
    private void onEndAudioRecord(boolean needCancel) {
        started = false;
        ((Activity) mcontext).getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopAudioRecordAnim();
        // Drops a pending delayed start so a release within 700 ms does not begin listening
        // afterwards.
        handler.removeMessages(1);
        if (needCancel) {
            mIat.cancel();
        } else {
            mIat.stopListening();
        }
    }

    /**
     * Does nothing before speech has begun or when the state is unchanged, so the UI is redrawn
     * only on crossing the cancel boundary.
     */
    private void cancelAudioRecord(boolean cancel) {
        if (!started) {
            return;
        }
        if (cancelled == cancel) {
            return;
        }
        cancelled = cancel;
        updateTimerTip(cancel);
    }

    /**
     * Measures the delete button with unspecified specs to record its natural size in width and
     * height, which isCancelled scales from and stopAudioRecordAnim and updateTimerTip restore.
     */
    private void playAudioRecordAnim() {
        volumeLineView.showType(3);
        view_back.setBackgroundColor(mcontext.getResources().getColor(R.color.color_voice_dialog));
        rl_record.setBackgroundResource(R.drawable.img_recording_bg);
        iv_record.setImageResource(R.drawable.icon_recording);
        rl_delete.setVisibility(View.VISIBLE);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rl_delete.measure(w, h);
        width = rl_delete.getMeasuredWidth();
        height = rl_delete.getMeasuredHeight();
        volumeLineView.start(MAXTIME);
    }

    /**
     * Returns to the idle look; the size reset waits until a measurement exists, so a zero size is
     * never applied here.
     */
    private void stopAudioRecordAnim() {
        view_back.setBackgroundColor(mcontext.getResources().getColor(R.color.color_transparent));
        volumeLineView.reset();
        iv_record.setImageResource(R.drawable.icon_pre_record);
        rl_record.setBackgroundResource(R.drawable.img_pre_record_bg);
        rl_delete.setVisibility(View.GONE);
        if (width > 0 && height > 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_delete.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            rl_delete.setLayoutParams(layoutParams);
        }
        volumeLineView.stop();
    }


    /**
     * Entering the cancel state also snaps the delete button back to its measured size, undoing
     * any enlargement from isCancelled.
     */
    private void updateTimerTip(boolean cancel) {
        if (cancel) {
            volumeLineView.showType(4);
            rl_delete.setBackgroundResource(R.drawable.img_record_delete_bg);
            iv_delete.setImageResource(R.drawable.icon_record_delete);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_delete.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            rl_delete.setLayoutParams(layoutParams);
        } else {
            volumeLineView.showType(3);
            rl_delete.setBackgroundResource(R.drawable.img_pre_record_delete_bg);
            iv_delete.setImageResource(R.drawable.icon_pre_record_delete);
        }
    }

    /**
     * 录音开始
     */
    @Override
    public void onRecordStart(File file, RecordType type) {
        // Same transition as onBeginOfSpeech: started is set even if the finger has already
        // lifted, but the recording look is shown only while pressed.
        started = true;
        if (!touched) {
            return;
        }
        updateTimerTip(false);
        playAudioRecordAnim();
    }

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        // Keeps the recorder's file and length; message 100 overwrites both from the recognizer's
        // WAV before submitting.
        this.audioFile = audioFile;
        this.audioLength = audioLength;
    }

    @Override
    public void onRecordFail() {
        // Shows the failure toast only if recording had begun.
        if (started) {
            ToastUtils.showToast(mcontext, "开启录音失败，请重试");
        }
    }

    @Override
    public void onRecordCancel() {

    }

    @Override
    public void onRecordReachedMaxTime(int i) {
        // Reaching the recorder's maximum time resets state and UI like a finished session, but
        // nothing is submitted on this path.
        touched = false;
        cancelled = true;
        stopAudioRecordAnim();
    }

    /**
     * 延时开始录音，识别结束后提交录音文件
     */
    private Handler handler = new Handler() {
        // Message 1 starts listening if the finger is still down after the 700 ms delay; message
        // 100 arrives 100 ms after the last recognition result.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (touched) {
                        volumeLineView.showType(3);
                        onStartAudioRecord();
                    }
                    break;
                case 100:
                    // Clearing the press means the dismiss listener and later moves no longer act
                    // on this finished session.
                    touched = false;
                    cancelled = true;
                    stopAudioRecordAnim();
                    if (voiceInputSubmitListener!=null){
                        // MediaPlayer is used only to read the WAV's duration in milliseconds; if
                        // the file cannot be opened, the player is released and nothing is
                        // submitted.
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        audioFile = new File(audioPath);
                        try {
                            mediaPlayer.setDataSource(audioPath);
                            mediaPlayer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mediaPlayer.release();
                            break;
                        }
                        audioLength = mediaPlayer.getDuration();
                        mediaPlayer.release();
                        voiceInputSubmitListener.toSubmit(audioFile,audioLength,"");
                    }
                    break;
            }
        }
    };

    /*===========语音识别===========*/
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        private int postDelayed = 100;

        // Converts the recorder's peak amplitude into a level: amplitude over 30 becomes decibels
        // through 20·log10 when above 1, then is divided by 6. A ratio of 1000 gives 60 dB and
        // level 10, and ratios of 1 or less give level 0. Once run, it reposts itself on the
        // handler every 100 ms.
        public void run() {
            double ratio = audioMessageHelper.getCurrentRecordMaxAmplitude() / 30;
            double db = 0;// 分贝
            if (ratio > 1)
                db = 20 * Math.log10(ratio);
            int level = (int) (db / 6);
            volumeLineView.setLevel(level);
            handler.postDelayed(mUpdateMicStatusTimer, this.postDelayed);
        }
    };

    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Logger.d("SpeechRecognizer init() code = " + code);
            // Only a non-success code produces feedback, a toast that includes the code.
            if (code != ErrorCode.SUCCESS) {
                ToastUtils.showToast(mcontext, "初始化失败，错误码：" + code);
            }
        }
    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            // started is set regardless of the press so cancel tips work, but the recording look
            // is shown only while the finger is still down.
            started = true;
            if (!touched) {
                return;
            }
            updateTimerTip(false);
            playAudioRecordAnim();
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            Logger.d(result.getResultString());
            // With JSON results each segment is merged by sn in printResult; the plain branch
            // appends raw strings instead.
            if (resultType.equals("json")) {
                printResult(result);
            } else if (resultType.equals("plain")) {
                buffer.append(result.getResultString());
                mResultText.setText(buffer.toString());
                mResultText.setSelection(mResultText.length());
            }
            // Only the last result ends the session: message 100, sent after 100 ms, resets the UI
            // and submits the recording.
            if (isLast) {
                Message message = Message.obtain();
                message.what = 100;
                handler.sendMessageDelayed(message, 100);
            }
        }

        @Override
        public void onError(SpeechError error) {
            // Errors only show a toast; this path sends no message 100.
            ToastUtils.showToast(mcontext, error.getPlainDescription(true));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Logger.d("返回音频数据：" + data.length);
            // The recognizer's volume goes straight to the line view, unlike the amplitude
            // conversion in mUpdateMicStatusTimer.
            volumeLineView.setLevel(volume);
        }
    };

    private void printResult(RecognizerResult results) {
        // Parses the segment text and its sn and stores it, so a later segment with the same sn
        // replaces it. It then rebuilds the full text from all stored segments in insertion order
        // and moves the cursor to the end. If the JSON cannot be parsed, sn stays null and the
        // segment is stored under the null key.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        mResultText.setText(resultBuffer.toString());
        mResultText.setSelection(mResultText.length());
        voice_words = mResultText.getText().toString();
    }

    /**
     * 音频流识别
     *
     */
    private void executeStream() {
        // Recognizes the bundled iattest.wav instead of the microphone, clearing earlier text
        // first.
        buffer.setLength(0);
        mResultText.setText(null);// 清空显示内容
        mIatResults.clear();
        // 设置参数
        setParam();

        // 设置音频来源为外部文件
        mIat.setParameter(SpeechConstant.AUDIO_SOURCE, "-1");

        ret = mIat.startListening(mRecognizerListener);
        // Only after a successful start, the audio is written in chunks of a third of its length,
        // sleeping one second between writes, which blocks the calling thread. Listening then
        // stops to obtain the final result; if the audio cannot be read, the session is cancelled.
        if (ret == ErrorCode.SUCCESS) {
            byte[] audioData = FucUtil.readAudioFile(mcontext, "iattest.wav");

            if (null != audioData) {
                // 将音频数据分段写入
                ArrayList<byte[]> bufferArrayList = FucUtil.splitBuffer(audioData, audioData.length, audioData.length / 3);
                for (int i = 0; i < bufferArrayList.size(); i++) {
                    mIat.writeAudio(bufferArrayList.get(i), 0, bufferArrayList.get(i).length);
                    try {
                        Thread.sleep(1 * 1000);
                    } catch (Exception e) {
                    }// 模拟人说话时间间隔。
                }
                // 写入音频结束，等待得到结果。
                mIat.stopListening();
            } else {
                mIat.cancel();
            }
        }
    }

    private void initAudioRecord() {
    }
}
