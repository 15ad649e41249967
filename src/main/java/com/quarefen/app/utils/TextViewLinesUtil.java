/*
 * Works out how many lines a TextView's current text needs at a given width. It builds a
 * StaticLayout from the view's paint, spacing and ellipsize settings at the width left after
 * padding, then caps the count at the view's max lines. API 23 and later use StaticLayout.Builder;
 * older versions use the constructor.
 */
package com.quarefen.app.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

/**
 * 获取TextView内容为确定宽度时所占行数
 */
public class TextViewLinesUtil {

    /**
     * @param width    TextView 控件的宽度，方法内会减去左右 padding 得到内容宽度
     */
    public static int getTextViewLines(TextView textView, int width) {
        // Compound padding includes space taken by drawables: a width of 600 with 20 on each side
        // leaves 560 for text.
        int widthRealShow = width - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();

        StaticLayout staticLayout =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getStaticLayout23(textView, widthRealShow) : getStaticLayout(textView, widthRealShow);
        int lines = staticLayout.getLineCount();


        // 在最大行数和内容行数中取最小的
        if (textView.getMaxLines() == -1 || textView.getMaxLines() > lines) {
            return lines;
        } else {
            return textView.getMaxLines();
        }
    }

    private static StaticLayout getStaticLayout23(TextView textView, int width) {
        StaticLayout.Builder builder =
                StaticLayout.Builder.obtain(textView.getText(), 0, textView.getText().length(), textView.getPaint(), width)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                        .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                        .setIncludePad(textView.getIncludeFontPadding())
                        .setBreakStrategy(textView.getBreakStrategy())
                        .setHyphenationFrequency(textView.getHyphenationFrequency())
                        .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }


        // Ellipsizing is applied only when the view has no key listener, that is, when its text is
        // not editable.
        if (null != textView.getEllipsize() && null == textView.getKeyListener()) {
            builder.setEllipsize(textView.getEllipsize()).setEllipsizedWidth(width);
        }

        return builder.build();
    }

    /**
     * This path sets neither a line limit nor a break strategy, so the cap in getTextViewLines is
     * the only thing that enforces max lines here. In this constructor the spacing multiplier
     * comes before the extra spacing.
     */
    private static StaticLayout getStaticLayout(TextView textView, int width) {
        return new StaticLayout(
                textView.getText(),
                0,
                textView.getText().length(),
                textView.getPaint(),
                width,
                Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(),
                textView.getIncludeFontPadding(),
                textView.getEllipsize(),
                width
        );
    }

}
