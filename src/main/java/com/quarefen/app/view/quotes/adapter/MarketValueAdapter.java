/*
 * Shows a ranked coin list by market cap in a RecyclerView. update() swaps in a new list and
 * refreshes everything. Each bind writes the rank, symbol, Chinese name, icon, main price with its
 * unit, market cap, price in the other currency, a status colour and the 24h change. A row click
 * opens CoinDetailsActivity with the coin's slug under the "slugs" extra. The currency follows the
 * "market_price_type" preference and the colours follow "market_color_type", both read on each
 * bind.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.MarketVauleListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.List;

public class MarketValueAdapter extends BaseAdapter<String, MarketValueAdapter.ViewHolder> {
    private Context context;
    private List<MarketVauleListBean> marketVauleListBeans;

    public MarketValueAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and redraws all rows, with no per-item diffing.
     */
    public void update(List<MarketVauleListBean> beans) {
        this.marketVauleListBeans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first update() the list is null and the count is 0, so onBindDataViewHolder
        // never reads a null list.
        return marketVauleListBeans == null ? 0 : marketVauleListBeans.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_range_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final ViewHolder holder, int position) {
        final MarketVauleListBean marketVauleListBean = marketVauleListBeans.get(position);
        int status = marketVauleListBean.getStatus();
        Log.d("yaksa", "status = " + status);

        // Ranks 1 to 9 are padded to two digits: position 0 gives "01", position 8 gives "09" and
        // position 9 gives "10".
        if (position < 9) {
            holder.tvIndex.setText("0" + (position + 1));
        } else {
            holder.tvIndex.setText(String.valueOf(position + 1));
        }
        holder.tvCoinName.setText(marketVauleListBean.getSymbol());
        holder.tvCnName.setText(marketVauleListBean.getName_cn());
        GlideUtils.circleImage(context, marketVauleListBean.getIcon(), holder.ivCoinIcon);

        // Price type 0 shows CNY as the main price with USD below it. Any other value reverses
        // them. The market cap follows the main currency.
        if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
            holder.tvTopPrice.setText(marketVauleListBean.getPrice_cny_format().getData());
            holder.tvTopPriceUnit.setText(marketVauleListBean.getPrice_cny_format().getUnit());
            holder.tvTurnover.setText("市值 " + marketVauleListBean.getMarketcap_cny_format().getData() + marketVauleListBean.getMarketcap_cny_format().getUnit());
            holder.tvBottomPirce.setText("$" + marketVauleListBean.getPrice_usd_format().getData() + marketVauleListBean.getPrice_usd_format().getUnit());

        } else {
            holder.tvTopPrice.setText(marketVauleListBean.getPrice_usd_format().getData());
            holder.tvTopPriceUnit.setText(marketVauleListBean.getPrice_usd_format().getUnit());
            holder.tvTurnover.setText("市值 " + marketVauleListBean.getMarketcap_usd_format().getData() + marketVauleListBean.getMarketcap_usd_format().getUnit());
            holder.tvBottomPirce.setText("¥" + marketVauleListBean.getPrice_cny_format().getData() + marketVauleListBean.getPrice_cny_format().getUnit());
        }

        // Status 0 paints the price dark. For statuses 1 and 2, colour type 0 makes 1 red and 2
        // green, and any other colour type swaps them. Other status values set no colour.
        switch (status) {
            case 0:
                holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_18181B));
                break;
            case 1:
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0)
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                else
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                break;
            case 2:
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0)
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                else
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                break;
        }

        final float change = marketVauleListBean.getChange_24h();
        holder.tvChange.setData(change, "");

        // Set on every bind. An empty or null slug makes the click do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!TextUtils.isEmpty(marketVauleListBean.getSlug())) {
                    Intent intent = new Intent(context, CoinDetailsActivity.class);
                    intent.putExtra("slugs", marketVauleListBean.getSlug());
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, using the binding class, and
     * must not be read before then.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.ci_pic)
        CircleImageView ivCoinIcon;
        @BindView(R.id.tv_name)
        TextView tvCoinName;
        @BindView(R.id.tv_symbol)
        CustomDigitalTextview tvTurnover;
        @BindView(R.id.tv_turnover_cur)
        CustomDigitalTextview tvTopPrice;
        @BindView(R.id.tv_turnover_unit)
        TextView tvTopPriceUnit;
        @BindView(R.id.tv_turnOver_base)
        CustomDigitalTextview tvBottomPirce;
        @BindView(R.id.tv_change)
        ChangeView tvChange;
        @BindView(R.id.tv_cn_name)
        TextView tvCnName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
