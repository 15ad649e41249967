/*
 * Runs a full-width dialog anchored to the bottom of the screen for typing chat-room text. The
 * text is either submitted as a new message, optionally quoting a LivesContentsBean, or sent as an
 * answer to a question id. Callers configure and open it with setSendData or setReplyData, and
 * send then hands the trimmed text to the submit or reply listener according to the mode stored in
 * type. The showType field tracks which of three panels is open (soft keyboard, emoji picker or
 * feature panel); the switchTo methods hide the other panels and post delayed runnables on
 * uiHandler to reveal the chosen one. A text watcher swaps the more button for the send button and
 * trims input past a 500 limit.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.emoji.EmoticonPickerView;
import com.quarefen.app.emoji.IEmoticonSelectedListener;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.listener.ChatRoomInputChangeListener;
import com.quarefen.app.listener.ChatRoomInputReplyListener;
import com.quarefen.app.listener.ChatRoomInputSubmitListener;
import com.quarefen.app.model.live.LivesContentsBean;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.string.StringUtil;
import com.quarefen.app.view.widget.InputLivesQuoteView;

/**
 * Acts as the IEmoticonSelectedListener handed to emoticonPickerView.show, so emoji picks arrive
 * in onEmojiSelected.
 */
public class NewChatRoomInputDialLog implements IEmoticonSelectedListener {

    private Context mcontext;
    private Dialog dialog;
    private View view_back;

    /**
     * Checked with UserUtils.isMeSelf in setSendData and checkSendButtonEnable; together with
     * isGuest it decides whether the voice and more buttons appear.
     */
    private int userId;
    private boolean isGuest;

    //type为1发送直投  type为2回答
    private int type;
    /**
     * Values for type: setSendData stores TYPE_SEND and setReplyData stores TYPE_REPLY. While type
     * is still 0, before either call, send notifies no listener.
     */
    private static final int TYPE_SEND = 1;
    private static final int TYPE_REPLY = 2;

    // 当前面板类型：1文字键盘、2表情、3功能
    private int showType;
    /**
     * Values for showType. Every branch that sets TYPE_VIDEO (2) opens the emoji panel, and it
     * shares that value with TYPE_EMOJI.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_VIDEO = 2;

    private EditText ed_input;
    private InputLivesQuoteView view_quote;

    /**
     * The item shown in view_quote and passed to toSubmit. A null value means the message quotes
     * nothing.
     */
    private LivesContentsBean livesContentsBean;

    private int questionId;

    private String content;
    private ChatRoomInputSubmitListener inputSubmitListener;
    private ChatRoomInputReplyListener inputReplyListener;
    private ChatRoomInputChangeListener inputChangeListener;

    private String questionContent;

    private RelativeLayout emojiLayout;
    private EmoticonPickerView emoticonPickerView;
    private RelativeLayout rl_features;
    private LinearLayout ll_feature1;
    private LinearLayout ll_feature2;

    private ImageView iv_change_type;
    private ImageView iv_more;
    private ImageView iv_voice_input;
    private TextView tv_send;

    /**
     * Delay in milliseconds before a posted runnable opens the keyboard or reveals a panel.
     */
    private static final int SHOW_LAYOUT_DELAY = 200;
    private static final int TYPE_EMOJI = 2;
    private static final int TYPE_FEATURE = 3;
    /**
     * When this is 2, the voice and more buttons are hidden regardless of the user's role.
     */
    private int liveType;
    // 延迟显示键盘与面板
    protected Handler uiHandler;

    public void setSubmitListener(ChatRoomInputSubmitListener inputSubmitListener) {
        this.inputSubmitListener = inputSubmitListener;
    }

    public void setReplyListener(ChatRoomInputReplyListener inputReplyListener) {
        this.inputReplyListener = inputReplyListener;
    }

    public void setChangeListener(ChatRoomInputChangeListener inputChangeListener) {
        this.inputChangeListener = inputChangeListener;
    }

    /**
     * Registers with RxBus, inflates the layout, wires the click handlers, then sizes the window.
     * The showType field starts at 0, so the panel buttons react only after setSendData or
     * setReplyData sets it.
     */
    public NewChatRoomInputDialLog(Context context) {
        RxBus.get().register(this);

        this.mcontext = context;
        uiHandler = new Handler();
        dialog = new Dialog(context, R.style.NormalDialogStyle);
        View view = View.inflate(context, R.layout.new_chat_inputpupwindow, null);
        view_back = view.findViewById(R.id.view_back);
        ed_input = (EditText) view.findViewById(R.id.ed_input);
        view_quote = (InputLivesQuoteView) view.findViewById(R.id.view_quote);

        //Emoji
        emojiLayout = view.findViewById(R.id.emojiLayout);
        emoticonPickerView = view.findViewById(R.id.emoj_view);
        //feature
        rl_features = view.findViewById(R.id.rl_features);
        ll_feature1 = view.findViewById(R.id.ll_feature_layout1);
        ll_feature2 = view.findViewById(R.id.ll_feature_layout2);

        iv_change_type = view.findViewById(R.id.iv_change_type);
        iv_more = view.findViewById(R.id.iv_more);
        iv_voice_input = view.findViewById(R.id.iv_voice_input);
        tv_send = view.findViewById(R.id.tv_send);


        initTextEdit();

        view_back.setOnClickListener(v -> dismiss());

        // Tapping the quote forwards the bean only while one is set, and this uses
        // inputSubmitListener.
        view_quote.setOnClickListener(v -> {
            if (livesContentsBean != null) {
                inputSubmitListener.showQuoteData(livesContentsBean);
            }
        });

        // Cycles the emoji button: text leads to emoji, emoji leads to text, and feature leads to
        // emoji.
        iv_change_type.setOnClickListener(v -> {
            if (showType == TYPE_TEXT) {
                showType = TYPE_VIDEO;
                switchToEmojiLayout();
            } else if (showType == TYPE_VIDEO) {
                showType = TYPE_TEXT;
                switchToTextLayout();
            } else if (showType == TYPE_FEATURE) {
                showType = TYPE_VIDEO;
                switchToEmojiLayout();
            }
        });

        // Guests go straight to the gallery callback. Others toggle the feature panel: from text
        // or emoji it opens the feature panel, and from feature it returns to text.
        iv_more.setOnClickListener(v -> {
            if (isGuest) {
                if (inputChangeListener != null) {
                    inputChangeListener.toGallery();
                }
            } else {
                if (showType == TYPE_TEXT) {
                    showType = TYPE_FEATURE;
                    switchToFeatureLayout();
                } else if (showType == TYPE_FEATURE) {
                    showType = TYPE_TEXT;
                    switchToTextLayout();
                } else if (showType == TYPE_VIDEO) {
                    showType = TYPE_FEATURE;
                    switchToFeatureLayout();
                }
            }
        });

        ll_feature1.setOnClickListener(v -> {
            if (inputChangeListener != null) {
                inputChangeListener.toGallery();
            }
        });
        ll_feature2.setOnClickListener(v -> {
            if (inputChangeListener != null) {
                inputChangeListener.toVote();
            }
        });
        iv_voice_input.setOnClickListener(v -> {
            if (inputChangeListener != null) {
                inputChangeListener.toVoice();
            }
        });
        tv_send.setOnClickListener(v -> {
            send();
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // getWindow can return null, so the size is set only when a window exists. The width
        // equals the screen width and the height fills the parent, with the content gravity at the
        // bottom.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0F);
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }

        // Touching outside cancels the dialog, which also dismisses it, so this closes the
        // keyboard even when dismiss() is bypassed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeKeyBroad();
            }
        });

    }

    /**
     * Trims the input and routes it by mode. For example, "  hi " in send mode with no quote calls
     * toSubmit(null, "hi"), while whitespace-only text calls contentIsNull. Reply mode sends the
     * stored questionId.
     */
    private void send() {
        content = ed_input.getText().toString().trim();
        if (type == TYPE_SEND) {
            if (TextUtils.isEmpty(content)) {
                inputSubmitListener.contentIsNull();
            } else {
                if (livesContentsBean != null) {
                    inputSubmitListener.toSubmit(livesContentsBean, content);
                } else {
                    inputSubmitListener.toSubmit(null, content);
                }
            }
        } else if (type == TYPE_REPLY) {
            if (TextUtils.isEmpty(content)) {
                inputReplyListener.contentIsNull();
            } else {
                inputReplyListener.toReply(questionId, content);
            }
        }
    }


    /**
     * Resets the quote view, then sets the buttons by role. The owner gets voice plus more with
     * the feature icon. A guest gets voice plus more with the gallery icon. Anyone else gets
     * neither. The chosen panel is then opened and the dialog shown.
     */
    public void setSendData(LivesContentsBean livesContentsBean, int userId, boolean isGuest, int showType, int liveType) {
        type = TYPE_SEND;
        this.liveType = liveType;
        if (livesContentsBean != null) {
            this.livesContentsBean = livesContentsBean;
            view_quote.setVisibility(View.VISIBLE);
            view_quote.setIsList(false);
            view_quote.setData(livesContentsBean);
        } else {
            this.livesContentsBean = null;
            view_quote.setVisibility(View.GONE);
        }
        this.userId = userId;
        this.isGuest = isGuest;
        if (UserUtils.isMeSelf(mcontext, userId)) {
            ed_input.setHint("说点什么吧…");
            iv_voice_input.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.VISIBLE);
            iv_more.setImageResource(R.drawable.icon_feature_more);
        } else {
            if (isGuest) {
                ed_input.setHint("说点什么吧…");
                iv_voice_input.setVisibility(View.VISIBLE);
                iv_more.setVisibility(View.VISIBLE);
                iv_more.setImageResource(R.drawable.icon_feature_gallery);
            } else {
                ed_input.setHint("说点什么吧…");
                iv_voice_input.setVisibility(View.GONE);
                iv_more.setVisibility(View.GONE);
            }
        }
        ed_input.clearFocus();

        this.showType = showType;
        if (showType == TYPE_TEXT) {
            switchToTextLayout();
        } else if (showType == TYPE_VIDEO) {
            switchToEmojiLayout();
        } else if (showType == TYPE_FEATURE) {
            switchToFeatureLayout();
        }

        // Runs after the role and panel setup so that, for liveType 2, the hidden voice and more
        // buttons override anything set above.
        if (liveType == 2) {
            iv_voice_input.setVisibility(View.GONE);
            iv_more.setVisibility(View.GONE);
        }
        dialog.show();
    }


    /**
     * Hides the quote, voice and more buttons and forces the keyboard panel. liveType is not set
     * here, so the check below uses the value from the last setSendData call.
     */
    public void setReplyData(int questionId) {
        type = TYPE_REPLY;
        view_quote.setVisibility(View.GONE);
        iv_voice_input.setVisibility(View.GONE);
        iv_more.setVisibility(View.GONE);
        this.questionId = questionId;
        ed_input.setHint("说点什么吧…");

        this.showType = TYPE_TEXT;
        switchToTextLayout();
        if (liveType == 2) {
            iv_voice_input.setVisibility(View.GONE);
            iv_more.setVisibility(View.GONE);
        }
        dialog.show();
    }

    /**
     * Makes the field focusable and focused before opening the keyboard, so the keyboard has a
     * target view.
     */
    public void showKeyBroad() {
        ed_input.setFocusable(true);
        ed_input.setFocusableInTouchMode(true);
        ed_input.requestFocus();
        KeyBroadUtil.openKeybord(ed_input, mcontext);
    }

    /**
     * Removes any pending showTextRunnable, so a keyboard open scheduled by switchToTextLayout
     * cannot fire after a switch to another panel or a dismiss.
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

    /**
     * Clearing the text passes through the text watcher, which then hides the send button again.
     */
    public void sendSuccess() {
        ed_input.setText("");
    }

    /**
     * The "/DEL" token is turned into a backspace key press on the field. Any other string
     * replaces the current selection; a position of -1 is clamped to 0. For example, a selection
     * of 3..5 is replaced by s, and a caret at 4 inserts s at 4.
     */
    @Override
    public void onEmojiSelected(String s) {
        Editable mEditable = ed_input.getText();
        if (s.equals("/DEL")) {
            ed_input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL));
            return;
        }
        int start = ed_input.getSelectionStart();
        int end = ed_input.getSelectionEnd();
        start = (start < 0 ? 0 : start);
        end = (end < 0 ? 0 : end);
        mEditable.replace(start, end, s);
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerBitmapPath) {

    }

    /**
     * Accepts multi-line plain text.
     */
    private void initTextEdit() {
        ed_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        //focus
        ed_input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field switches to the keyboard panel on ACTION_DOWN. Returning
                // false lets the EditText still handle the touch, for example to place the caret.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showType = TYPE_TEXT;
                    switchToTextLayout();
                }
                return false;
            }
        });
        ed_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Clears the hint on every focus change; checkSendButtonEnable puts it back when
                // there is nothing to send.
                ed_input.setHint("");
                checkSendButtonEnable(ed_input);
            }
        });

        ed_input.addTextChangedListener(new TextWatcher() {

            // Records the range changed in onTextChanged so afterTextChanged can pass it to
            // MoonUtil.replaceEmoticons, which limits emoticon conversion to the newly inserted
            // text.
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSendButtonEnable(ed_input);
                MoonUtil.replaceEmoticons(mcontext, s, this.start, this.count);
                int editEnd = ed_input.getSelectionEnd();
                // Detaches the watcher while deleting, so the deletions below do not re-enter
                // afterTextChanged. It is re-added after the caret is restored.
                ed_input.removeTextChangedListener(this);
                // Removes characters just before the caret until StringUtil.counterChars reports
                // at most 500 or the caret reaches 0. For example, a count of 503 with the caret
                // at the end removes characters one at a time from the end until the count is 500
                // or below.
                while (StringUtil.counterChars(s.toString()) > 500 && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                ed_input.setSelection(editEnd);
                ed_input.addTextChangedListener(this);
            }
        });

    }

    /**
     * Non-blank text in a focused field shows the send button in place of more. Otherwise the
     * owner and guests see more (unless liveType is 2), and other users see neither button.
     */
    private void checkSendButtonEnable(EditText editText) {
        String contents = StringUtil.removeBlanks(editText.getText().toString());
        if (!TextUtils.isEmpty(contents) && editText.hasFocus()) {
            iv_more.setVisibility(View.GONE);
            tv_send.setVisibility(View.VISIBLE);
        } else {
            if (UserUtils.isMeSelf(mcontext, userId) || isGuest) {
                ed_input.setHint("说点什么吧…");
                tv_send.setVisibility(View.GONE);
                if (liveType == 2) {
                    iv_more.setVisibility(View.GONE);
                } else {
                    iv_more.setVisibility(View.VISIBLE);
                }
            } else {
                ed_input.setHint("说点什么吧…");
                tv_send.setVisibility(View.GONE);
                iv_more.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Hides both panels, which also cancels their pending reveals, then opens the keyboard after
     * SHOW_LAYOUT_DELAY. The more icon depends on whether the user is a guest.
     */
    private void switchToTextLayout() {
        hideEmojiLayout();
        hideFeatureLayout();
        iv_change_type.setImageResource(R.drawable.icon_emoji);
        if (isGuest) {
            iv_more.setImageResource(R.drawable.icon_feature_gallery);
        } else {
            iv_more.setImageResource(R.drawable.icon_feature_more);
        }
        uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
    }

    /**
     * Closes the keyboard first. The picker is shown only when the emoji layout is currently gone,
     * so repeated calls do not repost the reveal.
     */
    private void switchToEmojiLayout() {
        closeKeyBroad();
        hideFeatureLayout();
        iv_change_type.setImageResource(R.drawable.icon_keybroad);
        if (isGuest) {
            iv_more.setImageResource(R.drawable.icon_feature_gallery);
        } else {
            iv_more.setImageResource(R.drawable.icon_feature_more);
        }
        if (emoticonPickerView == null || emojiLayout.getVisibility() == View.GONE) {
            showEmojiLayout();
        }
    }

    /**
     * The more button shows the keyboard icon here, marking it as the way back to typing.
     */
    private void switchToFeatureLayout() {
        closeKeyBroad();
        hideEmojiLayout();
        iv_change_type.setImageResource(R.drawable.icon_emoji);
        iv_more.setImageResource(R.drawable.icon_keybroad);
        if (rl_features == null || rl_features.getVisibility() == View.GONE) {
            showFeatureLayout();
        }
    }

    /**
     * Focus stays on the field so picked emoji land in it and checkSendButtonEnable sees focus.
     * The picker is bound at once, while the layout appears after the delay.
     */
    private void showEmojiLayout() {
        closeKeyBroad();
        ed_input.requestFocus();
        uiHandler.postDelayed(showEmojiRunnable, SHOW_LAYOUT_DELAY);
        emoticonPickerView.show(this);
    }

    private void showFeatureLayout() {
        closeKeyBroad();
        ed_input.requestFocus();
        uiHandler.postDelayed(showFeatureRunnable, SHOW_LAYOUT_DELAY);
    }

    /**
     * Cancels a pending reveal first, so a panel hidden right after being requested does not
     * reappear when the delay elapses.
     */
    private void hideEmojiLayout() {
        uiHandler.removeCallbacks(showEmojiRunnable);
        if (emojiLayout != null) {
            emojiLayout.setVisibility(View.GONE);
        }
    }

    private void hideFeatureLayout() {
        uiHandler.removeCallbacks(showFeatureRunnable);
        if (rl_features != null) {
            rl_features.setVisibility(View.GONE);
        }
    }

    /**
     * The posted runnables are fields so removeCallbacks can cancel the exact instance that was
     * posted.
     */
    private Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            showKeyBroad();
        }
    };

    private Runnable showEmojiRunnable = new Runnable() {
        @Override
        public void run() {
            emojiLayout.setVisibility(View.VISIBLE);
        }
    };

    private Runnable showFeatureRunnable = new Runnable() {
        @Override
        public void run() {
            rl_features.setVisibility(View.VISIBLE);
        }
    };
}
