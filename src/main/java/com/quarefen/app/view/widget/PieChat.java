/*
 * Draws a ring chart of withdraw and deposit shares and lets taps step through its slices. setData
 * turns each input record into two entries: the first half are withdraw slices painted with
 * downPaint, the second half deposit slices painted with upPaint. onDraw sweeps the slices
 * clockwise from twelve o'clock and pushes the slice at index outward. It then covers the middle
 * with a background disc and writes labels for the selected entry and for the overall totals. A
 * tap inside the circle calls changeView, which moves index with wrap-around and redraws.
 * onMeasure only accepts exact sizes, so the view needs fixed dimensions.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.DWBean;
import com.quarefen.app.model.quotes.DepositWithdrawBean;
import com.quarefen.app.utils.BaseUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieChat extends View {
    private DepositWithdrawBean mDepositWithdrawBean;
    private Context mContext;
    /**
     * Centre and radius are recomputed on each onDraw and reused by doOnSpecialTypeClick, so taps
     * are only hit-tested against the last drawn geometry.
     */
    private float cirX, cirY;//园心坐标
    private float radius;//园的半径
    private static final float PI = 3.1415f;

    /**
     * Two entries per input record: the first half are withdraw entries and the second half
     * deposit entries. Each entry also carries the paint its labels are drawn with.
     */
    private List<DWBean> mBeanList = new ArrayList<DWBean>();
    /**
     * Assigned only when onMeasure gets an EXACTLY spec; otherwise the previous value (0 at first)
     * is kept.
     */
    private int mWidth, mHeight;//图的PieChat布局的宽高
    private Paint PaintText = null;
    private Paint PaintCircle = null;
    private Paint upPaint = null;
    private Paint downPaint = null;
    /**
     * Position in mBeanList of the highlighted slice; it picks the enlarged slice and the entry
     * shown in the upper labels.
     */
    private int index = 0;
    /**
     * Pixels taken off the reference height before the labels are centred vertically.
     */
    private int lableHeight = 80;
    private float fontSize = 45;
    private float topFontSize = 100;
    /**
     * The first three select the exchange name, amount and percentage lines in drawTopText.
     */
    private static final int PART_ONE = 0x0001;
    private static final int PART_TWO = 0x0002;
    private static final int PART_THREE = 0x0003;
    private static final int PART_FOUR = 0x0004;


    /**
     * @see View#View(Context)
     */
    public PieChat(Context context) {
        this(context, null);
    }

    /**
     * @see View#View(Context, AttributeSet)
     */
    public PieChat(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Software rendering so the mask filter set on the slice paints takes effect when drawing.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        getResources().getDisplayMetrics();
        // One inner blur shared by both slice paints to soften the slice edges.
        BlurMaskFilter mBlur = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);

        // These slice paints are also handed to the entries by setData as their label paints, so
        // drawTopText resizes these same objects.
        upPaint = new Paint();
        upPaint.setColor(mContext.getResources().getColor(R.color.color_pie_red));
        upPaint.setStyle(Paint.Style.FILL);
        upPaint.setStrokeWidth(4);
        upPaint.setMaskFilter(mBlur);
        downPaint = new Paint();
        downPaint.setColor(mContext.getResources().getColor(R.color.color_pie_green));
        downPaint.setStyle(Paint.Style.FILL);
        downPaint.setStrokeWidth(4);
        downPaint.setMaskFilter(mBlur);
        // Used for the bottom total lines and the amount line; drawText sets its size and bold
        // typeface on each call.
        PaintText = new Paint();
        PaintText.setColor(mContext.getResources().getColor(R.color.color_content));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int withSize = MeasureSpec.getSize(widthMeasureSpec);
        int withMode = MeasureSpec.getMode(widthMeasureSpec);
        // With AT_MOST or UNSPECIFIED the stored size is left unchanged, so wrap_content measures
        // as 0 on the first layout.
        if (withMode == MeasureSpec.EXACTLY) {
            mWidth = withSize;
        }
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(mContext.getResources().getColor(R.color.color_back));
        // The centre is horizontally in the middle and at two thirds of the height. The radius
        // leaves the margin given by getPXfromDP(40) plus 15px, so the selected slice, drawn 15px
        // larger, still fits. For example, a width of 1080 with 120 returned for 40 gives
        // (1080-120)/2-15 = 465.
        cirX = mWidth / 2;
        cirY = mHeight * 2 / 3;
        radius = ((mWidth - BaseUtils.getPXfromDP(40, mContext)) / 2f) - 15;

        RectF oval1 = new RectF(cirX - radius, cirY - radius, cirX + radius, cirY + radius);// 设置个新的长方形，扫描测量
        // Same square grown by 15px on each side, used only for the selected slice so it stands
        // out.
        RectF oval2 = new RectF(cirX - radius - 15, cirY - radius - 15, cirX + radius + 15, cirY + radius + 15);// 设置个新的长方形，扫描测量
        // -90 starts the first slice at twelve o'clock; each drawn slice advances this start by
        // its own sweep.
        float single = -90;
        for (int i = 0; i < mBeanList.size(); i++) {
            DWBean item = mBeanList.get(i);
            float degress;
            if (item.isWithdraw()) {
                // The score is a 0–1 fraction parsed from text, and the sweep is 360 × score
                // rounded to two decimals; for example, 0.25 gives 90.0. A non-numeric score makes
                // the parse throw out of onDraw.
                degress = Math.round((float) (360 * Double.parseDouble(item.getWithdraw_score())) * 100) / 100f;
                if (i == index) {
                    canvas.drawArc(oval2, single, degress, true, downPaint);//第二个参数是x轴开始的度数，第三个参数是扫的度数，第四个参数是是否有弦，最后一个是画笔
                } else {
                    canvas.drawArc(oval1, single, degress, true, downPaint);//第二个参数是x轴开始的度数，第三个参数是扫的度数，第四个参数是是否有弦，最后一个是画笔
                }
            } else if (item.isDeposit()) {
                degress = Math.round((float) (360 * Double.parseDouble(item.getDeposit_score())) * 100) / 100f;
                if (i == index) {
                    canvas.drawArc(oval2, single, degress, true, upPaint);//第二个参数是x轴开始的度数，第三个参数是扫的度数，第四个参数是是否有弦，最后一个是画笔
                } else {
                    canvas.drawArc(oval1, single, degress, true, upPaint);
                }
            } else {
                // Entries flagged neither withdraw nor deposit draw nothing and do not move the
                // start angle.
                continue;
            }
            single += degress;
        }
        // A background-coloured disc at 72% of the radius hides the slice centres, leaving a ring
        // whose middle holds the labels.
        Path path = new Path();
        path.addCircle(cirX, cirY, (float) (radius * 0.72), Path.Direction.CW);
        PaintCircle = new Paint();
        PaintCircle.setColor(mContext.getResources().getColor(R.color.color_back));
        canvas.drawPath(path, PaintCircle);
        // Labels need data from setData and an index that is still inside the list.
        if (mDepositWithdrawBean != null && index < mBeanList.size()) {
            // Overall shares from the whole bean, shown as score × 100 in default float
            // formatting; for example, 0.25 shows as 25.0%.
            drawText(canvas, "充值 " + (Float.parseFloat(mDepositWithdrawBean.getDeposit_score()) * 100) + "%", 1);
            drawText(canvas, "提现 " + (Float.parseFloat(mDepositWithdrawBean.getWithdraw_score()) * 100) + "%", 2);

            drawTopText(canvas, mBeanList.get(index).getExchange(), 1);
            // Withdraw entries show their withdraw amount cut to an integer and their withdraw
            // share; deposit entries show the same from their deposit fields.
            if (!mBeanList.get(index).isDeposit() && mBeanList.get(index).isWithdraw()) {
                drawTopText(canvas, (int) Float.parseFloat(mBeanList.get(index).getWithdraw()) + "฿", 2);
                // The pattern ".00" always prints two decimals and drops a leading zero below 1,
                // so 0.005 × 100 prints as ".50".
                DecimalFormat decimalFormat = new DecimalFormat(".00");
                String price = decimalFormat.format(Float.parseFloat(mBeanList.get(index).getWithdraw_score()) * 100);
                drawTopText(canvas, price + "%", 3);
            } else if (mBeanList.get(index).isDeposit() && !mBeanList.get(index).isWithdraw()) {
                drawTopText(canvas, (int) Float.parseFloat(mBeanList.get(index).getDeposit()) + "฿", 2);
                DecimalFormat decimalFormat = new DecimalFormat(".00");
                String price = decimalFormat.format(Float.parseFloat(mBeanList.get(index).getDeposit_score()) * 100);
                drawTopText(canvas, price + "%", 3);
            }
        }
    }

    private float getCurrPer(int position) {
        float degress = 0;
        float curDeg = 0;
        if (position != 0) {
            List<DWBean> temp = new ArrayList<>();
            for (int i = 0; i < position; i++) {
                temp.add(mBeanList.get(i));
            }
            mBeanList.subList(0, position).clear();
            mBeanList.addAll(temp);
        }
        if (mBeanList.get(0).isWithdraw()) {
            degress = Math.round(Float.parseFloat(mBeanList.get(0).getWithdraw_score()) * 100 / 100 * 360 * 100) / 100f;
            if (degress < 180) {
                curDeg = (180 - degress);
                curDeg = curDeg + (degress / 2);
                curDeg = Math.round(curDeg);
                curDeg += 90;
            } else {
                curDeg = 360 - degress;
                curDeg = curDeg + (degress / 2);
                curDeg = Math.round(curDeg);
                curDeg -= 90;
            }
        } else {
            degress = Math.round(Float.parseFloat(mBeanList.get(0).getDeposit_score()) * 100 / 100 * 360 * 100) / 100f;
            if (degress < 180) {
                curDeg = (180 - degress);
                curDeg = curDeg + (degress / 2);
                curDeg = Math.round(curDeg);
                curDeg += 90;
            } else {
                curDeg = 360 - degress;
                curDeg = curDeg + (degress / 2);
                curDeg = Math.round(curDeg);
                curDeg -= 90;
            }
        }
        if (position != 0) {
            index = 0;
        }
        return curDeg;
    }

    /**
     * Draws one of the three upper lines for the selected entry. Each is centred against two
     * thirds of the height minus lableHeight, then shifted by the leading of PaintText and fixed
     * pixel offsets.
     */
    private void drawTopText(Canvas canvas, String text, int part) {
        // The entry's own slice paint, so the text colour matches its slice. Its size is changed
        // in place and reset at the next call.
        Paint textPaint = mBeanList.get(index).getPaint();
        textPaint.setTextSize(topFontSize);
        int parentWidth = getWidth();// 获取MyView所在父类布局的宽度
        int parentHeight = getHeight() * 2 / 3 - lableHeight;
        if (part == PART_ONE) {
            textPaint.setTextSize(topFontSize);
            float textLength = getFontlength(textPaint, text);
            float x = (parentWidth - textLength) / 2;
            float fontHeight = getFontHeight(textPaint);
            float y = (parentHeight - fontHeight) / 2;
            canvas.drawText(text, x, y + part * getFontLeading(PaintText) - 80, textPaint);
        } else if (part == PART_TWO) {
            // PaintText still has the size and bold face that drawText set earlier in the same
            // onDraw.
            float textLength = getFontlength(PaintText, text);
            float x = (parentWidth - textLength) / 2;
            float fontHeight = getFontHeight(PaintText);
            float y = (parentHeight - fontHeight) / 2;
            canvas.drawText(text, x, y + part * getFontLeading(PaintText) - 100, PaintText);
        } else if (part == PART_THREE) {
            // Measured at topFontSize before the size drops. x works out to (width + nameWidth +
            // 15dp)/2, which is half of 15dp past the centred name's right end. For example, width
            // 1080, a 300px name and 15dp = 45px give 712.5, against a name edge at 690.
            float exchangeLength = getFontlength(textPaint, mBeanList.get(index).getExchange()) + BaseUtils.getPXfromDP(15, mContext);
            float exchangeHeight = getFontHeight(textPaint);
            textPaint.setTextSize(fontSize);
            float x = exchangeLength + (parentWidth - exchangeLength) / 2;
            float y = (parentHeight - exchangeHeight) / 2;
            canvas.drawText(text, x, y - 80 + getFontLeading(PaintText), textPaint);

        }

    }


    /**
     * @param canvas
     * @param text   要显示的文本内容
     * @param index  当前显示文本处于的行
     */
    public void drawText(Canvas canvas, String text, int index) {
        int parentWidth = getWidth();// 获取MyView所在父类布局的宽度
        // The reference is 4/3 of the height minus lableHeight, halved below. The lines therefore
        // start near the circle centre's height (two thirds of the view) and run downward. The
        // parameter index here is the row number and hides the selected-slice field.
        int parentHeight = getHeight() * 4 / 3 - lableHeight;
        if (index == 1) {
            PaintText.setTextSize(fontSize);
            PaintText.setTypeface(Typeface.DEFAULT_BOLD);
            float textLength = getFontlength(PaintText, text);
            float x = (parentWidth - textLength) / 2;
            float fontHeight = getFontHeight(PaintText);
            float y = (parentHeight - fontHeight) / 2;
            canvas.drawText(text, x, y + index * getFontLeading(PaintText),
                    PaintText);
        } else if (index == 2) {
            PaintText.setTextSize(fontSize);
            PaintText.setTypeface(Typeface.DEFAULT_BOLD);
            float textLength = getFontlength(PaintText, text);
            float x = (parentWidth - textLength) / 2;
            float fontHeight = getFontHeight(PaintText);
            float y = (parentHeight - fontHeight) / 2;
            // The second row adds a second leading and a full font height, so it sits clearly
            // below the first row.
            canvas.drawText(text, x, y + index * getFontLeading(PaintText) + getFontHeight(PaintText),
                    PaintText);
        }
    }

    /**
     * 得到文本占位的长度
     *
     * @param paint
     * @param str
     * @return
     */
    public static float getFontlength(Paint paint, String str) {
        return paint.measureText(str);
    }

    /**
     * 得到文本占位的高度
     *
     * @param paint
     * @return
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative above the baseline, so this is the full glyph height.
        return fm.descent - fm.ascent;
    }

    /**
     * 得到行距
     *
     * @param paint
     * @return
     */
    public static float getFontLeading(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Line spacing: the leading plus the distance from the top of the glyphs to the baseline.
        return fm.leading - fm.ascent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event is acted on, so one tap advances the selection once. The base class
        // decides the return value.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            doOnSpecialTypeClick(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 响应MotionEvent.ACTION_DOWN事件
     *
     * @param event
     */
    private void doOnSpecialTypeClick(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        float circleX = cirX;
        float circleY = cirY;

        // 计算点击的位置距离圆心的距离
        double pointToCircleDistance = Math.pow((x - circleX), 2) + Math.pow((y - circleY), 2);

        // 如果点击的位置距离圆心的距离小于半径,则表示选中当前要识别的字样圆
        if (pointToCircleDistance < Math.pow(radius, 2)) {
            changeView(true);
        }
    }

    public void setData(DepositWithdrawBean resultBean) {
        mDepositWithdrawBean = resultBean;
        for (int i = 0; i < mDepositWithdrawBean.getListData().size(); i++) {
            Float.parseFloat(mDepositWithdrawBean.getListData().get(i).getDeposit_score());//0-1之间
        }
        List<DWBean> imgBeans = new ArrayList<>();
        // The list is added twice, so with n records the entries at positions 0..n-1 become
        // withdraw entries and those at n..2n-1 become deposit entries.
        imgBeans.addAll(resultBean.getListData());
        imgBeans.addAll(resultBean.getListData());
        mBeanList.clear();

        for (int i = 0; i < imgBeans.size(); i++) {
            DWBean temp = imgBeans.get(i);
            if (i < imgBeans.size() / 2) {
                // New entries are built, so the flags and paint are set on fresh objects and not
                // on the caller's records.
                DWBean item = new DWBean();
                item.setPaint(downPaint);
                item.setIsWithdraw(true);
                item.setIsDeposit(false);
                item.setDeposit(temp.getDeposit());
                item.setWithdraw(temp.getWithdraw());
                item.setDeposit_score(temp.getDeposit_score());
                item.setWithdraw_score(temp.getWithdraw_score());
                item.setSymbol(temp.getSymbol());
                item.setExchange(temp.getExchange());
                mBeanList.add(item);
            } else {
                DWBean item = new DWBean();
                item.setPaint(upPaint);
                item.setIsWithdraw(false);
                item.setIsDeposit(true);
                item.setDeposit(temp.getDeposit());
                item.setWithdraw(temp.getWithdraw());
                item.setDeposit_score(temp.getDeposit_score());
                item.setWithdraw_score(temp.getWithdraw_score());
                item.setSymbol(temp.getSymbol());
                item.setExchange(temp.getExchange());
                mBeanList.add(item);
            }
        }
        // The selection is kept while the new list is long enough and reset to the first slice
        // otherwise; an empty list leaves index at 0.
        if (index >= mBeanList.size()) {
            index = 0;
        }
        invalidate();
    }

    /**
     * @param isLeft true 切换到下一项 false 切换到上一项
     */
    public void changeView(boolean isLeft) {
        if (isLeft) {
            // Forward wraps from the last slice to the first. For example, with 4 entries, index 3
            // goes to 0.
            if (index == mBeanList.size() - 1) {
                index = 0;
            } else {
                index = index + 1;
            }
        } else {
            // Backward from 0 is first set to the size and then decremented, landing on the last
            // slice; with 4 entries it becomes 3.
            if (index == 0) {
                index = mBeanList.size();
            }
            index = index - 1;
        }
        invalidate();
    }
}
