// Stand-in for NetEase's CaptchaConfiguration: where the captcha popup shows (the context given to build) and whom it tells (the listener).
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {

    /** MODE_CAPTCHA: the popup */
    public enum ModeType {MODE_CAPTCHA}

    public enum LangType {LANG_ZH_CN}

    final Context mContext;
    final CaptchaListener mListener;

    private CaptchaConfiguration(Context context, CaptchaListener listener) {
        mContext = context;
        mListener = listener;
    }

    public static class Builder {

        private CaptchaListener mListener;

        public Builder captchaId(String captchaId) {
            return this;
        }

        public Builder mode(ModeType mode) {
            return this;
        }

        public Builder languageType(LangType languageType) {
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            mListener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(context, mListener);
        }
    }
}
