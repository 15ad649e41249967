/*
 * Shows a bottom action sheet for one invited guest, with an edit row and a second row that either
 * removes the guest or invites them again. It works in two modes: setAddData stores a LivesGust
 * and routes taps to AddGuestActionListener, while setManageData stores an InviteGuestsBean and
 * routes them to ManageGuestActionListener. Each setter records the mode in dialogType and the
 * second row's meaning in actionType, restyles the rows for the stream status and acceptance flag,
 * and shows the dialog. The click handlers read those two fields at tap time, so the last setter
 * call decides what a tap does.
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
import com.quarefen.app.dao.LivesGust;
import com.quarefen.app.listener.AddGuestActionListener;
import com.quarefen.app.listener.ManageGuestActionListener;
import com.quarefen.app.model.live.InviteGuestsBean;
import com.quarefen.app.utils.ScreenUtils;

/**
 * @describe 邀请嘉宾
 */
public class InviteGuestDialLog {
    /**
     * These are the stream status codes expected as the type argument of both setters: 1 is live,
     * 2 is not started and 3 is ended.
     */
    private static final int TYPE_NOT_START = 2;
    private static final int TYPE_LIVE_STREAMING = 1;
    private static final int TYPE_END = 3;

    /**
     * These are the values of dialogType; they name the setter that ran last, and so the listener
     * and payload the rows use.
     */
    private static final int TYPE_ADD_DIALOG = 1;
    private static final int TYPE_MANAGE_DIALOG = 2;
    /**
     * These are the values of actionType; they name what tv_action2 does when tapped.
     */
    private static final int TYPE_ACTION_REMOVE = 1;
    private static final int TYPE_ACTION_INVITE_AGAIN = 2;


    private Context mcontext;
    private Dialog dialog;
    private LivesGust livesGust;
    private InviteGuestsBean inviteGuestsBean;
    private TextView tv_action1, tv_action2, tv_cancel;
    private View view_back;
    /**
     * This is set only in the branches that show tv_action2. While the row is hidden it can keep
     * an older value, but a hidden row cannot be tapped.
     */
    private int actionType;
    private int dialogType;
    private int type;
    private boolean isAccept;
    /**
     * Both listeners are optional, and a null listener makes the matching tap do nothing.
     */
    private AddGuestActionListener addGuestActionListener;
    private ManageGuestActionListener manageGuestActionListener;

    public void setAddActionListener(AddGuestActionListener listener) {
        addGuestActionListener = listener;
    }

    public void setManageActionListener(ManageGuestActionListener listener) {
        manageGuestActionListener = listener;
    }

    public InviteGuestDialLog(Context context) {
        RxBus.get().register(this);

        mcontext = context;
        dialog = new Dialog(context, R.style.actionDialogStyle);

        View view = View.inflate(context, R.layout.invite_guest_pupwindow, null);

        tv_action1 = (TextView) view.findViewById(R.id.tv_action1);
        tv_action2 = (TextView) view.findViewById(R.id.tv_action2);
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
        /**
         * 编辑
         */
        tv_action1.setOnClickListener(v -> {
            // Edit goes to the listener for the current mode, together with that mode's stored
            // guest object. Before any setter has run, dialogType is 0 and the tap does nothing.
            switch (dialogType) {
                case TYPE_ADD_DIALOG:
                    if (null != addGuestActionListener) {
                        addGuestActionListener.toEdit(livesGust);
                    }
                    break;
                case TYPE_MANAGE_DIALOG:
                    if (null != manageGuestActionListener) {
                        manageGuestActionListener.toEdit(inviteGuestsBean);
                    }
                    break;
            }
        });
        /**
         * 移除/再次邀请
         */
        tv_action2.setOnClickListener(v -> {
            // Dispatch happens in two steps: actionType picks remove or re-invite, then dialogType
            // picks the listener. For example, after setManageData(bean, 2, true) actionType is
            // remove, and the tap calls manageGuestActionListener.toRemove(bean).
            switch (actionType) {
                case TYPE_ACTION_REMOVE:
                    switch (dialogType) {
                        case TYPE_ADD_DIALOG:
                            if (null != addGuestActionListener) {
                                addGuestActionListener.toRemove(livesGust);
                            }
                            break;
                        case TYPE_MANAGE_DIALOG:
                            if (null != manageGuestActionListener) {
                                manageGuestActionListener.toRemove(inviteGuestsBean);
                            }
                            break;
                    }
                    break;
                case TYPE_ACTION_INVITE_AGAIN:
                    switch (dialogType) {
                        case TYPE_ADD_DIALOG:
                            break;
                        case TYPE_MANAGE_DIALOG:
                            if (null != manageGuestActionListener) {
                                manageGuestActionListener.toInvite(inviteGuestsBean);
                            }
                            break;
                    }
                    break;

            }
        });


        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = dialog.getWindow();

        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (ScreenUtils.getScreenWidth(mcontext) * 1f);
            // The window is full width and full height and anchored at the bottom, so the inflated
            // layout fills the screen.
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
     * 展开编辑移除
     *
     * @param livesGust
     * @param type      直播状态
     * @param isAccept  是否应邀
     */
    public void setAddData(LivesGust livesGust, int type, boolean isAccept) {
        // Live and accepted hides the second button. Not started and accepted offers remove in
        // red. Not accepted in either status offers re-invite. An ended stream hides the second
        // button. Any other status leaves tv_action2's visibility, text and actionType as the
        // previous call set them.
        dialogType = TYPE_ADD_DIALOG;

        // livesGust is what the edit and remove taps pass to AddGuestActionListener.
        this.livesGust = livesGust;
        this.type = type;
        this.isAccept = isAccept;

        // The edit row is relabelled and recoloured on every call, whatever the status.
        tv_action1.setText("编辑");
        tv_action1.setTextColor(mcontext.getResources().getColor(R.color.color_0081D8));
        switch (type) {
            case TYPE_LIVE_STREAMING://直播中
                if (isAccept) {//已接受
                    tv_action2.setVisibility(View.GONE);
                } else {//未接受
                    actionType = TYPE_ACTION_INVITE_AGAIN;
                    tv_action2.setVisibility(View.VISIBLE);
                    tv_action2.setText("再次邀请");
                    tv_action2.setTextColor(mcontext.getResources().getColor(R.color.color_0081D8));
                }
                break;
            case TYPE_NOT_START://未开始
                if (isAccept) {//已接受
                    // The remove case is the only one that uses color_pie_red; every other visible
                    // label uses color_0081D8.
                    actionType = TYPE_ACTION_REMOVE;
                    tv_action2.setVisibility(View.VISIBLE);
                    tv_action2.setText("移除");
                    tv_action2.setTextColor(mcontext.getResources().getColor(R.color.color_pie_red));
                } else {//未接受
                    actionType = TYPE_ACTION_INVITE_AGAIN;
                    tv_action2.setVisibility(View.VISIBLE);
                    tv_action2.setText("再次邀请");
                    tv_action2.setTextColor(mcontext.getResources().getColor(R.color.color_0081D8));
                }
                break;
            case TYPE_END://已结束
                tv_action2.setVisibility(View.GONE);
                break;
        }
        // Showing is part of the setter, so callers open the sheet by passing its data.
        dialog.show();
    }

    /**
     * 展开编辑移除
     *
     * @param inviteGuestsBean
     * @param type             直播状态
     * @param isAccept         是否应邀
     */
    public void setManageData(InviteGuestsBean inviteGuestsBean, int type, boolean isAccept) {
        // Same rules as setAddData.
        dialogType = TYPE_MANAGE_DIALOG;

        // inviteGuestsBean is what the edit, remove and re-invite taps pass to
        // ManageGuestActionListener. Any LivesGust from an earlier setAddData call stays stored
        // but goes unused in this mode.
        this.inviteGuestsBean = inviteGuestsBean;
        this.type = type;
        this.isAccept = isAccept;
        tv_action1.setText("编辑");
        tv_action1.setTextColor(mcontext.getResources().getColor(R.color.color_0081D8));
        switch (type) {
            case TYPE_LIVE_STREAMING://直播中
                if (isAccept) {//已接受
                    tv_action2.setVisibility(View.GONE);
                } else {//未接受
                    actionType = TYPE_ACTION_INVITE_AGAIN;
                    tv_action2.setVisibility(View.VISIBLE);
                    tv_action2.setText("再次邀请");
                    tv_action2.setTextColor(mcontext.getResources().getColor(R.color.color_0081D8));
                }
                break;
            case TYPE_NOT_START://未开始
                if (isAccept) {//已接受
                    actionType = TYPE_ACTION_REMOVE;
                    tv_action2.setVisibility(View.VISIBLE);
                    tv_action2.setText("移除");
                    tv_action2.setTextColor(mcontext.getResources().getColor(R.color.color_pie_red));
                } else {//未接受
                    actionType = TYPE_ACTION_INVITE_AGAIN;
                    tv_action2.setVisibility(View.VISIBLE);
                    tv_action2.setText("再次邀请");
                    tv_action2.setTextColor(mcontext.getResources().getColor(R.color.color_0081D8));
                }
                break;
            // Both acceptance branches hide the second row, so for an ended stream this mode
            // offers only edit.
            case TYPE_END://已结束
                if (isAccept) {//已接受
                    tv_action2.setVisibility(View.GONE);
                } else {//未接受
                    tv_action2.setVisibility(View.GONE);
                }
                break;

        }
        dialog.show();
    }


    /**
     * Hides the sheet but keeps the views and listeners, so a later setter call can show it again.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
