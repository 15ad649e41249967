/*
 * Lists exchange markets in a RecyclerView. updateData swaps in a list of market beans and redraws
 * the list. Each row shows the bean's base symbol, its quote symbol as a pair suffix, its exchange
 * name and its selection state. Binding, item ids and the count all read the same bean list.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.MarketExchangeListBean;

import java.util.List;

public class RandomMarketAdapter extends BaseAdapter<String, RandomMarketAdapter.ViewHolder>{

    private List<MarketExchangeListBean> allMarkerBeans;
    private Context context;

    public RandomMarketAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * on the next bind. notifyDataSetChanged then redraws every row.
     */
    public void updateData(List<MarketExchangeListBean> allMarkerBeans){
        this.allMarkerBeans = allMarkerBeans;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return allMarkerBeans.get(position).getId();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_market_random,parent,false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RandomMarketAdapter.ViewHolder holder, int position) {
        MarketExchangeListBean bean = allMarkerBeans.get(position);
        holder.tvCoinName.setText(bean.getBase_symbol());
        // The quote symbol gets a leading slash, so base "BTC" with quote "USDT" shows as "BTC"
        // beside "/USDT".
        holder.tvNamePair.setText("/"+bean.getQuote_symbol());
        holder.tvExchangeName.setText(bean.getExchange_name());
        // The selected state mirrors the bean flag. Setting it on every bind also resets rows that
        // are recycled from other beans.
        holder.btn_select.setSelected(bean.isSelect());

    }

    @Override
    public int getItemCount() {
        // Zero until updateData has supplied a list.
        return allMarkerBeans == null?0:allMarkerBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvCoinName;
        @BindView(R.id.tv_exchange_name)
        TextView tvExchangeName;
        @BindView(R.id.tv_name_pair)
        TextView tvNamePair;
        @BindView(R.id.btn_select)
        ImageView btn_select;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }

}
