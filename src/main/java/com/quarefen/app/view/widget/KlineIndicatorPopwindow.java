/*
 * Shows a drop-down popup of five chart indicators (VOL, MACD, KDJ, RSI and BOLL) and reports the
 * tapped one to a ChooseKlineListener by name and index. The tapped option is shown by text
 * colour: setAllSelect paints every option in the tab colour, then the tapped one is painted in
 * the theme colour. VOL is painted at construction. A tap does not close the window, but closing
 * it always notifies the listener.
 */
package com.quarefen.app.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.ChooseKlineListener;

public class KlineIndicatorPopwindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private TextView tv_vol;
    private TextView tv_macd;
    private TextView tv_kdj;
    private TextView tv_rsi;
    private TextView tv_boll;
    /**
     * Gets each tapped indicator and each dismissal.
     */
    private ChooseKlineListener chooseKlineListener;

    public KlineIndicatorPopwindow(Context context, ChooseKlineListener chooseKlineListener) {
        super(context);
        mContext = context;
        this.chooseKlineListener = chooseKlineListener;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_kline_indicator, null);
        tv_vol = (TextView) view.findViewById(R.id.tv_vol);
        tv_macd = (TextView) view.findViewById(R.id.tv_macd);
        tv_kdj = (TextView) view.findViewById(R.id.tv_kdj);
        tv_rsi = (TextView) view.findViewById(R.id.tv_rsi);
        tv_boll = (TextView) view.findViewById(R.id.tv_boll);

        tv_vol.setOnClickListener(this);
        tv_macd.setOnClickListener(this);
        tv_kdj.setOnClickListener(this);
        tv_rsi.setOnClickListener(this);
        tv_boll.setOnClickListener(this);

        // VOL starts highlighted without calling the listener, so this first choice is not
        // reported.
        tv_vol.setTextColor(mContext.getResources().getColor(R.color.color_theme));

        setContentView(view);
        initWindow();
    }

    private void initWindow() {
        mContext.getResources().getDisplayMetrics();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }

    /**
     * Sets the activity window's alpha to bgAlpha, from 0 to 1, and adds FLAG_DIM_BEHIND. The flag
     * is not cleared here.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void showAtBottom(View v) {
        // Offsets the popup 50px left and 10px up from the anchor's bottom-left corner.
        this.showAsDropDown(v, -50, -10);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Passes tv_kdj back to the listener on every close.
        chooseKlineListener.setDismiss(tv_kdj);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Indices 0 to 4 follow the order VOL, MACD, KDJ, RSI, BOLL.
            case R.id.tv_vol:
                chooseKlineListener.chooseCategory("VOL", 0);
                // Resets all colours before painting the tapped option, so only one option shows
                // the theme colour.
                setAllSelect();
                tv_vol.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                break;
            case R.id.tv_macd:
                chooseKlineListener.chooseCategory("MACD", 1);
                setAllSelect();
                tv_macd.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                break;
            case R.id.tv_kdj:
                chooseKlineListener.chooseCategory("KDJ", 2);
                setAllSelect();
                tv_kdj.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                break;
            case R.id.tv_rsi:
                chooseKlineListener.chooseCategory("RSI", 3);
                setAllSelect();
                tv_rsi.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                break;
            case R.id.tv_boll:
                chooseKlineListener.chooseCategory("BOLL", 4);
                setAllSelect();
                tv_boll.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                break;
        }
    }

    /**
     * Puts all five options back in the unselected tab colour.
     */
    private void setAllSelect() {
        tv_vol.setTextColor(mContext.getResources().getColor(R.color.color_jinbang_tab));
        tv_macd.setTextColor(mContext.getResources().getColor(R.color.color_jinbang_tab));
        tv_kdj.setTextColor(mContext.getResources().getColor(R.color.color_jinbang_tab));
        tv_rsi.setTextColor(mContext.getResources().getColor(R.color.color_jinbang_tab));
        tv_boll.setTextColor(mContext.getResources().getColor(R.color.color_jinbang_tab));
    }
}
