/*
 * Grid adapter for one popular-currency module. It shows each entry's symbol and its 24-hour
 * change as a signed, colored percentage, and opens the coin chart screen for the tapped entry.
 * Positions map directly to list indices, and views are recycled through a holder kept in each
 * cell's tag.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.PopularCurrencyListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MarketPopularCurrencyGridViewAdapter extends BaseAdapter {

    List<PopularCurrencyListBean> mList= new ArrayList<>();
    Context mContext;

    DisplayMetrics metrics;

    private static final String TAG = "GridViewAdapter";


    /**
     * The list is kept by reference, so getCount follows its current size.
     */
    public MarketPopularCurrencyGridViewAdapter(Context context, List<PopularCurrencyListBean> mList) {
        super();
        this.mContext=context;
        this.mList=mList;
    }


    /**
     * Adds 0.5 before truncating to round to the nearest pixel, so 10.3 dp at density 2.0 gives 21
     * px.
     */
    public static int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mList.get(arg0);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup arg2) {
        GridViewHolder gridViewHolder=null;
        // Child lookups run only when a cell is first inflated; recycled cells reuse the holder
        // from the tag.
        if (convertView==null) {
            gridViewHolder=new GridViewHolder();

            convertView=View.inflate(mContext, R.layout.item_popular_currencys_gridview_item, null);
            gridViewHolder.item_view=(LinearLayout) convertView.findViewById(R.id.item_view);
            gridViewHolder.tv_value1 = (CustomDigitalTextview) convertView.findViewById(R.id.tv_value1);
            gridViewHolder.tv_value2 = (CustomDigitalTextview) convertView.findViewById(R.id.tv_value2);
            convertView.setTag(gridViewHolder);
        } else {
            gridViewHolder=(GridViewHolder) convertView.getTag();
        }

        gridViewHolder.tv_value1.setText(mList.get(pos).getSymbol());
        // The change is a fraction: 0.025 shows as "+2.50%", and -0.025 as "-2.50%".
        float today_profit_total_rate = mList.get(pos).getChange_24h();
        DecimalFormat df = new DecimalFormat("######0.00");
        if (today_profit_total_rate > 0) {
            gridViewHolder.tv_value2.setText("+" + df.format(today_profit_total_rate * 100) + "%");
            // Preference 0 shows gains in red and losses in green; any other value swaps them.
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                gridViewHolder.tv_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            } else {
                gridViewHolder.tv_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            }
        } else if (today_profit_total_rate < 0) {
            gridViewHolder.tv_value2.setText(df.format(today_profit_total_rate * 100) + "%");
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                gridViewHolder.tv_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            } else {
                gridViewHolder.tv_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            }
        } else {
            // An exact zero gets gray and an unsigned "0.00%".
            gridViewHolder.tv_value2.setTextColor(mContext.getResources().getColor(R.color.color_909099));
            gridViewHolder.tv_value2.setText("0.00%");
        }

        // pos is captured by the listener, and rebinding a recycled cell replaces the listener, so
        // a tap opens the entry last bound there.
        gridViewHolder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ChartCoinActivity.class);
                // ChartCoinActivity receives the entry's slug under the "slugs" key.
                intent.putExtra("slugs", mList.get(pos).getSlug());
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    static class GridViewHolder {
        LinearLayout item_view;
        CustomDigitalTextview tv_value1,tv_value2;
    }

}
