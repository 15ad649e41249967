/*
 * A compound LinearLayout showing a label between up and down arrow images, used as a two-state
 * sort toggle. The three-argument constructor reads the styled attributes, inflates up_down_view
 * into itself, then initView applies text, color and size. setUpImg and setDownImg swap the arrow
 * images and label and record a state that getState returns.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.utils.ScreenUtils;

public class UpDownView extends LinearLayout {
    private float mCenterTextSize;
    private int mCenterTextColor;
    private String textString;
    private Context mContext;
    private ImageView imageViewUp;
    private ImageView imageViewDown;
    private TextView mTextTv;
    /**
     * 1 matches setDownImg and 2 matches setUpImg; it starts at 1, but the images come from the
     * layout until a setter is called.
     */
    private int state = 1;

    public UpDownView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public UpDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public UpDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UpDownView, defStyleAttr, 0);

        // 属性下标：0 文字颜色，1 文字大小，2 文字内容
        textString = typedArray.getString(2);
        mCenterTextColor = typedArray.getColor(0, 0xFF);
        // The size is read in pixels, with a default of 20 dp converted to pixels.
        mCenterTextSize = typedArray.getDimensionPixelSize(1, ScreenUtils.dpToPxInt(20, context));

        typedArray.recycle();

        // Inflating with this as the root attaches the children, which initView needs before its
        // findViewById calls, so this order must stay.
        LayoutInflater.from(mContext).inflate(R.layout.up_down_view, this);
        initView();
    }

    public void initView() {
        imageViewUp = findViewById(R.id.iv_common_up);
        imageViewDown = findViewById(R.id.iv_common_down);
        mTextTv = findViewById(R.id.tv_left_tex);
        mTextTv.setText(textString);
        mTextTv.setTextColor(mCenterTextColor);
        // setTextSize(float) takes sp, so the pixel size is converted back through ScreenUtils.
        mTextTv.setTextSize(ScreenUtils.pxToSp(mCenterTextSize, mContext));
        invalidate();
    }

    public void setUpImg() {
        state = 2;
        imageViewUp.setImageResource(R.drawable.icon_lives_up_no_select);
        imageViewDown.setImageResource(R.drawable.icon_lives_down_select);
        mTextTv.setText("正序");
        invalidate();
    }

    public void setDownImg() {
        state = 1;
        imageViewUp.setImageResource(R.drawable.icon_lives_up_select);
        imageViewDown.setImageResource(R.drawable.icon_lives_down_no_select);
        mTextTv.setText("倒序");
        invalidate();
    }

    /**
     * Changes only the label and leaves state untouched.
     */
    public void setTextString(String text) {
        mTextTv.setText(text);
        invalidate();
    }

    public int getState() {
        return state;
    }
}
