/*
 * Binds a list of market-watch entries into RecyclerView rows, styles each row from the entry's
 * fields and a stored color preference, and opens a detail screen when a row is tapped. update
 * swaps in a new list and redraws every row, and getItemCount and onBindViewHolder both read that
 * same list. Entries of type 1 show a currency pair and open the chart screen. Entries of type 2
 * show a single coin and open the coin details screen.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.MarketStareChildBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class ChanceMarketStareChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first update; update may later replace it
     * with null, which getItemCount also treats as empty.
     */
    private List<MarketStareChildBean> marketStareChildBeans = new ArrayList<>();
    private Context context;

    public ChanceMarketStareChildAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference instead of copying it, then redraws every row.
     */
    public void update(List<MarketStareChildBean> marketStareChildBeans) {
        this.marketStareChildBeans = marketStareChildBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout; attachToRoot is false because RecyclerView
        // adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_child_market_stare_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final MarketStareChildBean marketStareChildBean = marketStareChildBeans.get(position);
        int type = marketStareChildBean.getType();
        // Type 1 shows the pair split across two fields, e.g. from "AAA" and to "BBB" read "AAA"
        // and " / BBB". Any other type shows only the from name and sets the to field to a single
        // space.
        if (type == 1) {
            viewHolder.tvFromName.setText(marketStareChildBean.getFrom());
            viewHolder.tvToName.setText(" / " + marketStareChildBean.getTo());
        } else {
            viewHolder.tvFromName.setText(marketStareChildBean.getFrom());
            viewHolder.tvToName.setText(" ");
        }

        viewHolder.tvExplain.setText(marketStareChildBean.getExplain());
        viewHolder.tvExchangeName.setText(marketStareChildBean.getExchange_name());
        viewHolder.tvShowData.setText(marketStareChildBean.getShow_data());
        // A non-null, non-empty tip is shown and colored along with the data and explain fields;
        // otherwise the tip view is hidden and only those two fields are colored.
        String show_tips = marketStareChildBean.getShow_tips();
        if (show_tips != null && !show_tips.equals("")) {
            viewHolder.tvShowTips.setText(show_tips);
            // The stored "market_color_type" preference, default 0, picks the scheme: with 0,
            // color_is_up 1 paints red and 0 paints green; with any other value the two colors
            // swap. A color_is_up value other than 0 or 1 sets no color, so the row keeps whatever
            // colors its views already had.
            int color_is_up = marketStareChildBean.getColor_is_up();
            if (color_is_up == 1) {
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    viewHolder.tvShowTips.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    viewHolder.tvShowData.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    viewHolder.tvExplain.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                } else {
                    viewHolder.tvShowTips.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    viewHolder.tvShowData.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    viewHolder.tvExplain.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                }
            } else if (color_is_up == 0) {
                // The preference test is inverted here compared with the color_is_up 1 branch, so
                // a nonzero preference makes color_is_up 0 red.
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) != 0) {
                    viewHolder.tvShowTips.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    viewHolder.tvShowData.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    viewHolder.tvExplain.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                } else {
                    viewHolder.tvShowTips.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    viewHolder.tvShowData.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    viewHolder.tvExplain.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                }
            }
        } else {
            // GONE removes the tip view from layout entirely, so its space collapses instead of
            // leaving a blank gap.
            viewHolder.tvShowTips.setVisibility(View.GONE);
            int color_is_up = marketStareChildBean.getColor_is_up();
            if (color_is_up == 1) {
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    viewHolder.tvShowData.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    viewHolder.tvExplain.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                } else {
                    viewHolder.tvShowData.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    viewHolder.tvExplain.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                }
            } else if (color_is_up == 0) {
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) != 0) {
                    viewHolder.tvShowData.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    viewHolder.tvExplain.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                } else {
                    viewHolder.tvShowData.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    viewHolder.tvExplain.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                }
            }
        }
        // Hides the divider under the final row; e.g. with 4 entries, position 3 loses its line.
        if (position == marketStareChildBeans.size() - 1) {
            viewHolder.itemLine.setVisibility(View.GONE);
        }
        // Only types 1 and 2 get a click listener here; rows of any other type have none set by
        // this method.
        if (type == 1) {
            viewHolder.clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the handler body so the tracing library
                    // records the click; exit sits after both branches so it runs whichever path
                    // is taken.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    String ticker = marketStareChildBean.getTicker();
                    // A null or empty ticker shows a toast instead of opening the chart.
                    if (!TextUtils.isEmpty(ticker)) {
                        // Passes type 1 plus the ticker, slug, exchange type, the from currency as
                        // "currency_type", the operable flag and the to currency as "unit".
                        Intent intent = new Intent(context, ChartCoinActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("ticker", ticker);
                        intent.putExtra("slug", marketStareChildBean.getSlug());
                        intent.putExtra("exchange_type", marketStareChildBean.getExchange_type());
                        intent.putExtra("currency_type", marketStareChildBean.getFrom());
                        intent.putExtra("isOperable", marketStareChildBean.getIsOperable());
                        intent.putExtra("unit", marketStareChildBean.getTo());
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showToast(context, "行情信息正在赶来的路上");
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (type == 2) {
            viewHolder.clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The coin details screen gets the slug under the key "slugs"; a null or empty
                    // slug shows a toast instead.
                    final String slug = marketStareChildBean.getSlug();
                    if (!TextUtils.isEmpty(slug)) {
                        Intent intent = new Intent(context, CoinDetailsActivity.class);
                        intent.putExtra("slugs", slug);
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showToast(context, "币种信息正在赶来的路上");
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null-checked because update accepts a null list.
        return marketStareChildBeans == null ? 0 : marketStareChildBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each position its own type, so
        // RecyclerView reuses a holder only for the same position it was first created for;
        // onCreateViewHolder ignores the value and always inflates the same layout.
        return position;
    }

    /**
     * Finds each child view once when the holder is created, so binding does no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFromName;
        TextView tvToName;
        TextView tvExchangeName;
        TextView tvShowData;
        TextView tvShowTips;
        TextView tvExplain;
        View itemLine;
        RelativeLayout clickView;

        public ViewHolder(View itemView) {
            super(itemView);

            tvFromName = (TextView) itemView.findViewById(R.id.tv_from_value);
            tvToName = (TextView) itemView.findViewById(R.id.tv_to_value);
            tvExchangeName = (TextView) itemView.findViewById(R.id.tv_exchange_name);
            tvShowData = (TextView) itemView.findViewById(R.id.tv_show_data);
            tvShowTips = (TextView) itemView.findViewById(R.id.tv_show_tips);
            tvExplain = (TextView) itemView.findViewById(R.id.tv_explain);
            itemLine = itemView.findViewById(R.id.item_line);
            // The cast throws at runtime if ll_parent_item in the layout is not a RelativeLayout.
            clickView = (RelativeLayout) itemView.findViewById(R.id.ll_parent_item);

        }
    }

}
