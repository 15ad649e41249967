/*
 * Popup offering two send types; choosing one reports 0 or 1 to the ChooseSendTypeListener and
 * closes the popup. The constructor inflates the layout, registers this class as the click
 * listener for both options and then configures the window. It must be built with an Activity
 * context.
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
import com.quarefen.app.listener.ChooseSendTypeListener;

/**
 * 专栏发布类型选择弹窗
 */
public class ColumnSendPopwindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private int tag = 0;

    private TextView tv_send_dynamic;
    private TextView tv_send_redbag;
    private ChooseSendTypeListener mListener;

    public ColumnSendPopwindow(Context context, ChooseSendTypeListener listener) {
        mContext = context;
        mListener = listener;
        initView();
    }

    private void initView() {
        // The layout must contain both ids, or findViewById returns null and setting the listener
        // throws.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_send_column, null);
        tv_send_dynamic = view.findViewById(R.id.tv_send_dynamic);
        tv_send_redbag = view.findViewById(R.id.tv_send_red_bag);
        tv_send_dynamic.setOnClickListener(this);
        tv_send_redbag.setOnClickListener(this);
        setContentView(view);
        initWindow();
    }

    private void initWindow() {
        mContext.getResources().getDisplayMetrics();

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a background set lets a tap outside the popup
        // or the back key dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Casts the context to Activity, so any other Context type throws ClassCastException here.
        backgroundAlpha((Activity) mContext, 1.0f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) mContext, 1.0f);
            }
        });
    }

    /**
     * Sets the host window's alpha and adds FLAG_DIM_BEHIND; both calls in this class pass 1.0, so
     * the window stays fully opaque when the popup is set up and when it is dismissed.
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public void showAtBottom(View view) {
        // Shows the popup below the anchor, shifted 50px left and 10px up.
        showAsDropDown(view, -50, -10);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onClick(View v) {
        // Each option reports its code before dismissing: tv_send_dynamic gives 0 and
        // tv_send_red_bag gives 1; other ids are ignored.
        switch (v.getId()) {
            case R.id.tv_send_dynamic:
                mListener.chooseType(0);
                dismiss();
                break;
            case R.id.tv_send_red_bag:
                mListener.chooseType(1);
                dismiss();
                break;
        }
    }

}
