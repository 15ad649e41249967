/*
 * Full-screen popup asking the user to confirm muting or unmuting a user. The constructor fixes
 * userId and status before the view is built, so the reminder text is chosen once. Confirm
 * dismisses and then passes userId to the ForbiddenUserListener if one is set; cancel only
 * dismisses.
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

public class ForbiddenUserPop extends PopupWindow {

    private Context context;
    private ForbiddenUserListener forbiddenUserListener;
    private int userId;
    private int status;

    /**
     * userId and status are assigned before initView, because initView reads status to pick the
     * text.
     */
    public ForbiddenUserPop(Context context,int userId,int status){
        super(context);
        this.context = context;
        this.userId = userId;
        this.status = status;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_forbidden_user_pop, null);
        TextView btn_push_cancel = view.findViewById(R.id.btn_push_cancel);
        TextView btn_push_agreement = view.findViewById(R.id.btn_push_agreement);
        TextView tv_remind1 = view.findViewById(R.id.tv_remind1);
        TextView tv_remind2 = view.findViewById(R.id.tv_remind2);
        // Status 0 shows the mute text and 1 the unmute text; any other value, such as 2, leaves
        // whatever the layout defines.
        if (status==0){
            tv_remind1.setText("禁言后该粉丝将无法发言，");
            tv_remind2.setText(" 您确定要继续禁言吗？");
        }else if (status==1){
            tv_remind1.setText("取消禁言后将可以发言，");
            tv_remind2.setText(" 您确定要取消该用户禁言吗？");
        }

        initPopWindow(view);
        btn_push_cancel.setOnClickListener(v -> dismiss());
        btn_push_agreement.setOnClickListener(v -> {
            // Dismissing first means the listener runs with the popup already closed.
            dismiss();
            if (forbiddenUserListener !=null){
                forbiddenUserListener.toSubmit(userId);
            }
        });
    }

    /**
     * Fills the parent, takes no focus, ignores outside touches for dismissal, may draw past
     * screen bounds, and has a transparent window background.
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
