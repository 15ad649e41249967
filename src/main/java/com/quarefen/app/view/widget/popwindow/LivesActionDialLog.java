/*
 * Shows a bottom-anchored action sheet for one live-room interaction item and passes the chosen
 * action to a LivesActionListener. The constructor registers the object with RxBus, builds the
 * dialog and wires every button once. setData then stores the item and its mute status, picks a
 * mode from the item's type and whether it quotes a question, sets button text and visibility, and
 * shows the dialog. The click handlers read the fields left by the latest setData call, and
 * setData reads isGuest, so setIsGuest must run before setData for the guest layout to apply.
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
import com.quarefen.app.listener.LivesActionListener;
import com.quarefen.app.model.live.LivesInteractivesBean;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.UserUtils;

public class LivesActionDialLog {

    private Context mcontext;
    private Dialog dialog;
    /**
     * Mode chosen by setData, one of the TYPE_ constants. It stays 0 until setData recognises an
     * item, and with 0 a tap on the main button does nothing.
     */
    private int type;
    private LivesInteractivesBean livesInteractivesBean;
    private LivesActionListener livesActionListener;
    private int status;//禁言状态 0 未禁言，1已禁言

    private static final int TYPE_THANK = 1;
    private static final int TYPE_QUOTE = 2;
    private static final int TYPE_REPLY = 3;
    private boolean isGuest;//是否为普通用户

    public void setLivesActionListener(LivesActionListener livesActionListener) {
        this.livesActionListener = livesActionListener;
    }

    private TextView tv_action, tv_forbidden, tv_delete, tv_cancel;
    private View view_back, viewLine1, viewLine2;


    public LivesActionDialLog(Context context) {
        RxBus.get().register(this);
        mcontext = context;
        dialog = new Dialog(context, R.style.actionDialogStyle);
        View dialogView = View.inflate(context, R.layout.lives_action_pupwindow, null);

        tv_action = dialogView.findViewById(R.id.tv_action);
        tv_delete = dialogView.findViewById(R.id.tv_delete);
        tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        tv_forbidden = dialogView.findViewById(R.id.tv_forbidden);
        viewLine1 = dialogView.findViewById(R.id.view_line1);
        viewLine2 = dialogView.findViewById(R.id.view_line2);
        view_back = dialogView.findViewById(R.id.view_back);
        view_back.setOnClickListener(view -> {
            dismiss();
        });
        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });
        // The main button's meaning follows the mode from the last setData: thank and quote hand
        // the listener the whole item, while reply hands it only the item id. None of the three
        // action handlers dismiss the dialog, so closing it is left to the listener, the cancel
        // button, the back view or an outside touch.
        tv_action.setOnClickListener(view -> {
            if (type == TYPE_THANK) {   //感谢
                if (livesActionListener != null) {
                    livesActionListener.toThank(livesInteractivesBean);
                }
            } else if (type == TYPE_QUOTE) {    //引用
                if (livesActionListener != null) {
                    livesActionListener.toQuote(livesInteractivesBean);
                }
            } else if (type == TYPE_REPLY) {    //回复
                if (livesActionListener != null) {
                    livesActionListener.toReply(livesInteractivesBean.getId());
                }
            }
        });
        tv_forbidden.setOnClickListener(view -> {
            if (livesActionListener != null) {
                // The current mute status goes with the author id so the listener can tell whether
                // to mute or to lift the mute.
                livesActionListener.toForbidden(livesInteractivesBean.getAuthor().getId(), status);
            }
        });
        tv_delete.setOnClickListener(view -> {
            if (livesActionListener != null) {
                livesActionListener.toDelete(livesInteractivesBean.getId());
            }
        });


        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            // The window spans the full screen width and height, with its content placed at the
            // bottom.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 1f); // 宽度
            lp.height = android.view.WindowManager.LayoutParams.MATCH_PARENT; // 高度
            lp.gravity = Gravity.BOTTOM;// 显示位置
            window.setAttributes(lp);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

    }

    public void setIsGuest(boolean isGuest) {
        this.isGuest = isGuest;
    }

    /**
     * Chooses the mode from getType: 1 with no question becomes a reply, 1 with a question becomes
     * a quote, and 2 becomes a thank. The dialog is shown only in these three cases. For any other
     * type the item and status are stored but nothing is displayed.
     */
    public void setData(LivesInteractivesBean livesInteractivesBean, int status) {
        this.livesInteractivesBean = livesInteractivesBean;
        this.status = status;

        if (livesInteractivesBean.getType() == 1) {
            if (livesInteractivesBean.getQuestion() == null) {  //回复
                type = TYPE_REPLY;
                tv_action.setText("回复");

                if (isGuest) {   //普通用户
                    tv_forbidden.setVisibility(View.GONE);
                    viewLine2.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                } else {
                    tv_forbidden.setVisibility(View.VISIBLE);
                    // A status other than 0 or 1 keeps whatever label the button had from an
                    // earlier call.
                    if (status == 0) {
                        tv_forbidden.setText("禁言");
                    } else if (status == 1) {
                        tv_forbidden.setText("取消禁言");
                    }
                    viewLine2.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.VISIBLE);
                }


            } else {   //引用
                type = TYPE_QUOTE;
                tv_action.setText("引用");
                tv_forbidden.setVisibility(View.GONE);
                viewLine2.setVisibility(View.GONE);

                // A guest may delete a quote only when its author id equals the current user id
                // from UserUtils. For example, author 42 with user 42 shows the delete button,
                // while author 42 with user 7 hides it.
                if (isGuest) {
                    if (livesInteractivesBean.getAuthor().getId() == UserUtils.getQuarefenUserId(mcontext)) {
                        tv_delete.setVisibility(View.VISIBLE);
                    } else {
                        tv_delete.setVisibility(View.GONE);
                    }
                } else {
                    // For non-guests, items whose person type is 2 or 4 hide the delete button,
                    // and every other person type shows it.
                    if (livesInteractivesBean.getPerson_type() == 2 || livesInteractivesBean.getPerson_type() == 4) {
                        tv_delete.setVisibility(View.GONE);
                    } else {
                        tv_delete.setVisibility(View.VISIBLE);
                    }
                }
            }

            dialog.show();
        } else if (livesInteractivesBean.getType() == 2) {      //感谢
            type = TYPE_THANK;
            tv_action.setText("感谢");
            tv_forbidden.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);

            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
