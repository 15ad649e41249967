/*
 * Counts down five seconds on a TextView button, keeping it disabled with the remaining seconds
 * shown, then enables it and restores the plain label.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 免责声明弹窗的“我知道了”按钮：倒计时 5 秒，期间不可点并显示剩余秒数
 */
public class DisclaimerTimeCountUtil extends CountDownTimer {

    private static final long TOTAL = 5 * 1000L;
    private static final String TEXT = "我知道了";
    private final TextView button;

    public DisclaimerTimeCountUtil(Context context, long countDownInterval, TextView button) {
        super(TOTAL, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Rounds the seconds up, so the label never reads 0s while ticking: 4001 ms gives
        // (4001+999)/1000 = 5, and 1 ms gives 1.
        button.setText(TEXT + "(" + (millisUntilFinished + 999) / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(TEXT);
    }
}
