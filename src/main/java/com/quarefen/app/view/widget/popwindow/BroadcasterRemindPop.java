/*
 * Shows a full-screen popup with a transparent background that holds a reminder layout with one OK
 * button. The constructor inflates and configures the content, showAtBottom displays it, and the
 * OK button dismisses it.
 */
package com.quarefen.app.view.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.app.R;

public class BroadcasterRemindPop extends PopupWindow {

    private Context context;


    public BroadcasterRemindPop(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is inflated with a null parent because the PopupWindow hosts it as its
        // content view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_broadcaster_remind_dialog, null);

        TextView tv_ok = view.findViewById(R.id.tv_ok);

        initPopWindow(view);

        // Outside touches are set not to dismiss the popup, so the OK button is the way this class
        // closes it.
        tv_ok.setOnClickListener(view1 -> {

            dismiss();
        });
    }

    private void initPopWindow(View contentView) {
        // MATCH_PARENT width and height make the popup fill the available area instead of wrapping
        // its content.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        setContentView(contentView);
        // 不获取焦点
        setFocusable(false);
        // 设置点击外部,PopupWindow不会消失
        setOutsideTouchable(false);
        // 设置透明背景
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }


    /**
     * Despite the name, this shows the popup as a drop-down below the anchor view.
     */
    public void showAtBottom(View anchor) {
        showAsDropDown(anchor);
    }

}
