/*
 * A TextView that draws itself as at most two lines once its layout has two or more. The first
 * line is filled by measured width, and the rest is shortened to end in "..." if it does not fit.
 * onDraw takes the line spacing from the font metrics and the layout's spacing settings, shifts
 * the canvas by the left padding, and then calls measureText. measureText splits the text with
 * getOneLine and shortens the remainder with getTwoLine. Single-line text uses normal TextView
 * drawing.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 *
 * 类说明：美化一行字过长显示方式
 */

public class ADTextView extends AppCompatTextView{
    public ADTextView(Context context) {
        super(context);
    }
    public ADTextView(Context context, AttributeSet atts) {
        super(context, atts);
    }
    @Override
    protected void onDraw(Canvas canvas) {

        Layout layout = getLayout();
        // Before the first layout pass there is no layout, so nothing is drawn.
        if (layout == null) {
            return;
        }
        int lineCount = layout.getLineCount();
        // Single-line text keeps the standard drawing, including its gravity and padding handling.
        if (lineCount < 2) {
            super.onDraw(canvas);
            return;
        }
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // Height from ascent to descent, rounded up: an ascent of -30.2 and a descent of 7.9 give
        // ceil(38.1) = 39.
        int textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        // 获取下行间距的倍数
        float lineSpaceMultiplier = layout.getSpacingMultiplier();
        // 获取下行间距的额外增加值，如设置行间距时指定了：android:lineSpacingExtra="5dp"
        float lineSpaceExtra = layout.getSpacingAdd();
        // 计算行间距
        int lineSpacing = (int) (textHeight * lineSpaceMultiplier + lineSpaceExtra);
        // Saving and restoring keeps the padding translation from leaking into later drawing on
        // this canvas.
        int saveCount = canvas.save();
        canvas.translate(getPaddingLeft(), 0);
        // The available width is the measured width minus the horizontal padding.
        measureText(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),getText(),lineSpacing,canvas);
        canvas.restoreToCount(saveCount);
    }
    /**
     * Draws the text; it does not just measure it. The first baseline sits at the text size and
     * the second lineSapcing below it, so a size of 40 with spacing 39 gives baselines at y = 40
     * and y = 79.
     */
    public void measureText(int maxWidth,CharSequence text,int lineSapcing,Canvas canvas) {
        TextPaint textPaint = getPaint();
        // The color and state are copied onto the paint by hand, because this drawing bypasses the
        // TextView's own text rendering.
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        float width = StaticLayout.getDesiredWidth(text, textPaint);//第一种情况是字符比一行可定义的字符数要少
        int length = text.length();
        float  i = textPaint.getTextSize();
        if (width < maxWidth) {
            canvas.drawText(text, 0, length, 0, i,
                    textPaint);
        }else {
            CharSequence one = getOneLine(maxWidth,text, textPaint);
            int endIndext = one.length();
            canvas.drawText(one, 0, endIndext, 0, i, textPaint);
            if (endIndext < length) {
                CharSequence twoCharSequence = text.subSequence(endIndext,length);
                CharSequence two = getTwoLine(maxWidth,twoCharSequence,textPaint);
                canvas.drawText(two,0,two.length(),0,i+lineSapcing,textPaint);
            }
        }

    }

    /**
     * Grows a prefix one character at a time until its width plus the width of "..." exceeds
     * maxWidth, then returns that prefix minus one character, followed by "...". With maxWidth
     * 100, dots 12 wide and a 9-character prefix 90 wide (90 + 12 = 102), it returns 8 characters
     * plus "...". Text that never exceeds the limit is returned unchanged.
     */
    public CharSequence getTwoLine(int maxWidth,CharSequence one,TextPaint textPaint) {
        int length = one.length();
        String dian = "...";
        float dianLength = StaticLayout.getDesiredWidth(dian,textPaint);
        for (int i = 0; i<length; i++) {
            CharSequence charSequence = one.subSequence(0,i);//截取位数测量宽度
            float charLength = StaticLayout.getDesiredWidth(charSequence, textPaint);
            if (charLength+dianLength > maxWidth) {//宽度大于规定宽度减去点的宽度，字符判断结束 算出字符截取长度，加上点的长度算出一行最多字符数
               return  one.subSequence(0, i-1)+dian;
            }
        }
        return one;
    }

    /**
     * Returns the first prefix whose width reaches maxWidth, dropping its last character when the
     * overshoot is smaller than that character's width. With maxWidth 100, a 10-character prefix
     * 104 wide and a last character 11 wide, the overshoot of 4 is less than 11, so 9 characters
     * are returned.
     */
    public CharSequence getOneLine(int maxWidth, CharSequence text, TextPaint textPaint) {
        int length = text.length();
        CharSequence chars = null;
        for (int i= 0;i<length;i++) {
            chars = text.subSequence(0,i);
            float charLength = StaticLayout.getDesiredWidth(chars, textPaint);
            if (charLength >= maxWidth) {//取出的字个数宽度达到一行可容纳范围时结束
                float lastLength = charLength - maxWidth;
                // 最后一个字的宽度
                float nextLaseLength = StaticLayout.getDesiredWidth(text.subSequence(i-1, i), textPaint);
                if (lastLength < nextLaseLength) {
                    return text.subSequence(0,i-1);//去掉最后一个字
                }else
                    return  chars;
            }
        }
        return chars;
    }
}
