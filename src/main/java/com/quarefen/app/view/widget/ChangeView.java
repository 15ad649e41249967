/*
 * Shows a quote's price change as a signed percentage on a colored background, using one of two
 * inflated layouts: a single block or a block split into left and right halves. The two-argument
 * constructor inflates the layout and binds the views, and setData depends on those bindings. Each
 * setData call picks the layout from whether changeRate is blank, formats changePrice, and picks
 * red, green or gray from the sign and the stored "market_color_type" preference.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarefen.app.R;
import com.quarefen.app.utils.SharedPreferencesUtil;

import java.text.DecimalFormat;

/**
 * 主要用于行情的涨跌变化显示
 */

public class ChangeView extends LinearLayout {

    /**
     * Kept for looking up drawables and the shared preference on each setData call.
     */
    private Context mContext;
    /**
     * Single-block container, visible only when changeRate is blank; its background carries the
     * color.
     */
    private RelativeLayout mChangeViewAll;
    /**
     * Split container, shown instead of the single block; its color sits on the left and right
     * halves rather than on itself.
     */
    private LinearLayout mChangeViewSplit;
    private CustomDigitalTextview mAllChangeText;
    private CustomDigitalTextview mSplitChangeText;
    private RelativeLayout mSplitLeftView;
    private RelativeLayout mSplitRightView;

    /**
     * Inflates nothing and binds no views, so every view field stays null.
     */
    public ChangeView(Context context) {
        super(context);
        this.mContext = context;
    }

    public ChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_change, this);
        mChangeViewAll = (RelativeLayout)findViewById(R.id.change_view_all);
        mChangeViewSplit = (LinearLayout) findViewById(R.id.change_view_split);
        mAllChangeText = (CustomDigitalTextview) findViewById(R.id.text_change_view1);
        mSplitChangeText = (CustomDigitalTextview) findViewById(R.id.text_change_view2);
        mSplitLeftView = (RelativeLayout) findViewById(R.id.view_split_left_layout);
        mSplitRightView = (RelativeLayout) findViewById(R.id.view_split_right_layout);
    }

    /**
     * changeRate only chooses the layout and its text is never displayed; the shown figure always
     * comes from changePrice, read as a fraction.
     */
    public void setData(float changePrice, String changeRate) {
        // Always two decimals and at least one integer digit, so 0.005 becomes "0.50" after
        // scaling.
        DecimalFormat df = new DecimalFormat("######0.00");
        // Blank or whitespace-only input selects the single block, and anything else selects the
        // split block.
        if (TextUtils.isEmpty(changeRate.trim())) {
            mChangeViewAll.setVisibility(VISIBLE);
            mChangeViewSplit.setVisibility(GONE);
            // For example, 0.0123 scales to 1.23 and becomes "+1.23%", while -0.05 formats as
            // "-5.00" because the format keeps the minus sign. A tiny negative such as -0.00001
            // still takes the negative branch and shows "-0.00%".
            String rate = df.format(changePrice * 100);
            if (changePrice > 0) {
                rate = "+" + rate + "%";
                mAllChangeText.setText(rate);
                // Preference value 0, also the default when unset, means rises are red and falls
                // are green; any other value swaps the two colors.
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    mChangeViewAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_red_back));
                } else {
                    mChangeViewAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_green_back));
                }
            } else if (changePrice < 0) {
                rate = rate + "%";
                mAllChangeText.setText(rate);
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    mChangeViewAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_green_back));
                } else {
                    mChangeViewAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_red_back));
                }
            } else if (changePrice == 0) {
                rate = "0.00%";
                mAllChangeText.setText(rate);
                mChangeViewAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_gray_back));
            }
        } else {
            mChangeViewAll.setVisibility(GONE);
            mChangeViewSplit.setVisibility(VISIBLE);
            // Same scaling and sign handling as the single-block branch, but written to the split
            // text view.
            String rate = df.format(changePrice * 100);
            if (changePrice > 0) {
                rate = "+" + rate + "%";
                mSplitChangeText.setText(rate);
                // Both halves always get the same color, so the pair reads as one shape with
                // separate left and right drawables.
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    mSplitLeftView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_red_left_back));
                    mSplitRightView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_red_right_back));
                } else {
                    mSplitLeftView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_green_left_back));
                    mSplitRightView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_green_right_back));
                }
            } else if (changePrice < 0) {
                rate = rate + "%";
                mSplitChangeText.setText(rate);
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    mSplitLeftView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_green_left_back));
                    mSplitRightView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_green_right_back));
                } else {
                    mSplitLeftView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_red_left_back));
                    mSplitRightView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_red_right_back));
                }
            } else if (changePrice == 0) {
                rate = "0.00%";
                mSplitChangeText.setText(rate);
                mSplitLeftView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_gray_left_back));
                mSplitRightView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_gray_right_back));
            }
        }
    }

}
