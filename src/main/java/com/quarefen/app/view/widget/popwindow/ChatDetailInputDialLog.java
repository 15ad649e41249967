/*
 * Shows a full-width, bottom-anchored dialog for typing a chat message, with a send button, a
 * gallery button and a back area that closes it. show() displays the dialog and then schedules the
 * keyboard to open after SHOW_LAYOUT_DELAY through uiHandler and showTextRunnable. dismiss(),
 * sendSuccess() and the dialog's own dismiss listener all go through closeKeyBroad, which cancels
 * that pending run and hides the keyboard. A TextWatcher passes new text to emoticon replacement
 * and trims input above 500 counted characters at the cursor. It and the focus listener decide
 * whether the send button is visible, and trimmed text goes to the ChatDetailInputSubmitListener.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.listener.ChatDetailInputSubmitListener;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.string.StringUtil;

public class ChatDetailInputDialLog {

    /**
     * Created with the constructing thread's Looper and used only to post and cancel
     * showTextRunnable.
     */
    protected Handler uiHandler;
    private Context mcontext;
    private Dialog dialog;
    private TextView tv_send;
    private EditText ed_input;
    /**
     * Trimmed text from the latest send tap, overwritten on each tap.
     */
    private String content;
    private View view_back;
    private ImageView iv_gallery;
    private ChatDetailInputSubmitListener inputSubmitListener;
    /**
     * Milliseconds between show() or a touch on the input and the keyboard being opened.
     */
    private static final int SHOW_LAYOUT_DELAY = 200;

    /**
     * Replaces any earlier listener; send() calls it directly, so it should be set before the
     * dialog is shown.
     */
    public void setSubmitListener(ChatDetailInputSubmitListener submitListener){
        this.inputSubmitListener = submitListener;
    }

    public ChatDetailInputDialLog(Context context){
        RxBus.get().register(this);
        this.mcontext = context;
        uiHandler = new Handler();
        dialog = new Dialog(context,R.style.SixinDialogStyle);
        View view = View.inflate(context,R.layout.chat_detail_inputpupwindow,null);
        view_back = view.findViewById(R.id.view_back);
        ed_input = view.findViewById(R.id.ed_input);
        tv_send = view.findViewById(R.id.tv_send);
        iv_gallery = view.findViewById(R.id.iv_gallery);
        initTextEdit();
        view_back.setOnClickListener(v -> dismiss());
        tv_send.setOnClickListener(v -> send());
        iv_gallery.setOnClickListener(v -> {
            if (inputSubmitListener!=null){
                inputSubmitListener.toGallery();
            }
        });
        dialog.setContentView(view);
        // An outside touch cancels the dialog, which still fires the dismiss listener below and so
        // hides the keyboard.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow!=null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Multiplying by 1 leaves the screen width unchanged, so the window spans the full
            // width.
            lp.width = ScreenUtils.getScreenWidth(context) *1;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        // Runs on every kind of dismissal, including cancel by outside touch or back key, so the
        // keyboard and any pending open are cleared even when dismiss() is not the path taken.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeKeyBroad();
            }
        });
    }

    /**
     * Text that is empty after trimming, such as "   ", reports contentIsNull and keeps the dialog
     * open; otherwise the trimmed text is submitted and the dialog is dismissed.
     */
    private void send() {
        content = ed_input.getText().toString().trim();
        if (TextUtils.isEmpty(content)){
            inputSubmitListener.contentIsNull();
        }else {
            inputSubmitListener.toSubmit(content);
            dismiss();
        }
    }

    /**
     * Kept as one instance so removeCallbacks in closeKeyBroad can cancel exactly what
     * switchToTextLayout posted.
     */
    private Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            showKeyBroad();
        }
    };

    public void showKeyBroad() {
        // Focusability is enabled first because requestFocus has no effect on a view that cannot
        // take focus.
        ed_input.setFocusable(true);
        ed_input.setFocusableInTouchMode(true);
        ed_input.requestFocus();
        KeyBroadUtil.openKeybord(ed_input,mcontext);
    }

    public void closeKeyBroad(){
        // Clearing focus fires the focus listener, which hides the send button and restores the
        // hint; removing the pending runnable keeps a delayed open from bringing the keyboard back
        // after closing.
        ed_input.clearFocus();
        uiHandler.removeCallbacks(showTextRunnable);
        KeyBroadUtil.closeKeybord(ed_input,mcontext);
    }

    public void show(){
        // The dialog is shown before the keyboard is scheduled, so the delayed open targets a
        // field that is already on screen.
        dialog.show();
        switchToTextLayout();
    }

    public void dismiss(){
        closeKeyBroad();
        dialog.dismiss();
    }

    /**
     * 弹窗发表成功后提示处理
     * */
    public void sendSuccess(){
        // Clearing the text fires the TextWatcher, so the send button is hidden again; the dialog
        // is not dismissed here.
        ed_input.setText("");
        closeKeyBroad();
    }

    private void initTextEdit(){
        ed_input.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Each ACTION_DOWN schedules another delayed keyboard open; returning false lets the
        // EditText still handle the touch for focus and cursor placement.
        ed_input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        switchToTextLayout();
                        break;
                }
                return false;
            }
        });
        ed_input.setOnFocusChangeListener((v, hasFocus) -> {
            // The hint is cleared on each focus change, and checkSendButtonEnable puts it back
            // whenever the field is blank or unfocused.
            ed_input.setHint("");
            checkSendButtonEnable(ed_input);
        });
        ed_input.addTextChangedListener(new TextWatcher() {
            // The span of the latest change, saved by onTextChanged because afterTextChanged
            // receives no range.
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkSendButtonEnable(ed_input);
                // Only the changed span is passed; for example, typing 3 characters at position 10
                // gives start 10 and count 3.
                MoonUtil.replaceEmoticons(mcontext,editable,start,count);
                int selectEndIndex = ed_input.getSelectionEnd();
                // The listener is removed so the deletions and setSelection below do not re-enter
                // afterTextChanged.
                ed_input.removeTextChangedListener(this);
                // Removes the character just before the cursor and moves the cursor back,
                // repeating until counterChars reports at most 500 or the cursor reaches 0, so the
                // newest text is cut and text after the cursor is kept.
                while (StringUtil.counterChars(editable.toString()) > 500 && selectEndIndex > 0) {
                    editable.delete(selectEndIndex - 1, selectEndIndex);
                    selectEndIndex--;
                }
                // Leaves the cursor where the trimming stopped, or where it already was when
                // nothing was removed.
                ed_input.setSelection(selectEndIndex);
                ed_input.addTextChangedListener(this);
            }
        });
    }

    /**
     * The button is hidden when the text is blank after removeBlanks or the field lacks focus; the
     * hint is only set in that hidden case.
     */
    private void checkSendButtonEnable(EditText editText) {
        String input = editText.getText().toString();
        boolean emptyInput = TextUtils.isEmpty(StringUtil.removeBlanks(input));
        if (emptyInput||!editText.hasFocus()) {
            ed_input.setHint("请输入内容…");
            tv_send.setVisibility(View.GONE);
        }else{
            tv_send.setVisibility(View.VISIBLE);
        }
    }

    //延迟弹出键盘
    private void switchToTextLayout() {
        // Each call queues another run of the same runnable; closeKeyBroad removes all queued runs
        // at once.
        uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
    }
}
