/*
 * Draws a donut chart of exchange markets, one slice per market sized by its percentage share,
 * with the selected slice enlarged and turned to the top, summary text in the hole, and the
 * selected market's name, amount and share above the ring. setData takes the bean, gives each
 * market a Paint from a ten-colour palette and resets the selection. onDraw rotates the shared
 * list so the selected market comes first, then draws the slices clockwise from an angle that
 * centres that market at the top. A touch inside the ring calls changeView, which moves the
 * selection to the next market and redraws.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.ExchangeDetailsBean;
import com.quarefen.app.model.quotes.ExchangeDetailsPieMarketBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.NightModeConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CirclePieView extends View {

    private Paint PaintTextCenter = null;
    private Paint PaintText = null;
    private Paint PaintCircle = null;

    private float cirX, cirY;
    private float radius;
    private float changePoor;
    private int mWidth, mHeight;
    /**
     * Position of the selected market in mPieMarketBeans; getCurrPer moves that market to the
     * front and sets this back to 0 on each draw, so between draws it is non-zero only right after
     * changeView.
     */
    private int index = 0;
    private Context mContext;

    /**
     * Pixel offset subtracted from the reference height of the text areas in drawText and
     * drawTopText.
     */
    private int lableHeight = 80;

    private float fontSize = 45;   //环内除最上右方三个字体大小
    private float centerFontSize = 80;    //环内中央文字大小
    private float topFontSize = 100;    //环上方文字大小
    /**
     * Multiplier on the font leading for the amount line drawn by drawTopText type 2.
     */
    private int lineNum = 1;

    private static final int PART_ONE = 1;
    private static final int PART_TWO = PART_ONE * 2;
    private static final int PART_THREE = PART_ONE * 3;
    private static final int PART_FOUR = PART_ONE * 4;

    private static final float PI = 3.1415f;

    // 圆弧颜色
    private final int[][] arrColorRgb = {
            {233, 55, 75},
            {77, 169, 52},
            {242, 151, 0},
            {39, 133, 197},
            {68, 162, 152},
            {61, 98, 114},
            {193, 18, 134},
            {196, 134, 72},
            {65, 181, 228},
            {57, 123, 255}
    };

    private ExchangeDetailsBean exchangeDetailsBean;

    /**
     * Points at the list held by the bean passed to setData, not a copy, so the rotation done in
     * getCurrPer reorders that bean's list too.
     */
    private ArrayList<ExchangeDetailsPieMarketBean> mPieMarketBeans = new ArrayList<>();//交易所市场数据

    private ArrayList<Paint> arrPaintArc = new ArrayList<>();//圆弧Paint

    public CirclePieView(Context context) {
        this(context, null);
    }

    public CirclePieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // A software layer is used so the BlurMaskFilter on the slice paints takes effect, since
        // mask filters are not applied by hardware-accelerated drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        BlurMaskFilter maskFilter = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);

        // Builds one fill Paint per palette colour; setData clears and rebuilds this list per
        // market once data arrives.
        for (int i = 0; i < arrColorRgb.length; i++) {
            Paint paintArc = new Paint();
            paintArc.setARGB(255, arrColorRgb[i][0], arrColorRgb[i][1], arrColorRgb[i][2]);
            paintArc.setStyle(Paint.Style.FILL);
            paintArc.setStrokeWidth(4);
            paintArc.setMaskFilter(maskFilter);
            arrPaintArc.add(paintArc);
        }

        PaintTextCenter = new Paint();
        PaintTextCenter.setColor(Color.BLACK);

        PaintText = new Paint();
        PaintText.setColor(mContext.getResources().getColor(R.color.color_content));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only EXACTLY sizes are taken; with AT_MOST or UNSPECIFIED the previous mWidth and
        // mHeight are reported, which start at 0, so the view needs a fixed width and height from
        // its layout.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY)
            mWidth = widthSize;
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
            mHeight = heightSize;
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        boolean isNight = NightModeConfig.getInstance().getNightMode(mContext);
        if (isNight) {
            canvas.drawColor(mContext.getResources().getColor(R.color.color_1D1F23));
        } else {
            canvas.drawColor(mContext.getResources().getColor(R.color.color_white));
        }

        // The centre sits at two thirds of the height, leaving the upper third for the text drawn
        // by drawTopText.
        cirX = mWidth / 2;
        cirY = mHeight * 2 / 3;
        // The radius leaves 20dp on each side plus 15px, so oval2, which is 15px bigger for the
        // selected slice, ends exactly 20dp from each edge; e.g. width 1080px at 3x density gives
        // (1080 - 120) / 2 - 15 = 465.
        radius = (mWidth - BaseUtils.getPXfromDP(40, mContext)) / 2f - 15;
        RectF oval1 = new RectF(cirX - radius, cirY - radius,
                cirX + radius, cirY + radius);// 设置个新的长方形
        RectF oval2 = new RectF(cirX - radius - 15, cirY - radius - 15,
                cirX + radius + 15, cirY + radius + 15);// 选中项使用的放大长方形

        // Start angle in Android's clockwise-from-3-o'clock degrees; getCurrPer also reorders the
        // list, so the slice loop must run after it.
        float blueCur = 0;
        if (mPieMarketBeans.size() > 0) {
            blueCur = getCurrPer(index);
        }
        for (int i = 0; i < mPieMarketBeans.size(); i++) {
            float change = 0;
            if (i == index) {
                // Percent share becomes sweep degrees rounded to two decimals: 12.345% gives
                // 44.442, then round(4444.2) / 100 = 44.44 degrees.
                change = (Math.round(mPieMarketBeans.get(i).getChange() * 1.0f / 100.0F * 360 * 100)) / 100f;
                canvas.drawArc(oval2, blueCur, change, true, mPieMarketBeans.get(i).getPaint());
            } else {
                change = Math.round((mPieMarketBeans.get(i).getChange() * 1.0f / 100.0F * 360 * 100)) / 100f;
                canvas.drawArc(oval1, blueCur, change, true, mPieMarketBeans.get(i).getPaint());
            }
            // Each slice starts where the previous one ended, so shares summing to 100 close the
            // ring 360 degrees after the start.
            blueCur += change;
        }
        Path mPath = new Path();
        // A white disc at 72% of the radius covers the slice centres, turning the pie into a ring
        // that holds the centre text.
        mPath.addCircle(cirX, cirY, (float) (radius * 0.72), Path.Direction.CW);
        PaintCircle = new Paint();
        PaintCircle.setColor(Color.WHITE);
        canvas.drawPath(mPath, PaintCircle);

        // Text is drawn only when there are markets, because both the bean and the selected item
        // are read here.
        if (mPieMarketBeans.size() > 0) {
            drawText(canvas, "24H成交额", 1);
            drawText(canvas, exchangeDetailsBean.getPrice_total_custom(), 2);
            drawText(canvas, "≈" + exchangeDetailsBean.getPrice_total_btc() + "BTC", 3);
            drawTopText(canvas, mPieMarketBeans.get(index).getFrom(), 1);
            drawTopText(canvas, (mPieMarketBeans.get(index).getPrice_total_custom()), 2);
            String changeText = "";
            // Shares of at least 0.01 get two decimals and smaller ones four, so 0.0052 shows as
            // "0.0052%" rather than "0.00%".
            if (mPieMarketBeans.get(index).getChange() >= 0.01)
                changeText = new DecimalFormat("#0.00").format(mPieMarketBeans.get(index).getChange());
            if (mPieMarketBeans.get(index).getChange() < 0.01)
                changeText = new DecimalFormat("#0.0000").format(mPieMarketBeans.get(index).getChange());
            changeText = changeText + "%";
            drawTopText(canvas, changeText, 3);
            PaintText.setStrokeWidth(2);
        }
    }


    /**
     * Moves the selected market to the front of the list and returns the start angle that centres
     * its slice at 270 degrees, the top of the ring. Both branches compute 270 - firstAngel / 2
     * with rounding: 90 degrees gives 90 + round(135) = 225, spanning 225 to 315; 200 degrees
     * gives round(260) - 90 = 170, spanning 170 to 370.
     */
    private float getCurrPer(int index) {
        float currAngel = 0;
        float firstAngel = 0;
        if (index == 0) {
            firstAngel = (Math.round(mPieMarketBeans.get(0).getChange() * 1.0f / 100.0F * 360 * 100) / 100f);
            if (firstAngel < 180) {
                currAngel = (90 + Math.round(180f - firstAngel + firstAngel / 2f));
            } else {
                currAngel = Math.round(360f - firstAngel + firstAngel / 2f) - 90;
            }
        } else {
            // 将选中项移到列表首位
            List<ExchangeDetailsPieMarketBean> list = new ArrayList<>();
            // Rotates the list: the items before index are copied, removed and appended, so [A, B,
            // C] with index 1 becomes [B, C, A] and the clockwise order stays the same.
            for (int i = 0; i < index; i++) {
                list.add(mPieMarketBeans.get(i));
            }
            mPieMarketBeans.subList(0, index).clear();
            mPieMarketBeans.addAll(list);
            firstAngel = (Math.round(mPieMarketBeans.get(0).getChange() * 1.0f / 100.0F * 360 * 100) / 100f);
            if (firstAngel < 180) {
                currAngel = (90 + Math.round(180f - firstAngel + firstAngel / 2f));
            } else {
                currAngel = Math.round(360f - firstAngel + firstAngel / 2f) - 90;
            }
            // The selected market is now at position 0, so the index follows it, and the next
            // changeView steps to the market that came after it.
            this.index = 0;
        }
        return currAngel;
    }


    private void drawTopText(Canvas canvas, String channel, int type) {
        // Uses the first market's Paint, which after getCurrPer belongs to the selected slice, so
        // the name and share text match the slice colour; changing its text size here does not
        // affect the filled arcs.
        Paint paint = mPieMarketBeans.get(0).getPaint();
        paint.setTextSize(topFontSize);
        int bgareaWidth = getWidth();
        // Text is centred in the band above the ring: half of two thirds of the view height minus
        // lableHeight, then moved up a further 80px.
        int bgareaHeight = getHeight() * 2 / 3 - lableHeight;
        if (type == 1) {
            paint.setTextSize(topFontSize);
            //绘制交易所名字
            PaintText.setTextSize(fontSize);
            canvas.drawText(channel,
                    (bgareaWidth - getFontlength(paint, channel)) / 2,
                    (bgareaHeight - getFontHeight(paint)) / 2 + getFontLeading(PaintText) - 80, paint);
        } else if (type == 2) {
            //绘制市场行情数据
            PaintText.setTextSize(fontSize);
            canvas.drawText(channel,
                    (bgareaWidth - getFontlength(PaintText, channel)) / 2,
                    (bgareaHeight - getFontHeight(PaintText)) / 2 + getFontLeading(PaintText) * lineNum + 30 - 80, PaintText);
        } else if (type == 3) {
            //绘制涨跌百分比
            float leftLenth = getFontlength(paint, mPieMarketBeans.get(index).getFrom()) + BaseUtils.getPXfromDP(15, mContext);
            float leftHeight = getFontHeight(paint);
            paint.setTextSize(fontSize);
            canvas.drawText(channel, (bgareaWidth - leftLenth) / 2 + leftLenth,
                    (bgareaHeight - leftHeight) / 2 + getFontLeading(PaintText) - 80, paint);
        }
    }

    /**
     * 绘制圆内文字
     *
     * @param canvas
     * @param txt
     * @param PART_ONE 1 绘制提示 2 绘制价格 其他 绘制BTC折算
     */
    public void drawText(Canvas canvas, String txt, int PART_ONE) {
        // Twice the height of drawTopText's area, so half of it, two thirds of the view height
        // minus 40px, lines up with the ring centre cirY; the three lines are stacked below that
        // by topFontSize and fontSize.
        int bgareaWidth = getWidth();
        int bgareaHeight = getHeight() * 4 / 3 - lableHeight;
        if (PART_ONE == 1) {
            //绘制提示
            PaintTextCenter.setTextSize(fontSize);
            PaintTextCenter.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(txt,
                    (bgareaWidth - getFontlength(PaintTextCenter, txt)) / 2,
                    (bgareaHeight - getFontHeight(PaintTextCenter)) / 2, PaintTextCenter);
        } else if (PART_ONE == 2) {
            //绘制价格
            PaintTextCenter.setTextSize(centerFontSize);
            PaintTextCenter.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(txt,
                    (bgareaWidth - getFontlength(PaintTextCenter, txt)) / 2,
                    (bgareaHeight - getFontHeight(PaintTextCenter)) / 2 + topFontSize, PaintTextCenter);
        } else {
            PaintTextCenter.setTextSize(fontSize);
            PaintTextCenter.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(txt, (bgareaWidth - getFontlength(PaintTextCenter, txt)) / 2,
                    (bgareaHeight - getFontHeight(PaintTextCenter)) / 2 + topFontSize + fontSize, PaintTextCenter);
        }
    }

    /**
     * 获取字体长度
     */
    public static float getFontlength(Paint paint, String str) {
        return paint.measureText(str);
    }

    /**
     * 获取字体高度
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Full glyph height: ascent is negative, so descent - ascent spans from the highest to the
        // lowest point.
        return fm.descent - fm.ascent;
    }

    /**
     * @return 获取字体的leading（基准线）
     */
    public static float getFontLeading(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Distance from the top of the text to its baseline plus the extra line spacing, again
        // using the negative ascent.
        return fm.leading - fm.ascent;
    }

    /**
     * Resets the selection to the first market and attaches a Paint to each market, so its colour
     * travels with it when getCurrPer reorders the list. The cast requires the bean's list to be
     * an ArrayList, otherwise ClassCastException is thrown.
     */
    public void setData(ExchangeDetailsBean exchangeDetailsBean) {
        this.exchangeDetailsBean = exchangeDetailsBean;
        mPieMarketBeans = (ArrayList<ExchangeDetailsPieMarketBean>) exchangeDetailsBean.getExchange_market();
        index = 0;
        this.changePoor = exchangeDetailsBean.getTotal_9_ratio_poor();
        arrPaintArc.clear();
        BlurMaskFilter maskFilter = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);
        for (int i = 0; i < mPieMarketBeans.size(); i++) {
            Paint paintArc = new Paint();
            // Colours cycle through the ten-entry palette, so market 12 reuses colour 2.
            int c = i % arrColorRgb.length;
            paintArc.setARGB(255, arrColorRgb[c][0], arrColorRgb[c][1], arrColorRgb[c][2]);
            paintArc.setStyle(Paint.Style.FILL);
            paintArc.setStrokeWidth(4);
            paintArc.setMaskFilter(maskFilter);
            arrPaintArc.add(paintArc);
            mPieMarketBeans.get(i).setPaint(paintArc);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event is acted on; the base View's result is returned unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            doOnSpecialTypeClick(event);
        }
        return super.onTouchEvent(event);
    }

    //点击圆内时切换到下一项
    private void doOnSpecialTypeClick(MotionEvent event) {
        // The test covers the whole disc of the unenlarged radius, hole included, so a tap on the
        // centre text also advances the selection.
        float x = event.getX();
        float y = event.getY();
        // Hit test for a circle of the given radius centred at (cirX, cirY), where the ring is drawn.
        if (Math.pow(x - cirX, 2) + Math.pow(y - cirY, 2) < Math.pow(radius, 2)) {
            changeView(true);
        }
    }


    /**
     * Classifies a touch by comparing x with radius and y with the height minus radius: right-top
     * is PART_ONE, right-bottom PART_TWO, left-bottom PART_THREE and left-top PART_FOUR.
     */
    private int touchOnWhichPart(MotionEvent event) {
        int typePoint = 0;
        if (event.getX() > radius) { //1,2
            if (event.getY() > getHeight() - radius) { //2
                typePoint = PART_TWO;
            } else { //1
                typePoint = PART_ONE;
            }
        } else { //3,4
            if (event.getY() > getHeight() - radius) { //3
                typePoint = PART_THREE;
            } else {  //4
                typePoint = PART_FOUR;
            }
        }
        return typePoint;
    }

    /**
     * true steps forward and false steps backward, wrapping at both ends; with three markets,
     * forward from 2 gives 0 and backward from 0 gives 2. On the next draw getCurrPer moves the
     * market at the new index to the front of the list.
     */
    public void changeView(boolean left) {
        if (left) {
            if (index == mPieMarketBeans.size() - 1) {
                index = 0;
            } else {
                index++;
            }
        } else {
            if (index == 0) {
                index = mPieMarketBeans.size() - 1;
            } else {
                index--;
            }
        }
        invalidate();
    }
}
