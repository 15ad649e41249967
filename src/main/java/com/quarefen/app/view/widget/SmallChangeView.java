/*
 * A small rise/fall badge that shows a percentage change as a signed two-decimal percent on a
 * coloured background. The two-argument constructor inflates the layout and binds the views.
 * setData then shows either the single whole block or the two-part split block, depending on
 * whether a currency symbol is supplied. Each call reads the market_color_type preference to
 * choose red-for-rise or green-for-rise, so a changed preference takes effect on the next setData
 * call.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarefen.app.R;
import com.quarefen.app.utils.SharedPreferencesUtil;

import java.text.DecimalFormat;

public class SmallChangeView extends LinearLayout {
    // 分为整体和分离两个view
    private RelativeLayout mChangeViewAll;
    private LinearLayout mChangeViewSplit;
    // 涨幅的text
    private CustomDigitalTextview mAllChangeText;
    private CustomDigitalTextview mSplitChangeText;

    private RelativeLayout mSplitLeftView;
    private RelativeLayout mSplitRightView;

    private Context mContext;


    /**
     * Stores the context only; no layout is inflated and the view fields stay unassigned, unlike
     * the attribute-set constructor below.
     */
    public SmallChangeView(Context context) {
        super(context);
        mContext = context;
    }

    public SmallChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Inflating with this as the root attaches the layout's views directly to this
        // LinearLayout, so the findViewById lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_small_change, this);

        // 获取所有控件
        mChangeViewAll = (RelativeLayout) findViewById(R.id.change_view_all);
        mChangeViewSplit = (LinearLayout) findViewById(R.id.change_view_split);

        mAllChangeText = (CustomDigitalTextview) findViewById(R.id.text_change_view1);
        mSplitChangeText = (CustomDigitalTextview) findViewById(R.id.text_change_view2);

        mSplitLeftView = (RelativeLayout) findViewById(R.id.view_split_left_layout);
        mSplitRightView = (RelativeLayout) findViewById(R.id.view_split_right_layout);
    }

    /**
     * 显示数据
     * @param change 涨幅
     * @param legal_currency_symbol 币种符号，为空时整体显示，否则分开显示
     */
    public void setData(float change, String legal_currency_symbol){
        // 币种符号为空，整体显示
        if (TextUtils.isEmpty(legal_currency_symbol.trim())){
            // Only one of the two blocks is visible at a time; each branch sets both visibilities,
            // so switching between modes on later calls stays consistent.
            mChangeViewAll.setVisibility(View.VISIBLE);
            mChangeViewSplit.setVisibility(View.GONE);

            // 格式化字符串
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");//格式化小数
            // change is a fraction: 0.0523 becomes 5.23 and shows as "+5.23%". The pattern has no
            // grouping, at least one integer digit and exactly two decimals. A very small positive
            // value such as 0.00001 still takes the rise branch and shows "+0.00%" with a rise
            // colour.
            String rate = decimalFormat.format(change * 100);

            // A NaN change fails all three comparisons, so the text and background keep whatever
            // the previous call set.
            if (change > 0){
                // 涨为正，加上+号
                mAllChangeText.setText("+" + rate + "%");
                // 根据设置的颜色类型，显示红 or 绿，0：红涨绿跌，其他：绿涨红跌
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type",0) == 0){
                    mChangeViewAll.setBackground(ContextCompat.getDrawable(mContext , R.drawable.shape_quotes_change_red_back));
                }else {
                    mChangeViewAll.setBackground(ContextCompat.getDrawable(mContext , R.drawable.shape_quotes_change_green_back));
                }
            } else if (change < 0){
                // No sign prefix is added because the formatter already emits the minus: -0.0123
                // gives "-1.23%".
                mAllChangeText.setText(rate + "%");
                // 根据设置的颜色类型，显示红 or 绿,0：红涨绿跌，其他：绿涨红跌
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type",0) == 0){
                    mChangeViewAll.setBackground(ContextCompat.getDrawable(mContext , R.drawable.shape_quotes_change_green_back));
                }else {
                    mChangeViewAll.setBackground(ContextCompat.getDrawable(mContext , R.drawable.shape_quotes_change_red_back));
                }
            } else if (change == 0){
                mAllChangeText.setText( "0.00%");
                // 显示灰色背景
                mChangeViewAll.setBackground(ContextCompat.getDrawable(mContext , R.drawable.shape_quotes_change_gray_back));
            }
        }
        // 币种符号不为空，需要分开显示
        else {
            // A symbol that is only whitespace is trimmed to empty and takes the whole branch
            // above instead.
            mChangeViewAll.setVisibility(View.GONE);
            mChangeViewSplit.setVisibility(View.VISIBLE);

            // 格式化字符串
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");//格式化小数
            String rate = decimalFormat.format(change * 100);

            if (change > 0){
                // 涨为正，加上+号
                mSplitChangeText.setText("+" + rate + "%");
                // 根据设置的颜色类型，显示红 or 绿,0：红涨绿跌，其他：绿涨红跌
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type",0) == 0){
                    // The split block colours its left and right halves with separate drawables,
                    // so both must be set together to keep the halves matching.
                    mSplitLeftView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_red_left_back));
                    mSplitRightView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_red_right_back));
                }else {
                    mSplitLeftView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_green_left_back));
                    mSplitRightView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_green_right_back));
                }
            } else if (change < 0){
                mSplitChangeText.setText(rate + "%");

                // 根据设置的颜色类型，显示红 or 绿,0：红涨绿跌，其他：绿涨红跌
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type",0) == 0){
                    mSplitLeftView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_green_left_back));
                    mSplitRightView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_green_right_back));
                }else {
                    mSplitLeftView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_red_left_back));
                    mSplitRightView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_red_right_back));
                }
            } else if (change == 0){
                mSplitChangeText.setText( "0.00%");
                // 显示灰色背景
                mSplitLeftView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_gray_left_back));
                mSplitRightView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_quotes_change_gray_right_back));
            }
        }
    }
}
