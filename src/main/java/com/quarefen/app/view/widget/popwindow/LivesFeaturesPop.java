/*
 * Bottom popup with close, share and cancel options for a live room, which shows itself from its
 * constructor. Close and share are forwarded to the InputActionListener set through
 * setActionListener, and cancel just dismisses the popup. The popup is already showing when the
 * constructor returns, so the caller never calls show. A listener set afterwards still receives
 * later taps because the handlers read the field at click time.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.InputActionListener;

public class LivesFeaturesPop extends PopupWindow {

    private Context context;
    private View view;
    private InputActionListener inputActionListener;

    public void setActionListener(InputActionListener inputActionListener) {
        this.inputActionListener = inputActionListener;
    }

    public LivesFeaturesPop(Context context) {
        super(context);
        this.context = context;
        initView();
        setPopu();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_lives_feature_pop, null);
        TextView tvClose = view.findViewById(R.id.tv_close_lives);
        TextView tvShare = view.findViewById(R.id.tv_share_lives);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inputActionListener != null) {
                    inputActionListener.close();
                }

            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inputActionListener != null) {
                    inputActionListener.share();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Sets the size, outside-touch dismissal, focus and background drawable, then shows the popup
     * at the bottom of the screen.
     */
    public void setPopu() {
        setContentView(view);
        //设置弹出窗体的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置外部可触摸，点击外部可关闭
        setOutsideTouchable(true);
        setFocusable(true);
        //创建一个ColorDrawable
        ColorDrawable colorDrawable = new ColorDrawable(0x7f000000);
        setBackgroundDrawable(colorDrawable);
        // When the context is an Activity, its decor view is the anchor. Otherwise the popup's own
        // content view is used, which has just been inflated without a parent.
        View anchor = context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : view;
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
