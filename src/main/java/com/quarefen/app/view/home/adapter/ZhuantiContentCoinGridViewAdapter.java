/*
 * Feeds a grid of coin cells. Each cell shows a PopularCurrencyListBean's symbol and its 24-hour
 * change as a signed percentage, colored by the rise/fall scheme stored under market_color_type,
 * and a tap opens ChartCoinActivity with the bean's slug. Cells are reused through a
 * GridViewHolder kept as the view's tag.
 */
package com.quarefen.app.view.home.adapter;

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

public class ZhuantiContentCoinGridViewAdapter extends BaseAdapter {

    private static final String TAG = "GridViewAdapter";
    Context mContext;
    List<PopularCurrencyListBean> mList = new ArrayList<>();
    DisplayMetrics metrics;

    private int id;

    public ZhuantiContentCoinGridViewAdapter(Context mContext, List<PopularCurrencyListBean> mList, int id) {
        this.mContext = mContext;
        this.mList = mList;
        this.id = id;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View myView = null;
        GridViewHolder holder;
        // A null view means there is no cell to recycle: inflate the layout and cache its three
        // children in a holder set as the tag; otherwise read that holder back, which skips
        // inflation and findViewById.
        if (view == null) {
            holder = new GridViewHolder();
            myView = View.inflate(mContext, R.layout.item_zhuanti_popular_currencys_gridview_item, null);
            holder.item_view = (LinearLayout) myView.findViewById(R.id.item_view);
            holder.tv_value1 = (CustomDigitalTextview) myView.findViewById(R.id.tv_value1);
            holder.tv_value2 = (CustomDigitalTextview) myView.findViewById(R.id.tv_value2);
            myView.setTag(holder);
        } else {
            myView = view;
            holder = (GridViewHolder) myView.getTag();
        }

        // ————为文字赋值str
        holder.tv_value1.setText(mList.get(position).getSymbol());
        float changed_24h = mList.get(position).getChange_24h();
        // change_24h is a fraction: 0.05 prints as +5.00% and -0.012 as -1.20%, always with two
        // decimals and at least one integer digit.
        DecimalFormat df = new DecimalFormat("######0.00");
        // A positive value needs the explicit +, while a negative one takes its minus sign from
        // the formatter.
        if (changed_24h > 0) {
            holder.tv_value2.setText("+" + df.format(changed_24h * 100) + "%");
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0)//b本地的0红涨
                holder.tv_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            else
                holder.tv_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
        } else if (changed_24h < 0) {
            holder.tv_value2.setText(df.format(changed_24h * 100) + "%");
            // This mirrors the positive branch: with the default setting of 0 a fall is green, and
            // any other stored value swaps the two colors.
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0)//b本地的0红涨
                holder.tv_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            else
                holder.tv_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
        } else {
            holder.tv_value2.setTextColor(mContext.getResources().getColor(R.color.color_909099));
            holder.tv_value2.setText("0.00%");
        }

        // A new listener is set on each getView, replacing the one left on a recycled cell; it
        // reads the list at tap time using this call's position.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ChartCoinActivity.class);
                intent.putExtra("slugs", mList.get(position).getSlug());
                mContext.startActivity(intent);
            }
        });

        return myView;
    }


    static class GridViewHolder {
        LinearLayout item_view;
        CustomDigitalTextview tv_value1;
        CustomDigitalTextview tv_value2;
    }

    /**
     * Converts dp to pixels by screen density and rounds to nearest for positive values: 10 dp at
     * density 2.75 gives 27.5 + 0.5, which is 28 px.
     */
    public static int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
