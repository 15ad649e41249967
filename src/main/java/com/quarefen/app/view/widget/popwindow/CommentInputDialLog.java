/*
 * Shows a full-width, bottom-anchored dialog for writing a comment or a reply. setData stores the
 * target CommentInputBean, picks the hint from its nickname, requests the keyboard and shows the
 * dialog. Both the text send button and the icon send button read the trimmed text and pass it,
 * with that bean, to the CommentInputSubmitListener. The dialog stays open after a submit;
 * sendSuccess clears the field, and dismissing is left to the caller or the back area. The icon
 * button's selected and clickable state follow whether the field holds any characters.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.listener.CommentInputSubmitListener;
import com.quarefen.app.model.home.CommentInputBean;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ScreenUtils;

public class CommentInputDialLog {

    private Context mcontext;
    private Dialog dialog;
    private TextView tv_send;
    private EditText ed_input;
    private String content;
    private View view_back;
    private ImageView iv_send;
    /**
     * The target set by setData and sent back unchanged with each submit; it is null until setData
     * runs.
     */
    private CommentInputBean commentInputBean;
    private CommentInputSubmitListener inputSubmitListener;

    public void setSubmitListener(CommentInputSubmitListener submitListener){
        this.inputSubmitListener = submitListener;
    }

    public CommentInputDialLog(Context context){
        RxBus.get().register(this);
        this.mcontext = context;
        dialog = new Dialog(context,R.style.NormalDialogStyle);
        View view = View.inflate(context,R.layout.layout_comment_inputpupwindow,null);
        ed_input = view.findViewById(R.id.ed_input);
        tv_send = view.findViewById(R.id.tv_send);
        iv_send = view.findViewById(R.id.iv_send);
        view_back = view.findViewById(R.id.view_back);

        // The listener is told before the dialog closes; this handler has no null check, so the
        // listener has to be set first.
        view_back.setOnClickListener(v -> {
            inputSubmitListener.dismiss();
            dismiss();
        });
        // Text that is empty after trimming reports contentIsNull; in both branches the dialog
        // stays open.
        tv_send.setOnClickListener(v -> {
            content = ed_input.getText().toString().trim();
            if (TextUtils.isEmpty(content)){
                inputSubmitListener.contentIsNull();
            }else {
                inputSubmitListener.toSubmit(commentInputBean,content);
            }
        });

        ed_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This uses the raw length, so whitespace-only text such as "  " (length 2) still
                // selects the icon, and a tap then reports contentIsNull because the click handler
                // trims.
                if (s.length() == 0) {
                    iv_send.setSelected(false);
                    iv_send.setClickable(false);
                } else {
                    iv_send.setSelected(true);
                    iv_send.setClickable(true);
                }
            }
        });

        // Same submit rule as the text button, so either button leads to the same listener call.
        iv_send.setOnClickListener(v -> {
            content = ed_input.getText().toString().trim();
            if (TextUtils.isEmpty(content)){
                inputSubmitListener.contentIsNull();
            }else {
                inputSubmitListener.toSubmit(commentInputBean,content);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow!=null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ScreenUtils.getScreenWidth(context) *1;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            //初始位置在最底部哦
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        // Runs on any dismissal, including an outside touch, so the keyboard is hidden even when
        // dismiss() is not called.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeKeyBroad();
            }
        });
    }

    /**
     * An empty or null nickname gives the general comment hint; otherwise the hint addresses the
     * reply to that nickname.
     */
    public void setData(CommentInputBean commentInputBean) {
        this.commentInputBean = commentInputBean;
        String nickName = commentInputBean.getNick_name();
        if (TextUtils.isEmpty(nickName)){
            ed_input.setHint("优秀评论积分+1，恶意评论积分-10。");
        }else {
            ed_input.setHint("回复"+nickName+":");
        }

        tv_send.setText("发布");
        // The keyboard is requested before dialog.show(), so focus is already on the field when
        // the dialog appears.
        showKeyBroad();
        dialog.show();
    }

    public void showKeyBroad() {
        ed_input.setFocusable(true);
        ed_input.setFocusableInTouchMode(true);
        ed_input.requestFocus();
        KeyBroadUtil.openKeybord(ed_input,mcontext);
    }

    public void closeKeyBroad(){
        // Unlike the chat dialog, this only hides the keyboard and leaves the field's focus
        // unchanged.
        KeyBroadUtil.closeKeybord(ed_input,mcontext);
    }

    public void show(){
        dialog.show();
    }

    public void dismiss(){
        closeKeyBroad();
        dialog.dismiss();
    }

    /**
     * 弹窗发表成功后提示处理
     * */
    public void sendSuccess(){
        // Clearing the text fires the TextWatcher, so the icon button becomes unselected and
        // unclickable.
        ed_input.setText("");
    }

    /**
     * Affects only the text send button; the icon button's clickability is driven by the
     * TextWatcher.
     */
    public void sendClickable(boolean isClickable){
        tv_send.setClickable(isClickable);
    }
}
