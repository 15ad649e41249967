// Stand-in for NetEase's CaptchaConfiguration: the captcha id, mode, language and listener.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {

    public enum ModeType {MODE_CAPTCHA}

    public enum LangType {LANG_ZH_CN}

    private final String mCaptchaId;
    private final ModeType mMode;
    private final LangType mLanguageType;
    private final CaptchaListener mListener;

    private CaptchaConfiguration(Builder builder) {
        mCaptchaId = builder.mCaptchaId;
        mMode = builder.mMode;
        mLanguageType = builder.mLanguageType;
        mListener = builder.mListener;
    }

    public String getCaptchaId() {
        return mCaptchaId;
    }

    public ModeType getMode() {
        return mMode;
    }

    public LangType getLanguageType() {
        return mLanguageType;
    }

    public CaptchaListener getListener() {
        return mListener;
    }

    public static class Builder {

        private String mCaptchaId;
        private ModeType mMode = ModeType.MODE_CAPTCHA;
        private LangType mLanguageType = LangType.LANG_ZH_CN;
        private CaptchaListener mListener;

        public Builder captchaId(String captchaId) {
            mCaptchaId = captchaId;
            return this;
        }

        public Builder mode(ModeType mode) {
            mMode = mode;
            return this;
        }

        public Builder languageType(LangType languageType) {
            mLanguageType = languageType;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            mListener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this);
        }
    }
}
