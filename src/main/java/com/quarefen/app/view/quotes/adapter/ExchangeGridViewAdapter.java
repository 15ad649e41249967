/*
 * Supplies one page of a paged grid of trading pairs. The full list is passed in, and mIndex and
 * mPargerSize pick the slice this adapter shows. getCount sizes the slice, while getItem,
 * getItemId and getView turn a slot position into a list index by adding mIndex * mPargerSize.
 * getView fills each cell with the pair symbol, the price and the 24-hour change, colored by a
 * stored preference. Tapping a cell opens ChartCoinActivity for that pair.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.ExchangeMainPairListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ExchangeGridViewAdapter extends BaseAdapter {

    private static final String TAG = "GridViewAdapter";
    Context mContext;
    int mPargerSize,mIndex;
    List<ExchangeMainPairListBean> mList = new ArrayList<>();
    DisplayMetrics metrics;

    public ExchangeGridViewAdapter(Context context, List<ExchangeMainPairListBean> list, int mIndex, int mPargerSize) {
        mContext = context;
        mList = list;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }


    /**
     * With 12 pairs and a page size of 8, page 0 gets 8 slots because 12 > 8, and page 1 gets 12 -
     * 8 = 4 because 12 ≤ 16.
     */
    @Override
    public int getCount() {
        // the last page may hold fewer than mPargerSize items
        return mList.size() <= (mIndex + 1) * mPargerSize ? mList.size() - (mIndex) * mPargerSize : mPargerSize;
    }

    @Override
    public Object getItem(int position) {
        // On page 1 with a page size of 8, slot 2 reads list index 2 + 8 = 10.
        return mList.get(position + mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        return position + mIndex * mPargerSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        metrics = mContext.getResources().getDisplayMetrics();
        //首先拿到屏幕的宽高度
        int w = metrics.widthPixels / 5;//算出选项显示的宽度
        int itemHeight = Dp2Px(mContext, 80);
        GridViewHolder mHoler = null;
        // A new cell is inflated and its child views are cached in a GridViewHolder stored as the
        // view's tag; a recycled convertView reuses those cached lookups.
        if (convertView == null) {
            mHoler = new ExchangeGridViewAdapter.GridViewHolder();
            convertView = View.inflate(mContext, R.layout.layout_exchange_gridview_item, null);
            mHoler.item_view = (LinearLayout) convertView.findViewById(R.id.item_view);
            mHoler.tv_ticker_name = (TextView) convertView.findViewById(R.id.tv_ticker_name);
            mHoler.tv_last_cny = (CustomDigitalTextview)convertView.findViewById(R.id.tv_last_cny);
            mHoler.tv_degree = (CustomDigitalTextview)convertView.findViewById(R.id.tv_degree);
            convertView.setTag(mHoler);
        } else {
            mHoler = (ExchangeGridViewAdapter.GridViewHolder) convertView.getTag();
        }
        // pos is final so the click listener below can capture the list index for this call. The
        // listener is set again on every call, so a recycled cell always opens the pair it now
        // shows.
        final int pos = position + mIndex * mPargerSize;

        mHoler.tv_ticker_name.setText(mList.get(pos).getShow_pair_symbol());
        mHoler.tv_last_cny.setText(mList.get(pos).getPrice_format().getData()+
                mList.get(pos).getPrice_format().getUnit());

        float change24 = mList.get(pos).getChange_24h();
        // The change is a fraction, scaled to a percent with two decimals: 0.5 shows "+50.00%" and
        // -0.25 shows "-25.00%". The negative branch formats the absolute value and writes the "-"
        // itself.
        DecimalFormat df = new DecimalFormat("######0.00");
        if (change24 > 0) {
            mHoler.tv_degree.setText("+" + df.format(change24 * 100) + "%");

            // A market_color_type of 0 paints a rise red and a fall green; any other value swaps
            // them. A change of exactly zero uses color_909099 whatever the preference.
            int mShowType = SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type",0);
            if (mShowType == 0){
                mHoler.tv_last_cny.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                mHoler.tv_degree.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            } else {
                mHoler.tv_last_cny.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                mHoler.tv_degree.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            }
        } else if (change24 < 0) {
            mHoler.tv_degree.setText("-" + df.format(Math.abs(change24) * 100) + "%");

            int mShowType = SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type",0);
            if (mShowType == 0){
                mHoler.tv_last_cny.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                mHoler.tv_degree.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            } else {
                mHoler.tv_last_cny.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                mHoler.tv_degree.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            }
        } else {

            mHoler.tv_last_cny.setTextColor(mContext.getResources().getColor(R.color.color_909099));
            mHoler.tv_degree.setTextColor(mContext.getResources().getColor(R.color.color_909099));
            mHoler.tv_degree.setText("0.00%");
        }
        mHoler.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ChartCoinActivity.class);
                intent.putExtra("id", mList.get(pos).getId());
                intent.putExtra("slugs", mList.get(pos).getSlug());
                intent.putExtra("pair", mList.get(pos).getShow_pair_symbol());
                intent.putExtra("name", mList.get(pos).getExchange_name());
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }
    /**
     * Converts dp to pixels, rounding to the nearest pixel: 80 dp at density 2.75 gives 220 + 0.5
     * = 220.5, truncated to 220.
     */
    public static int Dp2Px(Context context, float dp){
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5f);
    }

    /**
     * Holds one cell's child views so that getView skips findViewById when it reuses a cell.
     */
    static class GridViewHolder {
        LinearLayout item_view;
        TextView tv_ticker_name;
        CustomDigitalTextview tv_last_cny;
        CustomDigitalTextview tv_degree;
    }
}
