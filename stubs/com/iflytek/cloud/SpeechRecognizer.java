// Stand-in for iFlytek's SpeechRecognizer: the cloud engine can't be reached here, so start-up reports an error and listening never starts (no text is ever recognized).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    private final Map<String, String> mParams = new HashMap<>();

    private SpeechRecognizer() {
    }

    /** 稍后在主线程以错误码回调 onInit */
    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.ERROR_NO_NETWORK);
                }
            });
        }
        return new SpeechRecognizer();
    }

    /** value 为 null 时移除该参数；PARAMS 为 null 时清空全部参数 */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            mParams.clear();
        } else if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return mParams.get(key);
    }

    /** 不开始听写，返回错误码，不回调 */
    public int startListening(RecognizerListener listener) {
        return ErrorCode.ERROR_NO_NETWORK;
    }

    public int writeAudio(byte[] buffer, int offset, int length) {
        return ErrorCode.ERROR_NO_NETWORK;
    }

    public void stopListening() {
    }

    public void cancel() {
    }
}
