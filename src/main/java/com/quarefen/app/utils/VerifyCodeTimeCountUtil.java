/*
 * Drives a resend countdown on a TextView: while it runs the view is unclickable and shows the
 * seconds left in a muted colour, and when the timer ends or reStart is called the view turns
 * clickable again in the theme colour.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.quarefen.app.R;

public class VerifyCodeTimeCountUtil extends CountDownTimer {

    public TextView checking;
    public Context context;

    public VerifyCodeTimeCountUtil(Context context, long millisInFuture, TextView checking) {
        // The total is fixed at 60 000 ms; the value passed as millisInFuture becomes the tick
        // interval, so 1000 gives one update per second.
        super(1 * 60 * 1000, millisInFuture);
        this.checking = checking;
        this.context = context;
    }

    @Override
    public void onFinish() {
        checking.setTextColor(context.getResources().getColor(R.color.color_theme));
        checking.setText("发送验证码");
        checking.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        checking.setClickable(false);
        // Integer division truncates, so 59 500 ms left shows 59.
        checking.setText(millisUntilFinished / 1000 + "s后可再次 发送验证码");
        checking.setTextColor(context.getResources().getColor(R.color.color_content_special));
    }

    /**
     * Stops the timer and applies the finished state at once, so the view is usable again without
     * waiting for the countdown.
     */
    public void reStart(){
        cancel();
        onFinish();
    }
}
