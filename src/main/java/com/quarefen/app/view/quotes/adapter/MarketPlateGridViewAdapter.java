/*
 * Shows one page of a list of market plate entries in a grid. The constructor's page index and
 * page size pick a window of the list, and getCount, getItem, getItemId and getView turn a grid
 * position into a list index by adding index times page size. Each cell shows the entry's name and
 * its average change as a signed percentage, then a coin symbol with its rate, colored by the
 * "market_color_type" preference. Tapping a cell either navigates through BaseUtils.jumpNative or
 * shows the entry's message as a toast.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.MarketPlateBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MarketPlateGridViewAdapter extends BaseAdapter {

    List<MarketPlateBean> mList= new ArrayList<>();
    Context mContext;

    /**
     * Zero-based page number; together with mPargerSize it sets the first list index shown, mIndex
     * * mPargerSize.
     */
    int mIndex;
    int mPargerSize;

    DisplayMetrics metrics;

    private static final String TAG = "GridViewAdapter";


    /**
     * The list is kept by reference, so later changes to the caller's list are what the next
     * getView reads.
     */
    public MarketPlateGridViewAdapter(Context context, List<MarketPlateBean> mList,
                                      int index, int pargerSize) {
        super();
        this.mContext=context;
        this.mList=mList;
        this.mIndex = index;
        this.mPargerSize=pargerSize;
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.0, 10.3 dp gives
     * 20.6 + 0.5 = 21.1, so 21 px.
     */
    public static int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public int getCount() {
        // A full page unless the list ends inside this page. With 10 items and page size 8, page 0
        // gives 8 since 10 > 8, and page 1 gives 10 - 8 = 2. With exactly 16 items, page 1 is not
        // strictly exceeded and yields 16 - 8 = 8.
        return mList.size()>(mIndex+1)* mPargerSize ? mPargerSize :(mList.size()-mIndex* mPargerSize);
    }

    @Override
    public Object getItem(int arg0) {
        // The grid position is offset into the whole list, so position 3 on page 1 with page size
        // 8 returns element 11.
        return mList.get(arg0+ mIndex* mPargerSize);
    }

    @Override
    public long getItemId(int pos) {
        // The id is the list index, matching getItem.
        return pos+ mIndex* mPargerSize;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        GridViewHolder gridViewHolder=null;

        // List index of this cell's entry; the click listener below captures it so a tap acts on
        // this entry.
        int pos=position+mIndex* mPargerSize;
        // Child views are looked up only when a cell is first inflated; recycled cells reuse the
        // holder stored in the tag.
        if (convertView==null) {
            gridViewHolder=new GridViewHolder();

            convertView=View.inflate(mContext, R.layout.item_market_review_gridview_item, null);
            gridViewHolder.item_view=(LinearLayout) convertView.findViewById(R.id.item_view);
            gridViewHolder.tv_top_title = (TextView) convertView.findViewById(R.id.tv_top_title);
            gridViewHolder.tv_middle_value = (CustomDigitalTextview) convertView.findViewById(R.id.tv_middle_value);
            gridViewHolder.tv_bottom_value1 = (CustomDigitalTextview) convertView.findViewById(R.id.tv_bottom_value1);
            gridViewHolder.tv_bottom_value2 = (CustomDigitalTextview) convertView.findViewById(R.id.tv_bottom_value2);
            convertView.setTag(gridViewHolder);
        } else {
            gridViewHolder=(GridViewHolder) convertView.getTag();
        }

        gridViewHolder.tv_top_title.setText(mList.get(pos).getName());
        // The average change is a fraction: 0.0123 prints as "+1.23%", and -0.05 prints as
        // "-5.00%" because the format supplies the minus sign.
        float today_profit_total_rate = mList.get(pos).getAvg_change();
        DecimalFormat df = new DecimalFormat("######0.00");
        if (today_profit_total_rate > 0) {
            gridViewHolder.tv_middle_value.setText("+" + df.format(today_profit_total_rate * 100) + "%");
            // Preference value 0 shows gains in red and losses in green; any other value swaps the
            // two.
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                gridViewHolder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            } else {
                gridViewHolder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            }
        } else if (today_profit_total_rate < 0) {
            gridViewHolder.tv_middle_value.setText(df.format(today_profit_total_rate * 100) + "%");
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                gridViewHolder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            } else {
                gridViewHolder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            }
        } else {
            // An exact zero shows gray and a fixed "0.00%" with no sign.
            gridViewHolder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_909099));
            gridViewHolder.tv_middle_value.setText("0.00%");
        }

        float today_profit_total = mList.get(pos).getRate_coin();
        // The symbol is set for every sign and takes the same color as the rate beside it.
        gridViewHolder.tv_bottom_value1.setText(mList.get(pos).getCoin_symbol());
        if (today_profit_total > 0) {
            gridViewHolder.tv_bottom_value2.setText("+" + df.format(today_profit_total * 100) + "%");
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                gridViewHolder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                gridViewHolder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            } else {
                gridViewHolder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                gridViewHolder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            }
        } else if (today_profit_total < 0) {
            gridViewHolder.tv_bottom_value2.setText(df.format(today_profit_total * 100) + "%");
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                gridViewHolder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                gridViewHolder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            } else {
                gridViewHolder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                gridViewHolder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            }
        } else {
            // For a zero rate both the symbol and the rate turn gray.
            gridViewHolder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_909099));
            gridViewHolder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_909099));
            gridViewHolder.tv_bottom_value2.setText("0.00%");
        }


        // A new listener replaces the earlier one on a recycled cell, so a tap always refers to
        // the entry last bound.
        gridViewHolder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entries flagged for navigation open their target by type, URL and name; the
                // others only show their message.
                if (mList.get(pos).isIs_jump()){
                    BaseUtils.jumpNative(mContext, mList.get(pos).getJump_type(), mList.get(pos).getJump_url(), mList.get(pos).getName());
                }else{
                    ToastUtils.showToast(mContext,mList.get(pos).getJump_msg());
                }
            }
        });

        return convertView;
    }

    static class GridViewHolder {
        LinearLayout item_view;
        TextView tv_top_title;
        CustomDigitalTextview tv_middle_value,tv_bottom_value1,tv_bottom_value2 ;
    }

}
