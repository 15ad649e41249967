/*
 * Shows a full-screen, transparent popup with a scrollable text and two buttons, and both buttons
 * only dismiss it. The content is set once in the constructor. showAtBottom anchors the popup
 * below a given view.
 */
package com.quarefen.app.view.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quarefen.app.R;

public class TipsGoWebPop extends PopupWindow {

    private Context context;

    public TipsGoWebPop(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    private  void  initView(){
        View view = LayoutInflater.from(context).inflate(R.layout
                .layout_tips_go_web_pop, null);
        TextView tv_content= view.findViewById(R.id.tv_content);
        TextView btnRefuse= view.findViewById(R.id.btn_refuse);
        TextView btnContinue= view.findViewById(R.id.btn_continue);
        ScrollView sv_content=view.findViewById(R.id.sv_content);
        initPopWindow(view);
        btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initPopWindow(View view) {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(view);
        // Because it is neither focusable nor outside-touchable, only the two buttons close it.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        // Turning clipping off lets the full-size window extend past the screen edges instead of
        // being pushed inside them.
        this.setClippingEnabled(false);
        // ARGB 0x00000000 is fully transparent, so only the inflated layout's own drawing is
        // visible.
        ColorDrawable color = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(color);
    }

    /**
     * showAsDropDown places the popup's top-left corner at the anchor's bottom-left corner.
     */
    public void showAtBottom(View parent) {
        showAsDropDown(parent);
    }
}
