/*
 * Shows a full-height, bottom-anchored dialog for picking which kind of interaction message to
 * list. The constructor inflates the layout and wires the rows: the back area and the cancel row
 * dismiss, and each of the five type rows passes its fixed code to the ChangeHudongTypeListener
 * set through setChangeHudongTypeListener. setData highlights the chosen type and opens the
 * dialog. The dialog stays open after a type row is tapped, until the caller calls dismiss() or
 * the user closes it.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.listener.ChangeHudongTypeListener;
import com.quarefen.app.utils.ScreenUtils;

/**
 * @describe 消息类型选择
 */
public class HuDongMessageTypeDialLog {
    /**
     * These are the type codes passed to the listener and accepted by setData. 0 means all types,
     * and the others belong to the tv_follow, tv_zan, tv_comment and tv_reply rows in that order.
     */
    private static final int TYPE_ALL = 0;
    private static final int TYPE_FOLLOW = 30100;
    private static final int TYPE_ZAN = 30200;
    private static final int TYPE_COMMENT = 30300;
    private static final int TYPE_REPLY = 30400;
    private Context mcontext;
    private Dialog dialog;
    private TextView tv_all, tv_follow, tv_zan, tv_comment, tv_reply, tv_cancel;
    private View view_back;
    private int type;
    /**
     * This is optional; while it is null, tapping a type row has no effect.
     */
    private ChangeHudongTypeListener changeHudongTypeListener;

    public void setChangeHudongTypeListener(ChangeHudongTypeListener listener) {
        changeHudongTypeListener = listener;
    }

    public HuDongMessageTypeDialLog(Context context) {
        RxBus.get().register(this);

        mcontext = context;
        dialog = new Dialog(context, R.style.actionDialogStyle);

        View view = View.inflate(context, R.layout.hudong_type_pupwindow, null);

        tv_all = (TextView) view.findViewById(R.id.tv_all);
        tv_follow = (TextView) view.findViewById(R.id.tv_follow);
        tv_zan = (TextView) view.findViewById(R.id.tv_zan);
        tv_comment = (TextView) view.findViewById(R.id.tv_comment);
        tv_reply = (TextView) view.findViewById(R.id.tv_reply);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        view_back = view.findViewById(R.id.view_back);

        /**
         * 返回
         */
        view_back.setOnClickListener(v -> {
            dismiss();
        });
        /**
         * 取消
         */
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });

        // Type rows report the choice but neither dismiss nor recolour anything themselves, so
        // setData must be called again to move the highlight.
        tv_all.setOnClickListener(v -> {
            if (null != changeHudongTypeListener) {
                changeHudongTypeListener.toChangeType(TYPE_ALL);
            }
        });
        tv_follow.setOnClickListener(v -> {
            if (null != changeHudongTypeListener) {
                changeHudongTypeListener.toChangeType(TYPE_FOLLOW);
            }
        });
        tv_zan.setOnClickListener(v -> {
            if (null != changeHudongTypeListener) {
                changeHudongTypeListener.toChangeType(TYPE_ZAN);
            }
        });
        tv_comment.setOnClickListener(v -> {
            if (null != changeHudongTypeListener) {
                changeHudongTypeListener.toChangeType(TYPE_COMMENT);
            }
        });
        tv_reply.setOnClickListener(v -> {
            if (null != changeHudongTypeListener) {
                changeHudongTypeListener.toChangeType(TYPE_REPLY);
            }
        });

        dialog.setContentView(view);
        // Taps outside the content also cancel the dialog, in addition to the back area and the
        // cancel row.
        dialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = dialog.getWindow();

        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (ScreenUtils.getScreenWidth(mcontext) * 1f);
            // The window covers the full width and the full height, so the inflated layout fills
            // the screen.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

    }


    /**
     * Colours the row matching type with color_F39700 and the other four with color_content, then
     * shows the dialog. For example, setData(30300) highlights only tv_comment. A value that
     * matches no constant leaves every row's colour as the previous call set it, and the dialog is
     * still shown.
     */
    public void setData(int type) {
        this.type = type;
        switch (type) {
            case TYPE_ALL:
                tv_all.setTextColor(mcontext.getResources().getColor(R.color.color_F39700));
                tv_follow.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_zan.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_comment.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_reply.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                break;
            case TYPE_FOLLOW:
                tv_all.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_follow.setTextColor(mcontext.getResources().getColor(R.color.color_F39700));
                tv_zan.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_comment.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_reply.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                break;
            case TYPE_ZAN:
                tv_all.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_follow.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_zan.setTextColor(mcontext.getResources().getColor(R.color.color_F39700));
                tv_comment.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_reply.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                break;
            case TYPE_COMMENT:
                tv_all.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_follow.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_zan.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_comment.setTextColor(mcontext.getResources().getColor(R.color.color_F39700));
                tv_reply.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                break;
            case TYPE_REPLY:
                tv_all.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_follow.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_zan.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_comment.setTextColor(mcontext.getResources().getColor(R.color.color_content));
                tv_reply.setTextColor(mcontext.getResources().getColor(R.color.color_F39700));
                break;

        }
        // show() runs on every call, so setData is the way to open this dialog.
        dialog.show();
    }

    /**
     * Only hides the dialog; the views and listener stay in place, so setData can show it again.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
