/*
 * Shows a full-width, bottom-anchored action sheet for one live interaction item, offering a main
 * action, a mute toggle and a delete, each forwarded to a LivesActionListener. The constructor
 * inflates the layout, wires every click handler once and sizes the window. setData then stores
 * the item and status, picks the main action from the item's type, sets which rows are visible and
 * shows the dialog. Click handlers read the fields setData stored, and setIsGuest only changes
 * visibility if it is called before setData.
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

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class VideoLivesActionDialLog {
    /**
     * Chooses which listener method the action row calls; it starts at 0, which matches no branch,
     * so that row does nothing until setData sets it.
     */
    private int type;
    private static final int TYPE_THANK = 1;
    private static final int TYPE_QUOTE = 2;
    private static final int TYPE_REPLY = 3;

    private LivesActionListener livesActionListener;
    private boolean isGuest;
    private Dialog dialog;

    private Context mcontext;
    private TextView tv_action, tv_delete, tv_cancel, tv_forbidden;
    private View viewLine1, viewLine2;
    private LivesInteractivesBean livesInteractivesBean;
    private View view_back;
    /**
     * Mute state of the item's author: 0 gives the mute label, 1 the unmute label, and any other
     * value leaves the label's previous text.
     */
    private int status;

    public void setLivesActionListener(LivesActionListener livesActionListener) {
        this.livesActionListener = livesActionListener;
    }

    public VideoLivesActionDialLog(Context context) {
        RxBus.get().register(this);
        this.mcontext = context;
        dialog = new Dialog(context, R.style.actionDialogStyle);
        View view = View.inflate(context, R.layout.lives_action_pupwindow, null);
        tv_action = view.findViewById(R.id.tv_action);
        tv_delete = view.findViewById(R.id.tv_delete);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_forbidden = view.findViewById(R.id.tv_forbidden);
        viewLine1 = view.findViewById(R.id.view_line1);
        viewLine2 = view.findViewById(R.id.view_line2);
        view_back = view.findViewById(R.id.view_back);
        // The backdrop view and cancel row both close the dialog; touches outside the window also
        // cancel it.
        view_back.setOnClickListener(v -> dismiss());
        tv_cancel.setOnClickListener(v -> dismiss());
        // The dialog stays open after any action click, so closing is left to the listener or the
        // user; reply passes only the item id, while thank and quote pass the whole item.
        tv_action.setOnClickListener(v -> {
            if (type == TYPE_THANK) {
                if (livesActionListener != null)
                    livesActionListener.toThank(livesInteractivesBean);
            } else if (type == TYPE_QUOTE) {
                if (livesActionListener != null)
                    livesActionListener.toQuote(livesInteractivesBean);
            } else if (type == TYPE_REPLY) {
                if (livesActionListener != null)
                    livesActionListener.toReply(livesInteractivesBean.getId());
            }

        });
        // Sends the author id with the current status so the listener can tell mute from unmute.
        tv_forbidden.setOnClickListener(v -> {
            if (livesActionListener != null)
                livesActionListener.toForbidden(livesInteractivesBean.getAuthor().getId(), status);
        });
        tv_delete.setOnClickListener(v -> {
            if (livesActionListener != null)
                livesActionListener.toDelete(livesInteractivesBean.getId());
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full screen width with MATCH_PARENT height and bottom gravity makes the sheet cover
            // the screen, with the layout placing its rows.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 1f);
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;

            dialogWindow.setAttributes(lp);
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
     * Example: type 1, not a guest, person_type 3, status 1 gives the reply label, an unmute row,
     * and visible delete row and divider, then shows the dialog. Types other than 1 or 2 store the
     * data but leave type unchanged and do not show the dialog.
     */
    public void setData(LivesInteractivesBean livesInteractivesBean, int status) {
        this.livesInteractivesBean = livesInteractivesBean;
        this.status = status;
        switch (livesInteractivesBean.getType()) {
            case 1:
                livesInteractivesBean.getQuestion();
                type = TYPE_REPLY;
                tv_action.setText("回复");

                if (isGuest) {
                    //游客不显示禁言
                    tv_forbidden.setVisibility(GONE);
                    viewLine2.setVisibility(GONE);
                    // Delete appears only when person_type is 2 or 4 and the author id equals the
                    // stored user id; every other guest case hides it.
                    if (livesInteractivesBean.getPerson_type() == 2 || livesInteractivesBean.getPerson_type() == 4) {
                        //只有作者本人显示删除
                        if (livesInteractivesBean.getAuthor().getId() == UserUtils.getQuarefenUserId(mcontext)) {
                            tv_delete.setVisibility(VISIBLE);
                        } else {
                            tv_delete.setVisibility(GONE);
                        }

                    } else {
                        tv_delete.setVisibility(GONE);

                    }
                } else {
                    // Person types 1, 2 and 4 get no mute row.
                    if (livesInteractivesBean.getPerson_type() == 1 || livesInteractivesBean.getPerson_type() == 2 || livesInteractivesBean.getPerson_type() == 4) {
                        tv_forbidden.setVisibility(GONE);
                    } else {
                        //按禁言状态显示禁言或取消禁言
                        tv_forbidden.setVisibility(VISIBLE);
                        if (status == 0) {
                            tv_forbidden.setText("禁言");
                        } else if (status == 1) {
                            tv_forbidden.setText("取消禁言");
                        }
                    }

                    // Non-guests always see the delete row and second divider, even when the mute
                    // row is hidden.
                    viewLine2.setVisibility(VISIBLE);
                    tv_delete.setVisibility(VISIBLE);

                }
                // Shown only after labels and visibility are set, so the sheet never appears with
                // stale rows.
                dialog.show();
                break;
            case 2:
                type = TYPE_THANK;
                tv_action.setText("感谢");

                // Thank items offer neither mute nor delete.
                tv_forbidden.setVisibility(GONE);
                viewLine2.setVisibility(GONE);
                tv_delete.setVisibility(GONE);
                dialog.show();
                break;
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
