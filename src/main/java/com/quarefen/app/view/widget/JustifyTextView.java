/*
 * Draws the TextView's text itself, line by line. Each line except the last is stretched to the
 * full view width by adding space between its characters. When the view is capped at six lines,
 * the sixth line is cut short and gets an expand label drawn in a separate blue paint. onDraw
 * walks the lines of the framework Layout and moves the shared baseline mLineY down by a line
 * height taken from the font metrics and spacing. It passes lines that need justifying to
 * drawScaledText, which reads the mLineY and mViewWidth set earlier in the same pass. onMeasure
 * sets the height with the same line-height formula.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.quarefen.app.utils.ScreenUtils;

/**
 * 自定义两端对齐的textview
 */
public class JustifyTextView extends AppCompatTextView {

    private TextPaint paint;

    private Context context;

    /**
     * 显示文本的宽度
     */
    private int mViewWidth;
    /**
     * 当前绘制行的基线Y坐标，每行依次累加行高
     */
    private int mLineY;
    /**
     * Reset on each draw pass and set when the sixth line gets the expand suffix. The last-line
     * branch then splits off the final two characters and draws them in the label paint.
     */
    private boolean isShowOpen = false;
    private WindowManager wm;
    /**
     * Filled once in the constructor. Only widthPixels is read, to place the expand label against
     * the screen width rather than the view width.
     */
    private DisplayMetrics outMetrics;
    private int maxLines; // textView显示的最大行数


    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 获取textview 的上下文
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        // 获取画笔
        paint = getPaint();

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //重置画笔颜色
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        mViewWidth = getMeasuredWidth();

        String sentence = getText().toString();

        maxLines = getMaxLines();
        isShowOpen = false;
        // The first baseline starts at the text size, not at the font ascent. Each later line adds
        // realTextHeight.
        mLineY = 0;
        mLineY += getTextSize();

        Layout layout = getLayout();
        if (null == layout) {
            return;
        }

        Paint.FontMetrics fm = paint.getFontMetrics();
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);//普通行高
        Rect rect = new Rect(); //测量文本范围
        paint.getTextBounds(sentence, 0, sentence.length(), rect);
        // Baseline step is ceil(descent - ascent), times the layout's spacing multiplier, plus its
        // spacing add. For example, 40px with a multiplier of 1.2 and an add of 4 gives 52px.
        int realTextHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

        for (int i = 0; i < layout.getLineCount(); i++) {

            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            // Natural width of this line in the current paint. drawScaledText spreads the leftover
            // (mViewWidth - width) over the gaps between characters.
            float width = StaticLayout.getDesiredWidth(sentence, lineStart, lineEnd, getPaint());
            String line = sentence.substring(lineStart, lineEnd);

            // 最大行数为6时处理第六行
            if (maxLines == 6) {
                // 第六行的限制
                if (i == 5) {// 第六行
                    // 如果当前文本行宽超过View的宽
                    if (width > mViewWidth) {
                        // 找到超出View宽度的字符位置
                        int textLen = line.length();
                        // Adds up per-character widths until the running total passes the view
                        // width, so k stops at the first character that overflows.
                        float widths[] = new float[textLen];
                        paint.getTextWidths(line, widths);
                        float lineWidth = 0;
                        int k = 0;
                        for (; k < textLen; k++) {
                            lineWidth += widths[k];
                            if (lineWidth > mViewWidth) {
                                break;
                            }
                        }
                        // If no character overflows, k is reset to 0, which sends the line to the
                        // branch that appends the suffix without cutting.
                        if (k >= textLen) {
                            k = 0;
                        }
                        isShowOpen = true;

                        // Keeps the first k-4 characters to make room for the suffix. For example,
                        // an overflow at k=20 keeps 16 characters. With k at 10 or less, the whole
                        // line is kept.
                        if (k > 10) {
                            // 第六行的文字内容截取，以便添加 "...展开"按钮
                            line = line.substring(0, k - 4) + "...展开";
                        } else {
                            // 当第六行文字较少时，直接添加 "...展开"
                            line = line + "...展开";
                        }
                    } else if (line.indexOf('\n') !=-1) { //当前文本行宽小于View
                        // A sixth line that fits and contains a newline gets only the
                        // two-character label appended.
                        isShowOpen = true;
                        //当第六行有回车符时，且该行字数较少，在文后添加 "展开"字样
                        line = line + "展开";
                    }
                }
            }
            // Every line but the layout's last is justified unless it ends in a newline. The last
            // line is drawn left-aligned.
            if (i < layout.getLineCount() - 1) {
                if (needScale(line)) {
                    //两端对齐
                    drawScaledText(canvas, lineStart, line, width);
                } else {
                    canvas.drawText(line, 0, mLineY, paint);
                }

            } else {
                //最后一行靠左绘制
                if (maxLines == 6 && i == 5) {
                    // Reached only when the sixth line is also the layout's last line. The final
                    // two characters are the label: the rest is drawn in the text paint, the label
                    // in openPaint.
                    if (isShowOpen) {
                        // 绘制 TextView 第六行字符
                        canvas.drawText(line.substring(0, line.length() - 2), 0, mLineY, paint);
                        //新建画笔
                        Paint openPaint = new Paint();
                        openPaint.setStyle(Paint.Style.FILL);//充满
                        openPaint.setStrokeWidth(8f);// 8像素宽度
                        openPaint.setTextSize(getTextSize());
                        openPaint.setTextAlign(Paint.Align.CENTER);
                        openPaint.setARGB(255, 66, 151, 255); // 展开
                        // 绘制展开按钮
                        float openWidth = StaticLayout.getDesiredWidth("展开", 0, 2, getPaint());
                        // Label x is the screen width minus 40dp minus the label width. openPaint
                        // is centre-aligned, so this x is the label's centre.
                        int openLeft = (int) (outMetrics.widthPixels - ScreenUtils.dp2px(context, 40) - openWidth);
                        canvas.drawText(line.substring(line.length() - 2, line.length()), openLeft, mLineY, openPaint);

                    } else {
                        canvas.drawText(line, 0, mLineY, paint);
                    }
                } else {
                    canvas.drawText(line, 0, mLineY, paint);
                }
            }
            // The baseline moves once per line, however that line was drawn.
            mLineY += realTextHeight;
        }
    }


    /**
     * 文本两端对齐
     * @param canvas
     * @param start
     * @param line
     * @param lineWidth
     */
    private void drawScaledText(Canvas canvas, int start, String line, float lineWidth) {
        float x = 0;

        // A line longer than three characters that starts with two ASCII spaces counts as a
        // paragraph start. The spaces are drawn as a fixed indent and removed before spacing.
        if (isFirstLineOfParagraph(start, line)) {
            String blanks = "  ";
            canvas.drawText(blanks, x, mLineY, getPaint());
            float bw = StaticLayout.getDesiredWidth(blanks, getPaint());
            x += bw;
            line = line.substring(2);
        }

        // Gaps are counted before any leading pair of code-12288 characters is split off, so the
        // extra space is still divided by line.length()-1.
        int gaps = line.length() - 1;

        int start2 = 0;
        // Two leading characters with code 12288 are drawn together as an unstretched indent, and
        // the loop then starts at index 2.
        if (line.length() > 2 && line.charAt(0) == 12288 && line.charAt(1) == 12288) {
            String bString = line.substring(0, 2);
            float bWidth = StaticLayout.getDesiredWidth(bString, getPaint());
            canvas.drawText(bString, x, mLineY, getPaint());
            x += bWidth;
            start2 = 2;

        }

        // Extra space per gap. For example, a 300px view, a 270px line and 16 characters give 30 /
        // 15 = 2px.
        float d = (mViewWidth - lineWidth) / gaps;


        for (int i = start2; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, mLineY, getPaint());
            // Each character takes its natural width plus d, so the last one ends near the right
            // edge.
            x += cw + d;
        }
    }

    private boolean isFirstLineOfParagraph(int lineStart, String line) {
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    /**
     * Returns false for null, empty or newline-ended lines, so paragraph-final lines stay
     * left-aligned. Returns true otherwise.
     */
    private boolean needScale(String line) {
        if (line == null || line.length() == 0) {
            return false;
        } else {
            return line.charAt(line.length() - 1) != '\n';
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the superclass width but sets the height to line count times the spaced line
        // height used in onDraw. For example, 5 lines at 52px give 260px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        textHeight = (int) (textHeight * getLayout().getSpacingMultiplier() + getLayout()
                .getSpacingAdd());
        setMeasuredDimension(getMeasuredWidth(), getLineCount() * textHeight);
    }

}
