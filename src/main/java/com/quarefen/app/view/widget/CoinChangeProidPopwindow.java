/*
 * Shows a small drop-down menu of three period choices (hour, day and week) and passes the picked
 * one to a listener. The constructor inflates the layout, points all three TextViews at this click
 * handler, then sizes the window and dims the host activity. Dismissing the popup restores full
 * opacity. A click sends index 0, 1 or 2 with its label to the listener, then closes the popup.
 */
package com.quarefen.app.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.ChooseCoinChangeProidListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class CoinChangeProidPopwindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private TextView cb_select_hour;
    private TextView cb_select_day;
    private TextView cb_select_week;
    private ChooseCoinChangeProidListener mListener;

    private int tag = 0;

    /**
     * The context must be an Activity, since it is cast to one for dimming. The listener is called
     * on every choice, so it must not be null. Dimming already happens here, before any show call.
     */
    public CoinChangeProidPopwindow(Context context, ChooseCoinChangeProidListener listener) {
        this.mContext = context;
        this.mListener = listener;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_coin_change, null);

        cb_select_hour = view.findViewById(R.id.cb_select_hour);
        cb_select_day = view.findViewById(R.id.cb_select_day);
        cb_select_week = view.findViewById(R.id.cb_select_week);

        cb_select_hour.setOnClickListener(this);
        cb_select_day.setOnClickListener(this);
        cb_select_week.setOnClickListener(this);

        setContentView(view);
        initWindow();
    }

    private void initWindow() {
        // Width is 35% of the screen width; for example, 1080 px gives 378 px, truncated by the
        // int cast.
        setWidth((int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.35));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Together with focusable and outside-touchable above, this background lets a touch
        // outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        backgroundAlpha((Activity) mContext, 0.8f);   //0.0-1.0
        // Resets the 0.8 alpha to 1 however the popup closes, whether by a choice or by a touch
        // outside.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) mContext, 1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void showAtBottom(View view) {
        // Shifts the popup 50 px left and 10 px up from the anchor's bottom-left corner.
        showAsDropDown(view, -50, -10);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Any id not listed here leaves the popup open and calls no listener.
        switch (v.getId()) {
            case R.id.cb_select_day:
                mListener.chooseCategory(1, "1天");
                dismiss();
                break;
            case R.id.cb_select_hour:
                mListener.chooseCategory(0, "1小时");
                dismiss();
                break;
            case R.id.cb_select_week:
                mListener.chooseCategory(2, "1周");
                dismiss();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


}
