/*
 * Shows one page of a coin list in a grid, where the whole list is shared and mIndex and
 * mPargerSize pick a slice of it. getCount, getItem, getItemId and getView all turn a grid
 * position into a list index by adding mIndex * mPargerSize. getView reuses row views through a
 * tagged holder and shows the symbol and a price in the currency chosen by a saved preference. It
 * colours the 24h change by its sign using a second preference, and a tap opens coin details when
 * the coin has a slug.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.CoinListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class QuotesGridViewAdapter extends BaseAdapter{
    Context context;
    List<CoinListBean> mList = new ArrayList<>();
    int mIndex;
    int mPargerSize;
    private static final String TAG = "GridViewAdapter";
    DisplayMetrics metrics;
    /**
     * The list must be non-null because getCount calls size on it; mIndex counts pages from 0.
     */
    public QuotesGridViewAdapter(Context context, List<CoinListBean> mList,int mIndex,int mPargerSize) {
        this.context = context;
        this.mList = mList;
        this.mIndex=mIndex;
        this.mPargerSize=mPargerSize;
    }

    @Override
    public int getCount() {
        // A full page unless the list ends within this page: with 10 coins and 4 per page, pages 0
        // and 1 get 4 and page 2 gets 10 - 8 = 2.
        return mList.size() > (mIndex + 1) * mPargerSize ? mPargerSize : mList.size() - (mIndex * mPargerSize);
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position + mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        return position + mIndex * mPargerSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder = null;
        if (convertView == null) {
            holder = new GridViewHolder();
            convertView = View.inflate(context, R.layout.layout_quotes_gridview_item, null);
            holder.tv_ticker_name = convertView.findViewById(R.id.tv_ticker_name);
            holder.tv_last_cny = convertView.findViewById(R.id.tv_last_cny);
            holder.tv_degree=convertView.findViewById(R.id.tv_degree);
            // The layout's own colours are saved once per inflated view so that a recycled row
            // later showing a zero change can be reset from red or green.
            holder.default_degree_colors = holder.tv_degree.getTextColors();
            holder.default_last_cny_colors = holder.tv_last_cny.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        // Position 1 on page 2 with 4 per page maps to list index 9.
        final int index = position + mIndex * mPargerSize;
        final CoinListBean coinListBean = mList.get(index);
        // Set on each call because views are recycled; the final bean it captures keeps the tap on
        // the coin now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(coinListBean.getSlug())) {
                    Intent intent = new Intent(context, CoinDetailsActivity.class);
                    intent.putExtra("slugs", coinListBean.getSlug());
                    context.startActivity(intent);
                }
            }
        });
        holder.tv_ticker_name.setText(coinListBean.getSymbol());
        // 0 shows the yuan price with "￥", and any other value shows the dollar price with "$".
        int select = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);
        if (select == 0) {
            holder.tv_last_cny.setText("￥".concat(coinListBean.getPrice_cny_format().getData().concat(coinListBean.getPrice_cny_format().getUnit())));
        } else {
            holder.tv_last_cny.setText("$".concat(coinListBean.getPrice_usd_format().getData().concat(coinListBean.getPrice_usd_format().getUnit())));
        }
        float change24=coinListBean.getChange_24h();
        // The change is a fraction shown as a percent with two decimals, so 0.0123 prints "+1.23%"
        // and -0.05 prints "-5.00%".
        DecimalFormat df=new DecimalFormat("######0.00");
        if (change24>0){
            holder.tv_degree.setText("+"+df.format(change24*100)+"%");
            // Colour preference 0 makes a rise red and a fall green, and any other value reverses
            // this; both the change and the price take the colour.
            if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type",0) == 0){
                holder.tv_degree.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                holder.tv_last_cny.setTextColor(context.getResources().getColor(R.color.color_pie_red));
            }else {
                holder.tv_degree.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                holder.tv_last_cny.setTextColor(context.getResources().getColor(R.color.color_pie_green));
            }
        }else if (change24<0){
            holder.tv_degree.setText("-"+df.format(Math.abs(change24)*100)+"%");
            if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type",0) == 0){
                holder.tv_degree.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                holder.tv_last_cny.setTextColor(context.getResources().getColor(R.color.color_pie_green));
            }else {
                holder.tv_degree.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                holder.tv_last_cny.setTextColor(context.getResources().getColor(R.color.color_pie_red));
            }
        }else {
            holder.tv_degree.setText("0.00%");
            holder.tv_degree.setTextColor(holder.default_degree_colors);
            holder.tv_last_cny.setTextColor(holder.default_last_cny_colors);
        }
        return convertView;
    }
    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
     */
    public static int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    /**
     * One holder per inflated view, kept in its tag so getView skips findViewById when a view is
     * reused.
     */
    static class GridViewHolder{
        TextView tv_ticker_name;
        TextView tv_last_cny;
        TextView tv_degree;
        ColorStateList default_degree_colors;
        ColorStateList default_last_cny_colors;
    }
}
