/*
 * Shows tactic coin entries in a RecyclerView, one row per TacticsCoinItemBean, with optional
 * header and bottom rows around them. update replaces the list and redraws, getItemCount and
 * getItemViewType map each position to a header, content or bottom type, and onCreateViewHolder
 * inflates the matching layout. Binding a content row fills the time, day, pair, price and
 * exchange texts and colors the direction label by the sign of the profit. Tapping a content row
 * opens the chart screen for its ticker, or shows a toast when the ticker is empty.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.TacticsCoinItemBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class CoinTacticAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TacticsCoinItemBean> marketValueBeans;

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    //头部View个数
    private int mHeaderCount = 0;//头部View个数
    /**
     * Number of bottom rows placed after the content; set through setmBottomCount, and counted by
     * getItemCount even while the list is null.
     */
    private int mBottomCount = 0;//底部View个数

    /**
     * 设置尾部个数
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    /**
     * 判断是否是头部
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 判断是不是底部
     */
    public boolean isBottomView(int position) {
        // With no header rows, five entries and one bottom row, position 5 is the only bottom
        // position, since 5 >= 0 + 5.
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }


    public int getContentItemCount() {
        // A null list counts as empty, so getItemCount and the type checks work before update is
        // first called.
        return marketValueBeans == null ? 0 : marketValueBeans.size();
    }

    public CoinTacticAdapter(Context context) {
        this.context = context;
    }

    public void update(List<TacticsCoinItemBean> marketValueBeans) {
        // Keeps the caller's list reference and refreshes every row; passing null removes all
        // content rows.
        this.marketValueBeans = marketValueBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType only returns these three values, so each position gets one of the three
        // layouts; any other value would leave the holder null.
        if (viewType == ITEM_TYPE_HEADER) {
            holder =
                    new ChanceMarketStareAdapter.HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder =
                    new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coin_tactic, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            holder =
                    new ChanceMarketStareAdapter.BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only content rows carry data; header and bottom holders have nothing to bind.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TacticsCoinItemBean bean = marketValueBeans.get(position);
            viewHolder.tvMarketValueName.setText(DateSyncUtil.formatDateHourString(bean.getFinded_at()));
            viewHolder.tv_market_symbol.setText(DateSyncUtil.formatDateDayString(bean.getFinded_at()));
            viewHolder.tvMarketValuePrice.setText(bean.getBase() + "/" + bean.getQuote());
            viewHolder.tvMarketValueNumber.setText(bean.getPrice());
            viewHolder.tvMarketValueChangePrice.setText(bean.getExchange_name());
            String profit = bean.getProfit();
            BaseUtils.textDegreeLib(context,viewHolder.tv_profit,profit);

            // An operation type of 0 labels the row as a short position; any other value labels it
            // long.
            viewHolder.tvMarketValuePercent.setText(bean.getOpreate_type() == 0 ? "做空" : "做多");

            // The label color follows the profit sign and the market_color_type preference: with
            // the default 0, a profit of "12.5" shows red and "-3" shows green, any other setting
            // swaps the two, and a profit of exactly zero stays gray.
            try {
                if (Double.parseDouble(profit) > 0) {
                    viewHolder.tvMarketValuePercent.setTextColor(SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0 ? context.getResources().getColor(R.color.color_pie_red) : context.getResources().getColor(R.color.color_pie_green));

                } else if (Double.parseDouble(profit) < 0) {
                    viewHolder.tvMarketValuePercent.setTextColor(SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0 ? context.getResources().getColor(R.color.color_pie_green) : context.getResources().getColor(R.color.color_pie_red));

                } else {
                    viewHolder.tvMarketValuePercent.setTextColor(context.getResources().getColor(R.color.color_gray));

                }
            } catch (Exception e) {
                // A null or non-numeric profit makes parseDouble throw, so the label falls back to
                // gray.
                viewHolder.tvMarketValuePercent.setTextColor(context.getResources().getColor(R.color.color_gray));
            }
            // A new listener is set on every bind, replacing the one left from the holder's
            // previous row.
            viewHolder.linear_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The entry is read from the list at click time, using the position captured
                    // when the row was bound.
                    TacticsCoinItemBean bean = marketValueBeans.get(position);
                    String ticker = bean.getTicker();
                    if (!TextUtils.isEmpty(ticker)) {
                        // The chart screen receives this entry's ticker, slug, exchange, base and
                        // quote currencies and operable flag.
                        Intent intent = new Intent(context, ChartCoinActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("ticker", ticker);
                        intent.putExtra("slug", bean.getCoin_slug());

                        intent.putExtra("exchange_type", bean.getExchange());
                        intent.putExtra("currency_type", bean.getBase());
                        intent.putExtra("isOperable",bean.getIsOperable());
                        intent.putExtra("unit", bean.getQuote());
                        context.startActivity(intent);
                    } else {
                        // Without a ticker there is nothing to chart, so only a message is shown.
                        ToastUtils.showToast(context, "行情信息正在赶来的路上");
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Header, content and bottom rows together, for example 0 + 5 + 1 = 6.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        final int contentItemCount = getContentItemCount();
        // Header positions come first, then content; bottom rows start right after the last
        // content position.
        if (mHeaderCount != 0 && position < mHeaderCount) {//头部
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + contentItemCount)) {//底部
            return ITEM_TYPE_BOTTOM;
        } else {//内容
            return ITEM_TYPE_CONTENT;
        }
    }

    /**
     * Empty holder for a bottom row; it only wraps the inflated view.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Empty holder for a header row; it only wraps the inflated view.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for content rows; ButterKnife fills its fields from the row layout in the
     * constructor, so they are set before any bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_market_value_name)
        TextView tvMarketValueName;
        @BindView(R.id.tv_market_symbol)
        TextView tv_market_symbol;
        @BindView(R.id.tv_market_value_price)
        TextView tvMarketValuePrice;

        @BindView(R.id.tv_market_value_change_price)
        TextView tvMarketValueChangePrice;
        @BindView(R.id.tv_market_value_number)
        TextView tvMarketValueNumber;
        @BindView(R.id.tv_market_value_number_percent)
        TextView tvMarketValuePercent;

        @BindView(R.id.tv_profit)
        TextView tv_profit;

        @BindView(R.id.linear_content)
        LinearLayout linear_content;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
