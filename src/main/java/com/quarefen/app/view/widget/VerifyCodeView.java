/*
 * Shows a code as a row of boxes, one digit per box, while a single EditText laid over them takes
 * the real input; it has transparent text, no cursor and no background. On every text change,
 * showCode copies the text box by box into the row, and then the listener is told. It gets
 * inputComplete when CODE_LENGTH digits are present and invalidContent for any shorter text,
 * including an empty field. init clears the field, which fires invalidContent through the watcher,
 * and then requests focus.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一排格子各显示一位数字，输入由盖在上面的透明 EditText 接收；
 * 输满 CODE_LENGTH 位回调 inputComplete，未满回调 invalidContent
 */
public class VerifyCodeView extends RelativeLayout {

    /**
     * This is the number of boxes, the field's maximum length, and the length that counts as
     * complete.
     */
    public static final int CODE_LENGTH = 4;

    private final EditText editText;
    private final TextView[] textViews = new TextView[CODE_LENGTH];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        int size = dp(48);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            tv.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), Color.parseColor("#CCCCCC"));
            border.setCornerRadius(dp(4));
            tv.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // Only the gaps between boxes get a 16dp margin, so four 48dp boxes span 4 * 48 + 3 *
            // 16 = 240dp.
            lp.leftMargin = i == 0 ? 0 : dp(16);
            boxes.addView(tv, lp);
            textViews[i] = tv;
        }
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text from growing past the box count, so showCode never gets
        // more characters than there are boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.setTextColor(Color.TRANSPARENT);
        // The field is added after the boxes, fills the width and matches the box height, so it is
        // drawn over the row and receives taps there.
        LayoutParams editParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        addView(editText, editParams);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
                if (inputCompleteListener != null) {
                    // Both states are reported on every change, so deleting a digit after
                    // completion yields invalidContent.
                    if (s.length() == CODE_LENGTH) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
            }
        });
    }

    /** 清空并获取焦点 */
    public void init() {
        editText.setText("");
        editText.requestFocus();
    }

    public EditText getEditText() {
        return editText;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Boxes past the typed length are emptied, which blanks them again after a deletion.
            textViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
