/*
 * Lists fund pairs and opens ChartCoinActivity for a tapped pair. Each row shows the base and
 * quote symbol, the exchange name with 24-hour volume, a main price in one currency with the other
 * currency below it, a colored main price and the 24-hour change. Two stored preferences steer
 * binding: market_price_type chooses CNY or USD for the main price, and market_color_type swaps
 * which of red and green marks status 1 and status 2. update replaces the list and redraws every
 * row.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.ETFListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.List;

public class ExchangeTradedFundAdapter extends BaseAdapter<String, ExchangeTradedFundAdapter.ViewHolder> {
    private Context context;

    /**
     * Stays null until the first update, so getItemCount reports zero rows until then.
     */
    private List<ETFListBean> etfListBeans;

    public ExchangeTradedFundAdapter(Context context) {
        this.context = context;
    }

    public void update(List<ETFListBean> etfListBeans) {
        this.etfListBeans = etfListBeans;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return etfListBeans == null ? 0 : etfListBeans.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_etf, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        final ETFListBean etfListBean = etfListBeans.get(position);
        int status = etfListBean.getStatus();
        holder.tvCoinName.setText(etfListBean.getBase_symbol());
        holder.tvCnName.setText("/"+etfListBean.getQuote_symbol());
        // Joins the exchange name, the label "  量:  " and the volume data with its unit into one
        // line.
        holder.tvTurnover.setText(etfListBean.getExchange_name() + "  量:  " + etfListBean.getBase_24h_vol_format().getData() + etfListBean.getBase_24h_vol_format().getUnit());
        // Preference value 0, also the default when unset, puts CNY on top and USD below with a
        // "$" prefix; any other value swaps them and prefixes the lower price with "¥".
        if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
            holder.tvTopPrice.setText(etfListBean.getClose_cny_format().getData());
            holder.tvTopPriceUnit.setText(etfListBean.getClose_cny_format().getUnit());
            // For example, USD data "1.2" with unit "K" shows as "$1.2K".
            holder.tvBottomPirce.setText("$" + etfListBean.getClose_usd_format().getData() + etfListBean.getClose_usd_format().getUnit());
        } else {
            holder.tvTopPrice.setText(etfListBean.getClose_usd_format().getData());
            holder.tvTopPriceUnit.setText(etfListBean.getClose_usd_format().getUnit());
            holder.tvBottomPirce.setText("¥" + etfListBean.getClose_cny_format().getData() + etfListBean.getClose_cny_format().getUnit());
        }

        // Status 0 uses the neutral color. A status other than 0, 1 or 2 sets no color, so a
        // reused row keeps the color it last had.
        switch (status) {
            case 0:
                holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_18181B));
                break;
            case 1:
                // market_color_type 0, the default, draws status 1 red and status 2 green, and any
                // other value reverses this; both cases read the preference on every bind.
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                } else {
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                }
                break;
            case 2:
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                } else {
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                }
                break;
        }
        float change_24h = etfListBean.getChange_24h();
        // The raw 24-hour change goes to ChangeView with an empty second argument.
        holder.tvChange.setData(change_24h,"");
        // The listener captures this row's bean, so each bind points the tap at the pair now
        // shown, and the slugs extra carries the base currency slug.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChartCoinActivity.class);
                intent.putExtra("id", etfListBean.getId());
                intent.putExtra("slugs", etfListBean.getBase_currency_slug());
                intent.putExtra("pair", etfListBean.getShow_pair_symbol());
                intent.putExtra("name", etfListBean.getExchange_name());
                context.startActivity(intent);
            }
        });

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvCoinName;
        @BindView(R.id.tv_cn_name)
        TextView tvCnName;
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

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields through the matching ViewHolder_ViewBinding,
            // which throws if item_etf lacks any of these ids.
            ButterKnife.bind(this, view);
        }
    }
}
