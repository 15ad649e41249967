/*
 * Widens the space between characters by inserting a no-break space after every character but the
 * last, then scaling each inserted space with a ScaleXSpan. The caller's text is kept in
 * originalText, which getText returns, while the superclass displays the spaced copy. setText and
 * setSpacing both rebuild that copy through applySpacing.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarefen.app.R;

public class LetterSpacingTextView extends AppCompatTextView {

    /**
     * Each inserted space is scaled by (spacing + 1) / 10. The default 0 gives a tenth of a space,
     * and 9 gives a full space.
     */
    private float spacing = 0.0f;
    private CharSequence originalText = "";

    public class Spacing {
        /**
         * 默认间隔
         */
        public static final float NORMAL = 0.0f;
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * This constructor skips init, so the spacing stays 0 and no styled text is read.
     */
    public LetterSpacingTextView(Context context) {
        super(context);
    }

    /**
     * 获取间隔
     */
    public float getSpacing() {
        return this.spacing;
    }

    /**
     * 从属性中获取文本和间隔，并应用
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LetterSpacingTextView);
        // Reads styleable index 0 as the text and index 1 as the spacing.
        originalText = typedArray.getString(0);
        setSpacing(typedArray.getFloat(1, Spacing.NORMAL));
        typedArray.recycle();
    }


    /**
     * 设置字间隔，并应用
     */
    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        originalText = text;
        // Null clears the view directly, because applySpacing returns early on null.
        if (text == null) {
            super.setText(null, type);
        }
        applySpacing();
    }

    @Override
    public CharSequence getText() {
        // Returns the text without the inserted spaces.
        return originalText;
    }

    /**
     * 将间距应用于 TextView
     */
    private void applySpacing() {
        if (originalText == null) {
            return;
        }

        StringBuilder builder = new StringBuilder();

        // 使用不换行空格分隔每个字符
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if (i + 1 < originalText.length()) {
                builder.append("\u00A0");
            }
        }

        SpannableString ss = new SpannableString(builder.toString());

        // 设置空格的横向缩放以达到间隔的效果
        if (builder.toString().length() > 1) {
            // Inserted spaces sit at odd indices: "abc" becomes a, space, b, space, c, with spans
            // at 1 and 3. The extra i++ makes the loop step by two.
            for (int i = 1; i < builder.toString().length(); i++) {
                ss.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                i++;

            }
        }

        super.setText(ss, TextView.BufferType.SPANNABLE);
    }

}
