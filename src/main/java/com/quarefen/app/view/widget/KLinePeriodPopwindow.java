/*
 * Shows a drop-down popup of chart periods, from one minute to one month, and reports the tapped
 * one to a ChoosePeriodListener. The constructor inflates the layout, binds nine option views to
 * one click handler and sets up the window. It then marks the option matching the period stored by
 * SubMarketMessageUtils. Six options are plain TextViews marked with setSelected and three are
 * RadioButtons marked with setChecked, so clearing all marks needs both calls. Every tap and every
 * dismissal notifies the listener.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.ChoosePeriodListener;
import com.quarefen.app.utils.chart.SubMarketMessageUtils;

public class KLinePeriodPopwindow extends PopupWindow implements View.OnClickListener {
    private String sort = null;
    private Context mContext;
    private RadioButton rb_15fen;
    private RadioButton rb_1d;
    private RadioButton rb_4h;
    /**
     * These six are handled as TextViews and marked with setSelected. The 15-minute, 4-hour and
     * 1-day options are RadioButtons marked with setChecked.
     */
    private TextView rb_1fen, rb_5fen, rb_30fen, rb_1h, rb_1w, rb_1m;
    private FlowRadioGroup sexRg;
    private boolean isGetData_all = false;
    private boolean isGetData_other = false;
    private boolean b_initData = false;
    /**
     * Gets each chosen period and each dismissal.
     */
    private ChoosePeriodListener mListener;
    /**
     * Caller's view, handed back to the listener on every dismiss.
     */
    private TextView textView;

    public KLinePeriodPopwindow(Context context, TextView textView, ChoosePeriodListener onItemListener) {
        super(context);
        mContext = context;
        mListener = onItemListener;
        this.textView = textView;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent, because the popup window hosts the view.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_priode, null);
        sexRg = (FlowRadioGroup) view.findViewById(R.id.sex_rg);
        rb_1fen = (TextView) view.findViewById(R.id.rb_1fen);
        rb_5fen = (TextView) view.findViewById(R.id.rb_5fen);
        rb_15fen = (RadioButton) view.findViewById(R.id.rb_15fen);
        rb_30fen = (TextView) view.findViewById(R.id.rb_30fen);
        rb_1h = (TextView) view.findViewById(R.id.rb_1h);
        rb_4h = (RadioButton) view.findViewById(R.id.rb_4h);
        rb_1d = (RadioButton) view.findViewById(R.id.rb_1d);
        rb_1w = (TextView) view.findViewById(R.id.rb_1w);
        rb_1m = (TextView) view.findViewById(R.id.rb_1m);

        rb_1fen.setOnClickListener(this);
        rb_5fen.setOnClickListener(this);
        rb_30fen.setOnClickListener(this);
        rb_1h.setOnClickListener(this);
        rb_15fen.setOnClickListener(this);
        rb_4h.setOnClickListener(this);
        rb_1d.setOnClickListener(this);
        rb_1w.setOnClickListener(this);
        rb_1m.setOnClickListener(this);


        // Content is set before the window is configured, and the stored choice is marked only
        // after all views are bound.
        setContentView(view);
        initWindow();
        initViewSelect();
    }

    private void initViewSelect() {
        // Stored keys are the same strings onClick passes as the first argument, so "15m" checks
        // the 15-minute RadioButton. A key with no matching case marks nothing.
        String period = SubMarketMessageUtils.getSave(mContext);
        switch (period) {
            case "1m":
                rb_1fen.setSelected(true);
                break;
            case "5m":
                rb_5fen.setSelected(true);
                break;
            case "15m":
                rb_15fen.setChecked(true);
                break;
            case "30m":
                rb_30fen.setSelected(true);
                break;
            case "1h":
                rb_1h.setSelected(true);
                break;
            case "4h":
                rb_4h.setChecked(true);
                break;
            case "1d":
                rb_1d.setChecked(true);
                break;
            case "1w":
                rb_1w.setSelected(true);
                break;
            case "1mon":
                rb_1m.setSelected(true);
                break;
        }
    }

    private void initWindow() {
        mContext.getResources().getDisplayMetrics();
        // Full width and content height. The window takes focus and closes on a touch outside it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Fully transparent background, so the popup shows no colour of its own behind the layout.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }

    /**
     * Sets the activity window's alpha to bgAlpha, from 0 transparent to 1 opaque, and adds
     * FLAG_DIM_BEHIND. The flag is not cleared here.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void showAtBottom(View v) {
        // Offsets the popup 50px left and 30px up from the anchor's bottom-left corner.
        this.showAsDropDown(v, -50, -30);
    }

    @Override
    public void dismiss() {
        // Runs on every close path, including taps and outside touches, so the listener always
        // hears of it.
        super.dismiss();
        mListener.setDismiss(textView);
    }

    @Override
    public void onClick(View v) {
        // Each option reports its period key, the key stored before the change and a display
        // label, then closes. Closing also triggers setDismiss through the dismiss override.
        switch (v.getId()) {
            case R.id.rb_1fen:
                // 1分
                mListener.chooseCategory("1m", SubMarketMessageUtils.getSave(mContext), "1分");
                dismiss();
                break;
            case R.id.rb_5fen:
                // 5分
                mListener.chooseCategory("5m", SubMarketMessageUtils.getSave(mContext), "5分");
                dismiss();
                break;
            case R.id.rb_15fen:
                // 15分
                mListener.chooseCategory("15m", SubMarketMessageUtils.getSave(mContext), "15分");
                dismiss();
                break;
            case R.id.rb_30fen:
                // 30分
                mListener.chooseCategory("30m", SubMarketMessageUtils.getSave(mContext), "30分");
                dismiss();
                break;
            case R.id.rb_1h:
                // 1小时
                mListener.chooseCategory("1h", SubMarketMessageUtils.getSave(mContext), "1小时");
                dismiss();
                break;
            case R.id.rb_4h:
                // 4小时
                mListener.chooseCategory("4h", SubMarketMessageUtils.getSave(mContext), "4小时");
                dismiss();
                break;
            case R.id.rb_1d:
                // 1天
                mListener.chooseCategory("1d", SubMarketMessageUtils.getSave(mContext), "1天");
                dismiss();
                break;
            case R.id.rb_1w:
                // 1周
                mListener.chooseCategory("1w", SubMarketMessageUtils.getSave(mContext), "1周");
                dismiss();
                break;
            case R.id.rb_1m:
                // 1月
                mListener.chooseCategory("1mon", SubMarketMessageUtils.getSave(mContext), "1月");
                dismiss();
                break;
        }
    }

    /**
     * Clears only the six TextView options. The RadioButtons keep their checked state.
     */
    public void setAllTextViewSelect() {
        rb_1fen.setSelected(false);
        rb_5fen.setSelected(false);
        rb_30fen.setSelected(false);
        rb_1h.setSelected(false);
        rb_1w.setSelected(false);
        rb_1m.setSelected(false);
    }

    /**
     * Clears both kinds of mark, then marks the option for the stored period again, so only that
     * one shows as chosen.
     */
    public void setAllTextViewSelectOne() {
        setAllTextViewSelect();
        rb_15fen.setChecked(false);
        rb_4h.setChecked(false);
        rb_1d.setChecked(false);
        initViewSelect();
    }
}
