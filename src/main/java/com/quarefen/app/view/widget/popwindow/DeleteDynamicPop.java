/*
 * Full-screen popup asking the user to confirm deleting a post, reusing the layout of the
 * user-muting popup with both reminder lines replaced. Cancel only dismisses; confirm dismisses
 * and then passes userId to the ForbiddenUserListener if one is set.
 */
package com.quarefen.app.view.widget.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.ForbiddenUserListener;

public class DeleteDynamicPop extends PopupWindow {

    private Context context;
    private ForbiddenUserListener forbiddenUserListener;
    private int userId;
    private int status;

    public DeleteDynamicPop(Context context){
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_forbidden_user_pop, null);
        TextView btn_push_cancel = view.findViewById(R.id.btn_push_cancel);
        TextView btn_push_agreement = view.findViewById(R.id.btn_push_agreement);
        TextView tv_remind1 = view.findViewById(R.id.tv_remind1);
        TextView tv_remind2 = view.findViewById(R.id.tv_remind2);
        tv_remind1.setText("删除后该微文将无法恢复，");
        tv_remind2.setText(" 您确定要继续删除吗？");


        // Window setup comes before the click handlers, which only run after the popup is shown.
        initPopWindow(view);
        btn_push_cancel.setOnClickListener(v -> dismiss());
        btn_push_agreement.setOnClickListener(v -> {
            // The popup is dismissed before the listener is called, so the listener runs with it
            // already closed.
            dismiss();
            if (forbiddenUserListener !=null){
                forbiddenUserListener.toSubmit(userId);
            }
        });
    }

    /**
     * Fills the parent in both directions, takes no focus, ignores outside touches for dismissal,
     * may extend past screen bounds because clipping is off, and draws a transparent window
     * background.
     */
    private void initPopWindow(View view) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);
        setFocusable(false);
        setOutsideTouchable(false);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Uses showAsDropDown, so the popup is anchored below the given view.
     */
    public void showAtBottom(View view) {
        showAsDropDown(view);
    }

    public void setSubmitListener(ForbiddenUserListener submitListener){
        this.forbiddenUserListener = submitListener;
    }
}
