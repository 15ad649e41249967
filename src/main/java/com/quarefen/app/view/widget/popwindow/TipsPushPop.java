/*
 * Builds a full-screen popup in code: a half-transparent black root with a centred 280dp white
 * card holding a title, a message and two equal-width buttons. The cancel button only dismisses.
 * The open button calls NotificationManagerUtil.openNotificationSetting with the activity, then
 * dismisses. showAtLocation stores a date string under push_tips_time before showing.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.NotificationManagerUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;

/**
 * 引导开启推送的弹窗；弹出时记下当天日期（push_tips_time），首页据此每天最多提示一次
 */
public class TipsPushPop extends PopupWindow {

    private final Activity activity;

    public TipsPushPop(Activity activity) {
        super(activity);
        // Must be assigned before dp(20) below, because dp and button read this field's resources
        // and context.
        this.activity = activity;
        // 20dp of padding; the message reuses half of it above and all of it below to separate
        // itself from the title and the buttons.
        int padding = dp(20);
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setColor(Color.WHITE);
        cardBg.setCornerRadius(dp(8));
        card.setBackground(cardBg);

        TextView title = new TextView(activity);
        title.setText("开启推送通知");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        card.addView(title);
        TextView message = new TextView(activity);
        message.setText("第一时间收到重要快讯和行情提醒");
        message.setPadding(0, padding / 2, 0, padding);
        card.addView(message);

        LinearLayout buttons = new LinearLayout(activity);
        TextView cancel = button("暂不开启");
        TextView open = button("去开启");
        // Width 0 with weight 1 each splits the row evenly between the two buttons.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(open, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        card.addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Qualified with TipsPushPop.this because the call sits inside an anonymous
                // listener class.
                NotificationManagerUtil.openNotificationSetting(TipsPushPop.this.activity);
                dismiss();
            }
        });

        FrameLayout root = new FrameLayout(activity);
        // An alpha of 128 out of 255 gives about 50% black behind the card.
        root.setBackgroundColor(Color.argb(128, 0, 0, 0));
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(card, cardParams);
        setContentView(root);
        // Match-parent size lets the dim root cover the whole window while the card stays centred.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background so only the root's dim colour and the card's white show.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The millisecond clock divided by 1000 gives whole seconds, the unit passed to DateUtil;
        // the record is written on every call, before the popup is shown.
        SharedPreferencesUtil.getInstance(activity).putString("push_tips_time",
                DateUtil.getTimeLongDateInvitation(System.currentTimeMillis() / 1000));
        super.showAtLocation(parent, gravity, x, y);
    }

    private TextView button(String text) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(10), 0, dp(10));
        return button;
    }

    private int dp(float value) {
        // Converts dp to pixels with the activity's density and truncates: 20dp at density 2.75
        // gives 55px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
