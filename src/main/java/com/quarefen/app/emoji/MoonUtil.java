/*
 * Turns bracketed tags in text into inline ImageSpans, either for a whole string shown in a
 * TextView or for a changed range of an Editable. Both paths find tags with EmojiManager's pattern
 * and ask EmojiManager for a drawable. Tags that are not in its table are skipped and stay as
 * text.
 */
package com.quarefen.app.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;

/**
 * 把文字里的表情标签换成表情图
 */
public class MoonUtil {

    /** 表情图相对 TextView 字号的大小 */
    private static final float TEXT_SCALE = 1.2f;

    /** 在 TextView 中显示带表情图的文字，align 为 ImageSpan 的对齐方式 */
    public static void identifyFaceExpression(Context context, TextView textView, String value, int align) {
        // Null input is shown as an empty string, so the matcher and the span always have text to
        // work on.
        if (value == null) {
            value = "";
        }
        // The image edge follows the view's text size: 40px text gives (int)(40 * 1.2) = 48px.
        int size = (int) (textView.getTextSize() * TEXT_SCALE);
        SpannableString span = new SpannableString(value);
        Matcher m = EmojiManager.getPattern().matcher(value);
        while (m.find()) {
            Drawable d = EmojiManager.getDrawable(context, m.group());
            // Bracketed text that matches the pattern but is not a known tag, such as "[abc]",
            // keeps its characters.
            if (d != null) {
                d.setBounds(0, 0, size, size);
                span.setSpan(new ImageSpan(d, align), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(span);
    }

    /** 表情图，边长为 96px * scale；不认识的标签返回 null */
    public static Drawable getEmotDrawable(Context context, String text, float scale) {
        Drawable d = EmojiManager.getDrawable(context, text);
        if (d != null) {
            // With an intrinsic width of 96 and a scale of 0.45, 43.2 is truncated to 43px.
            int size = (int) (d.getIntrinsicWidth() * scale);
            d.setBounds(0, 0, size, size);
        }
        return d;
    }

    /** 输入框内容变化后，把 [start, start + count) 内的表情标签换成表情图 */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        // Returns without change for an empty range or a range past the end of the text, for
        // example start 5 and count 4 on a 7-character text.
        if (count <= 0 || editable.length() < start + count) {
            return;
        }
        // Only the changed range is scanned, so a tag must lie wholly inside it to match. Match
        // offsets are relative to s, which is why they are shifted by start below.
        CharSequence s = editable.subSequence(start, start + count);
        Matcher m = EmojiManager.getPattern().matcher(s);
        while (m.find()) {
            int from = start + m.start();
            int to = start + m.end();
            Drawable d = getEmotDrawable(context, m.group(), 0.45f);
            if (d != null) {
                // The span is set on the editable itself, so the tag text stays in the content and
                // only how it is displayed changes.
                editable.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
