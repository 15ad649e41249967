/*
 * Fills a RecyclerView with one row per MarketExchangeListBean in a list of market quotes.
 * updateData swaps in a new list and redraws, and the row count comes from that list, which is
 * zero until it is set. Each bind fills the names and prices, picks the secondary currency and the
 * price color from stored preferences, and makes the row open ChartCoinActivity for that market.
 * ViewHolder holds the row's views, which are bound through ButterKnife.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.MarketExchangeListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.List;

public class NewCustomMarketAdapter extends BaseAdapter<String,NewCustomMarketAdapter.ViewHolder> {
    /**
     * Every row is read from this list, which is kept as passed to updateData and stays null until
     * then.
     */
    private List<MarketExchangeListBean> allMarkerBeans;
    private Context context;

    public NewCustomMarketAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and has the RecyclerView rebind every row; passing null shows no
     * rows.
     */
    public void updateData(List<MarketExchangeListBean> markerBeans){
        allMarkerBeans = markerBeans;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {

        // Uses the bean's own id as the row id, which needs the list to have been set by
        // updateData.
        return allMarkerBeans.get(position).getId();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_market_custom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        //底部所有交易所
        final MarketExchangeListBean exchangeListBean = allMarkerBeans.get(position);
        //设置名字
        holder.tvCoinName.setText(exchangeListBean.getBase_symbol());
        //设置交易对名字
        holder.tvNamePair.setText("/"+exchangeListBean.getQuote_symbol());
        //设置交易所名字
        holder.tvExchangeName.setText(exchangeListBean.getExchange_name());
        //价格
        holder.tvTopPrice.setText(exchangeListBean.getPrice_format().getData());
        holder.tvTopPriceUnit.setText(exchangeListBean.getPrice_format().getUnit());
        // Read on every bind, so a change to market_price_type shows as rows are rebound: 0
        // selects the CNY price, and any other value selects the USD price.
        int price_type = SharedPreferencesUtil.getInstance(context).getInt("market_price_type",0);
        if(price_type==0){
            holder.tvBottomPirce.setText("\u00A5"+exchangeListBean.getPrice_cny_format().getData()+exchangeListBean.getPrice_cny_format().getUnit());
        }else{
            holder.tvBottomPirce.setText("$"+exchangeListBean.getPrice_usd_format().getData()+exchangeListBean.getPrice_usd_format().getUnit());
        }
        //涨跌幅
        float  change_float = exchangeListBean.getChange_24h();
        int status =exchangeListBean.getStatus();
        // Only the top price and its unit are colored. Status 0 uses color_18181B. Status 1 uses
        // red when market_color_type is 0 and green otherwise, and status 2 does the reverse, so
        // that preference swaps the two colors. Any other status sets no color, leaving whatever a
        // reused row last had.
        switch (status){
            case 0:
                holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_18181B));
                holder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_18181B));
                break;
            case 1:
                int fall_color_type = SharedPreferencesUtil.getInstance(context).getInt("market_color_type",0);
                if(fall_color_type == 0){
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    holder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                }else{
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    holder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                }
                break;
            case 2:
                int rise_color_type = SharedPreferencesUtil.getInstance(context).getInt("market_color_type",0);
                if(rise_color_type == 0){
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    holder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                }else{
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    holder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                }
                break;
        }
        //设置涨幅
        holder.tvChange.setData(change_float,"");
        // A new listener is set on each bind and replaces the one from the row's previous item, so
        // a click acts on the market now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row without a slug does nothing on click; otherwise the chart screen gets the
                // id, slug, pair symbol and exchange name as extras.
                if(!TextUtils.isEmpty(exchangeListBean.getSlug())){
                    Intent intent = new Intent(context, ChartCoinActivity.class);
                    intent.putExtra("id",exchangeListBean.getId());
                    intent.putExtra("slugs",exchangeListBean.getSlug());
                    intent.putExtra("pair",exchangeListBean.getShow_pair_symbol());
                    intent.putExtra("name",exchangeListBean.getExchange_name());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return allMarkerBeans==null? 0:allMarkerBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name_pair)
        TextView tvNamePair;
        @BindView(R.id.tv_name)
        TextView tvCoinName;
        @BindView(R.id.tv_turnover_cur)
        CustomDigitalTextview tvTopPrice;
        @BindView(R.id.tv_turnover_unit)
        TextView tvTopPriceUnit;
        @BindView(R.id.tv_turnOver_base)
        CustomDigitalTextview tvBottomPirce;
        @BindView(R.id.tv_exchange_name)
        CustomDigitalTextview tvExchangeName;
        @BindView(R.id.tv_change)
        ChangeView tvChange;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView at once, so they are set before
            // onBindDataViewHolder runs.
            ButterKnife.bind(this,itemView);
        }
    }

}
