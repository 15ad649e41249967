/*
 * Bottom-anchored, full-screen comment input dialog that switches between the soft keyboard and an
 * emoji panel, caps the text length, and hands the trimmed text to a CommentInputSubmitListener. A
 * caller builds it once, calls setSubmitListener, then calls setData with the target bean, which
 * sets the hint, selects text mode and shows the dialog. The toggle button, touches on the input
 * and setData all drive the shared showType field through switchToTextLayout and
 * switchToEmojiLayout. Those two use uiHandler to delay the keyboard or emoji panel by
 * SHOW_LAYOUT_DELAY and cancel each other's pending runnables, while a text watcher keeps the send
 * button in step with text and focus.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.emoji.EmoticonPickerView;
import com.quarefen.app.emoji.IEmoticonSelectedListener;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.listener.CommentInputSubmitListener;
import com.quarefen.app.model.home.CommentInputBean;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.string.StringUtil;

public class NewCommentInputDialLog implements IEmoticonSelectedListener {

    private Context mcontext;
    private Dialog dialog;
    private View view_back;
    private EditText ed_input;
    private ImageView iv_send;
    private EmoticonPickerView emoticonPickerView;
    private RelativeLayout emojiLayout;
    private ImageView iv_change_type;
    private String content;
    private String nickName;

    /**
     * 评论的键盘
     **/
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_EMOJI = 2;
    /**
     * Current input mode, TYPE_TEXT or TYPE_EMOJI. It starts at 0, so the toggle button does
     * nothing until setData or a touch on the input sets TYPE_TEXT.
     */
    private int showType;
    /**
     * 评论键盘的延时显示
     **/
    private static final int SHOW_LAYOUT_DELAY = 200;
    /**
     * Runs the delayed showTextRunnable and showEmojiRunnable; closeKeyBroad and hideEmojiLayout
     * remove them, so a quick mode switch cancels a reveal that is still pending.
     */
    protected Handler uiHandler;

    // 编辑状态切换到键盘
    private Runnable showTextRunnable = new Runnable() {

        @Override
        public void run() {
            showKeyBroad();
        }
    };

    // 编辑状态切换到表情
    private Runnable showEmojiRunnable = new Runnable() {

        @Override
        public void run() {
            emojiLayout.setVisibility(View.VISIBLE);
        }
    };

    private CommentInputBean commentInputBean;

    private CommentInputSubmitListener inputSubmitListener;

    public void setSubmitListener(CommentInputSubmitListener inputSubmitListener) {
        this.inputSubmitListener = inputSubmitListener;
    }

    public NewCommentInputDialLog(Context context) {
        super();
        RxBus.get().register(this);
        mcontext = context;
        uiHandler = new Handler();
        dialog = new Dialog(context, R.style.NormalDialogStyle);
        View inflate = View.inflate(context, R.layout.new_inputpupwindow, null);
        view_back = inflate.findViewById(R.id.view_back);
        ed_input = inflate.findViewById(R.id.ed_input);
        emojiLayout = inflate.findViewById(R.id.emojiLayout);
        emoticonPickerView = inflate.findViewById(R.id.emoj_view);
        iv_change_type = inflate.findViewById(R.id.iv_change_type);
        iv_send = inflate.findViewById(R.id.iv_send);

        initTextEdit();
        // The backdrop view fills the area outside the input bar; tapping it dismisses the dialog
        // and closes the keyboard.
        view_back.setOnClickListener(v -> {
            dismiss();
        });

        iv_change_type.setOnClickListener(v -> {

            if (showType == TYPE_TEXT) {
                // 键盘切换到emoji表情
                showType = TYPE_EMOJI;
                switchToEmojiLayout();
            } else if (showType == TYPE_EMOJI) {
                // emoji切换到键盘
                showType = TYPE_TEXT;
                switchToTextLayout();
            }
        });
        iv_send.setOnClickListener(v -> {
            send();
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // The window is stretched to full screen width and height and pinned to the bottom, so the
        // inflated layout decides where the input bar sits.
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0f);
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);

        }
        // Also runs for dismissals that bypass dismiss(), such as the outside touches enabled
        // above, so the keyboard is closed whenever the dialog goes away.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                closeKeyBroad();
            }
        });

    }

    private void send() {
        // The trimmed text picks the branch: whitespace only goes to contentIsNull, anything else
        // is submitted with the bean from the last setData call. setSubmitListener must have been
        // called before send is tapped.
        content = ed_input.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            inputSubmitListener.contentIsNull();
        } else {
            inputSubmitListener.toSubmit(commentInputBean, content);
        }
    }

    /**
     * Must run before the dialog is used. It stores the bean later passed to toSubmit, shows a
     * reply hint when the bean has a nick name, forces text mode and shows the dialog; the
     * keyboard opens SHOW_LAYOUT_DELAY ms later.
     */
    public void setData(CommentInputBean commentInputBean) {
        showType = TYPE_TEXT;
        this.commentInputBean = commentInputBean;
        nickName = commentInputBean.getNick_name();
        if (TextUtils.isEmpty(nickName)) {
            ed_input.setHint("优秀评论积分+1，恶意评论积分-10。");
        } else {
            ed_input.setHint("回复" + nickName + ":");
        }
        switchToTextLayout();
        dialog.show();
    }

    /**
     * 打开软键盘
     */
    public void showKeyBroad() {
        ed_input.setFocusable(true);
        ed_input.setFocusableInTouchMode(true);
        ed_input.requestFocus();
        KeyBroadUtil.openKeybord(ed_input, mcontext);
    }

    /**
     * Also cancels a keyboard opening still pending from switchToTextLayout, so closing within the
     * delay keeps the keyboard shut.
     */
    public void closeKeyBroad() {
        ed_input.clearFocus();
        uiHandler.removeCallbacks(showTextRunnable);
        KeyBroadUtil.closeKeybord(ed_input, mcontext);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {

        closeKeyBroad();
        dialog.dismiss();
    }

    public void sendSuccess() {
        // Clearing the text runs the text watcher, which turns the send button off again and
        // restores the hint.
        ed_input.setText("");
    }

    @Override
    public void onEmojiSelected(String key) {

        Editable mEditable = ed_input.getText();
        // The picker sends "/DEL" for its delete key; dispatching a real KEYCODE_DEL makes the
        // editor delete a character as a backspace would.
        if (key.equals("/DEL")) {
            ed_input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // Selection bounds can be -1 when there is no selection, so they are clamped to 0.
            // With the caret at 5, start and end are both 5 and the key is inserted there; a
            // selected range from 2 to 6 is replaced by the key.
            int start = ed_input.getSelectionStart();
            int end = ed_input.getSelectionEnd();
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    // 返回文字,表情编辑切换
    private void initTextEdit() {

        ed_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        ed_input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Any touch on the input returns to text mode. Returning false lets the EditText
                // still handle the touch, for example to place the caret.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showType = TYPE_TEXT;
                    switchToTextLayout();
                }
                return false;
            }
        });

        ed_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {

                // The hint is cleared first, and checkSendButtonEnable puts it back only when the
                // text is blank or the field has lost focus.
                ed_input.setHint("");
                checkSendButtonEnable(ed_input);
            }
        });

        ed_input.addTextChangedListener(new TextWatcher() {

            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records where the change began and how many characters were inserted, so
                // afterTextChanged can pass that range to MoonUtil.replaceEmoticons.
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                checkSendButtonEnable(ed_input);
                MoonUtil.replaceEmoticons(mcontext, s, start, count);

                int selectionEnd = ed_input.getSelectionEnd();
                // The watcher is detached while trimming because each s.delete would otherwise
                // re-enter afterTextChanged.
                ed_input.removeTextChangedListener(this);
                int length = StringUtil.counterChars(s.toString());
                // Deletes the character before the caret until StringUtil.counterChars reports at
                // most 500 or the caret reaches 0. If each deletion lowers the count by one, a
                // count of 502 with the caret at 502 removes two characters and leaves the caret
                // at 500.
                while (length > 500 && selectionEnd > 0) {
                    s.delete(selectionEnd - 1, selectionEnd);
                    selectionEnd--;
                    length = StringUtil.counterChars(s.toString());
                }
                // The caret goes back to where trimming stopped, then the watcher is reattached
                // for later edits.
                ed_input.setSelection(selectionEnd);
                ed_input.addTextChangedListener(this);
            }
        });
    }

    private void checkSendButtonEnable(EditText mEditText) {

        String string = mEditText.getText().toString();

        // Send is enabled only when the text has something besides blanks and the field has focus.
        // Otherwise the hint is restored and the button is marked unselected and unclickable.
        if (!TextUtils.isEmpty(StringUtil.removeBlanks(string)) && mEditText.hasFocus()) {
            iv_send.setSelected(true);
            iv_send.setClickable(true);
        } else {
            if (TextUtils.isEmpty(nickName)) {
                ed_input.setHint("优秀评论积分+1，恶意评论积分-10");
            } else {
                ed_input.setHint("回复" + nickName + ":");
            }
            iv_send.setSelected(false);
            iv_send.setClickable(false);
        }

    }

    /**
     * 编辑状态切换到文字
     */

    private void switchToTextLayout() {

        hideEmojiLayout();
        iv_change_type.setImageResource(R.drawable.icon_emoji);
        // The emoji panel is hidden at once, but the keyboard opens only after SHOW_LAYOUT_DELAY
        // ms; closeKeyBroad can cancel it in between.
        uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
    }

    /**
     * 编辑状态切换到表情
     */

    private void switchToEmojiLayout() {
        closeKeyBroad();
        iv_change_type.setImageResource(R.drawable.icon_keybroad);
        // The panel is shown only when it is currently gone, so a repeat call while it is visible
        // just swaps the icon and closes the keyboard.
        if (emoticonPickerView == null || emojiLayout.getVisibility() == View.GONE) {
            showEmojiLayout();
        }
    }

    private void showEmojiLayout() {
        closeKeyBroad();
        // Focus returns to the input, where onEmojiSelected inserts at the caret. The panel
        // appears SHOW_LAYOUT_DELAY ms later, and show(this) routes picker selections back to
        // onEmojiSelected.
        ed_input.requestFocus();
        uiHandler.postDelayed(showEmojiRunnable, SHOW_LAYOUT_DELAY);
        emoticonPickerView.show(this);
    }

    private void hideEmojiLayout() {
        // Removing the pending reveal stops a panel scheduled by showEmojiLayout from appearing
        // after text mode was chosen.
        uiHandler.removeCallbacks(showEmojiRunnable);
        if (emojiLayout != null) {
            emojiLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets clickability directly; the next text or focus change runs checkSendButtonEnable and
     * overwrites this value.
     */
    public void sendClickable(boolean isClickable) {
        iv_send.setClickable(isClickable);
    }

}
