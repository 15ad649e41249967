/*
 * Counts down one minute and calls onTick every countDownInterval ms; each tick disables the
 * TextView and shows the seconds left, such as "    59s" at 59000 ms. onFinish makes it clickable
 * again with a retry label, and reStart cancels the timer and shows that state at once.
 */
package com.quarefen.app.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountBaomingUtil extends CountDownTimer {
    public TextView checking;
    public TimeCountBaomingUtil(long countDownInterval, TextView checking) {
        super(1000*60, countDownInterval);
        this.checking = checking;
    }

    @Override
    public void onFinish() {
        checking.setTextColor(Color.rgb(242, 151, 0));
        checking.setText("重新获取");
        checking.setClickable(true);

    }

    @Override
    public void onTick(long millisUntilFinished) {
        checking.setClickable(false);
        checking.setText("    "+millisUntilFinished/1000+"s");
        checking.setTextColor(Color.rgb(242, 151, 0));
    }

    public void reStart() {
        cancel();
        onFinish();
    }
}
