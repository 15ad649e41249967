/*
 * Bottom-anchored, full-screen dialog for writing a post comment, switching between the soft
 * keyboard and an emoji panel and passing the trimmed text to a PostCommentInputSubmitListener. A
 * caller sets the listener, then calls setData with a PostCommentInputBean, which sets the hint,
 * forces text mode and shows the dialog. The toggle button, touches on the input and setData all
 * drive the shared showType field. Mode switches go through uiHandler with a SHOW_LAYOUT_DELAY
 * delay and cancel each other's pending runnables. The send text view appears only while the
 * focused field holds non-blank text.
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
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.emoji.EmoticonPickerView;
import com.quarefen.app.emoji.IEmoticonSelectedListener;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.listener.PostCommentInputSubmitListener;
import com.quarefen.app.model.home.PostCommentInputBean;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.string.StringUtil;

public class PostCommentInputDialLog implements IEmoticonSelectedListener {

    private Context mcontext;
    private Dialog dialog;
    private View view_back;
    private EditText ed_input;
    private TextView tv_send;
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
     * Input mode, TYPE_TEXT or TYPE_EMOJI. Its initial value 0 matches neither branch of the
     * toggle handler, so the toggle is inert until setData or a touch on the input.
     */
    private int showType;
    /**
     * 评论键盘的延时显示
     **/
    private static final int SHOW_LAYOUT_DELAY = 200;
    /**
     * Holds the delayed keyboard and emoji-panel runnables; closeKeyBroad and hideEmojiLayout
     * remove them when the mode changes again before they fire.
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

    private PostCommentInputBean commentInputBean;

    private PostCommentInputSubmitListener inputSubmitListener;

    public void setSubmitListener(PostCommentInputSubmitListener inputSubmitListener) {
        this.inputSubmitListener = inputSubmitListener;
    }

    public PostCommentInputDialLog(Context context) {
        super();
        RxBus.get().register(this);
        mcontext = context;
        uiHandler = new Handler();
        dialog = new Dialog(context, R.style.NormalDialogStyle);
        View inflate = View.inflate(context, R.layout.post_inputpupwindow, null);
        view_back = inflate.findViewById(R.id.view_back);
        ed_input = inflate.findViewById(R.id.ed_forum_input);
        emojiLayout = inflate.findViewById(R.id.emojiLayout);
        emoticonPickerView = inflate.findViewById(R.id.emoj_view);
        iv_change_type = inflate.findViewById(R.id.iv_change_type);
        tv_send = inflate.findViewById(R.id.tv_send);

        initTextEdit();
        // Tapping the backdrop outside the input bar dismisses the dialog and closes the keyboard.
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
        tv_send.setOnClickListener(v -> {
            send();
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // Full-width, full-height window with bottom gravity, so the inflated layout places the
        // input bar.
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0f);
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);

        }
        // Closes the keyboard for every dismissal, including outside touches and the back key, not
        // only calls to dismiss().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                closeKeyBroad();
            }
        });

    }

    private void send() {
        // Whitespace-only input goes to contentIsNull; otherwise the text is submitted with the
        // bean from the last setData. The listener must be set first.
        content = ed_input.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            inputSubmitListener.contentIsNull();
        } else {
            inputSubmitListener.toSubmit(commentInputBean, content);
        }
    }

    /**
     * Stores the bean for toSubmit and chooses a reply hint when it carries a nick name. It then
     * forces text mode, so the keyboard opens SHOW_LAYOUT_DELAY ms after the dialog shows.
     */
    public void setData(PostCommentInputBean commentInputBean) {
        showType = TYPE_TEXT;
        this.commentInputBean = commentInputBean;
        nickName = commentInputBean.getNickName();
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

    public void closeKeyBroad() {
        // Also removes a pending showTextRunnable, so closing within the delay keeps the keyboard
        // from reopening.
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
        // Emptying the field fires the watcher, which hides the send text view and restores the
        // hint.
        ed_input.setText("");
    }

    @Override
    public void onEmojiSelected(String key) {

        Editable mEditable = ed_input.getText();
        // "/DEL" is the picker's delete key; a dispatched KEYCODE_DEL removes a character as a
        // backspace does.
        if (key.equals("/DEL")) {
            ed_input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // Missing selection bounds of -1 are clamped to 0, so the key is inserted at the
            // start; a caret at 5 inserts at 5, and a selection from 2 to 6 is replaced.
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

                // A touch on the input switches back to text mode; returning false leaves normal
                // EditText touch handling in place.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showType = TYPE_TEXT;
                    switchToTextLayout();
                }
                return false;
            }
        });

        ed_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {

                // Clears the hint, then checkSendButtonEnable restores it when the text is blank
                // or focus is gone.
                ed_input.setHint("");
                checkSendButtonEnable(ed_input);
            }
        });

        ed_input.addTextChangedListener(new TextWatcher() {

            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the start and length of the latest insertion for MoonUtil.replaceEmoticons
                // in afterTextChanged.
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
                // Detaching the watcher stops the deletions below from re-entering
                // afterTextChanged.
                ed_input.removeTextChangedListener(this);
                int length = StringUtil.counterChars(s.toString());
                // Removes characters before the caret one at a time until StringUtil.counterChars
                // is at most 500 or the caret is at 0. If each removal drops the count by one, a
                // count of 503 with the caret at the end loses three characters.
                while (length > 500 && selectionEnd > 0) {
                    s.delete(selectionEnd - 1, selectionEnd);
                    selectionEnd--;
                    length = StringUtil.counterChars(s.toString());
                }
                // Restores the caret to where trimming stopped and reattaches the watcher.
                ed_input.setSelection(selectionEnd);
                ed_input.addTextChangedListener(this);
            }
        });
    }

    private void checkSendButtonEnable(EditText mEditText) {

        String string = mEditText.getText().toString();

        // Send is shown only for text with non-blank content in a focused field; otherwise it is
        // hidden and the hint matching nickName is restored.
        if (!TextUtils.isEmpty(StringUtil.removeBlanks(string)) && mEditText.hasFocus()) {
            tv_send.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(nickName)) {
                ed_input.setHint("写评论，参与互动");
            } else {
                ed_input.setHint("回复" + nickName + ":");
            }
            tv_send.setVisibility(View.GONE);
        }

    }

    /**
     * 编辑状态切换到文字
     */

    private void switchToTextLayout() {

        hideEmojiLayout();
        iv_change_type.setImageResource(R.drawable.icon_emoji);
        // Hides the emoji panel immediately and opens the keyboard after SHOW_LAYOUT_DELAY ms,
        // unless closeKeyBroad cancels it first.
        uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
    }

    /**
     * 编辑状态切换到表情
     */

    private void switchToEmojiLayout() {
        closeKeyBroad();
        iv_change_type.setImageResource(R.drawable.icon_keybroad);
        // Shows the panel only when it is currently gone; if it is already visible, only the icon
        // changes and the keyboard closes.
        if (emoticonPickerView == null || emojiLayout.getVisibility() == View.GONE) {
            showEmojiLayout();
        }
    }

    private void showEmojiLayout() {
        closeKeyBroad();
        // Focus returns to the input so emoji are inserted at its caret; the panel appears after
        // the delay, and show(this) sends picks to onEmojiSelected.
        ed_input.requestFocus();
        uiHandler.postDelayed(showEmojiRunnable, SHOW_LAYOUT_DELAY);
        emoticonPickerView.show(this);
    }

    private void hideEmojiLayout() {
        // Cancels a panel reveal still pending from showEmojiLayout so it cannot appear after text
        // mode was chosen.
        uiHandler.removeCallbacks(showEmojiRunnable);
        if (emojiLayout != null) {
            emojiLayout.setVisibility(View.GONE);
        }
    }

    public void sendClickable(boolean isClickable) {
        // Only clickability changes here; checkSendButtonEnable never resets it, so a false value
        // holds until sendClickable(true).
        tv_send.setClickable(isClickable);
    }

}
