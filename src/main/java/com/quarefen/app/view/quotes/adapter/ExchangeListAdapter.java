/*
 * Feeds a RecyclerView with one row per trading pair of an exchange, with room for header and
 * footer rows. update swaps in a new list and redraws. getItemCount and getItemViewType divide
 * positions into header, content and footer ranges, onCreateViewHolder inflates the layout for
 * each type, and onBindViewHolder fills content rows. A row shows the base and quote symbols, the
 * 24-hour base volume, a price and unit colored by the pair's status, a converted price in yuan or
 * dollars chosen by a stored preference, and the 24-hour change. Tapping a row opens
 * ChartCoinActivity.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.ExchangeMainPairListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.List;

public class ExchangeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private Context context;
    private List<ExchangeMainPairListBean> exchangeListBeanList;

    /**
     * mHeaderCount starts at 0 and nothing here changes it, so onBindViewHolder uses the adapter
     * position directly as the list index.
     */
    private int mHeaderCount = 0;
    private int mBottomCount = 0;
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }
    public boolean isHeaderView(int position){
        return mHeaderCount != 0 && (position < mHeaderCount);
    }
    /**
     * With no header, 3 pairs and mBottomCount 1, getItemCount is 4 and only position 3 is a
     * footer; with mBottomCount 0, no position is a footer.
     */
    public boolean isBottomView(int position){
        return  mBottomCount != 0 && position >= (mHeaderCount+getContentItemCount());
    }
    public int getContentItemCount(){
        // The list stays null until update is called. It counts as empty then, so only footer
        // rows, if any, are shown.
        return exchangeListBeanList == null ? 0 : exchangeListBeanList.size();
    }
    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        }
        if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //最后一个,应该加载Footer
            return ITEM_TYPE_BOTTOM;
        }
        return ITEM_TYPE_CONTENT;
    }
    public ExchangeListAdapter(Context context){
        this.context =context;
    }

    /**
     * Stores the given list reference, null allowed, and redraws every row.
     */
    public void update(List<ExchangeMainPairListBean> list){
        this.exchangeListBeanList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType== ITEM_TYPE_HEADER){
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent,false));
        } else if (viewType == ITEM_TYPE_CONTENT){
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exchange_pair, parent,false));
        } else if (viewType == ITEM_TYPE_BOTTOM){
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent,false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder)holder;

            final ExchangeMainPairListBean exchangeListBean = this.exchangeListBeanList.get(position);
            int mPriceStatus = exchangeListBean.getStatus();
            viewHolder.tvCoinName.setText(exchangeListBean.getBase_symbol());
            // The quote symbol gets a leading slash so the two views read as one pair: base BTC
            // and quote USDT show as "BTC" and "/USDT".
            viewHolder.tvNamePair.setText("/"+exchangeListBean.getQuote_symbol());
            viewHolder.tvTurnover.setText(exchangeListBean.getBase_24h_vol_format().getData()+exchangeListBean.getBase_24h_vol_format().getUnit());
            viewHolder.tvTopPrice.setText(exchangeListBean.getPrice_format().getData());
            viewHolder.tvTopPriceUnit.setText(exchangeListBean.getPrice_format().getUnit());

            // A market_price_type of 0 shows the yuan-formatted price with ¥; any other value
            // shows the dollar-formatted price with $. The preference is read on every bind.
            int mShowType = SharedPreferencesUtil.getInstance(context).getInt("market_price_type",0);
            if (mShowType == 0){
                viewHolder.tvBottomPirce.setText("¥" + exchangeListBean.getPrice_cny_format().getData()+exchangeListBean.getPrice_cny_format().getUnit());
            } else {
                viewHolder.tvBottomPirce.setText("$" + exchangeListBean.getPrice_usd_format().getData()+exchangeListBean.getPrice_usd_format().getUnit());
            }

            float change = exchangeListBean.getChange_24h();
            viewHolder.tvChange.setData(change,"");

            // Status 1 colors the price and unit red when market_color_type is 0 and green
            // otherwise, and status 2 does the reverse. Status 0 uses color_18181B, and any other
            // status sets no color here.
            switch (mPriceStatus) {
                case 1:
                    int mShowColorType = SharedPreferencesUtil.getInstance(context).getInt("market_color_type",0);
                    if (mShowColorType == 0){
                        viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        viewHolder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    } else {
                        viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        viewHolder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    }

                    break;
                case 0:
                    viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_18181B));
                    viewHolder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_18181B));
                    break;
                case 2:
                    int mShowColorTypex = SharedPreferencesUtil.getInstance(context).getInt("market_color_type",0);
                    if (mShowColorTypex == 0){
                        viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        viewHolder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    } else {
                        viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        viewHolder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    }
                    break;
            }
            // The listener captures this row's bean and is set on each bind, so a recycled row
            // opens the chart for the pair it now shows. It passes the id, slug, display pair
            // symbol and exchange name as extras.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ChartCoinActivity.class);
                    intent.putExtra("id",exchangeListBean.getId());
                    intent.putExtra("slugs",exchangeListBean.getSlug());
                    intent.putExtra("pair",exchangeListBean.getShow_pair_symbol());
                    intent.putExtra("name", exchangeListBean.getExchange_name());
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof BottomViewHolder) {

        }
    }
    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }
    /**
     * ButterKnife.bind finds ExchangeListAdapter$ViewHolder_ViewBinding by this class's name and
     * assigns these package-visible fields by name, so the two must stay in step.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvNamePair;
        TextView tvCoinName;
        TextView tvTurnover;

        CustomDigitalTextview tvTopPrice;
        TextView tvTopPriceUnit;
        CustomDigitalTextview tvBottomPirce;

        ChangeView tvChange;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The footer and header holders carry no fields, and onBindViewHolder leaves them as inflated.
     */
    static public class BottomViewHolder extends RecyclerView.ViewHolder
    {

        public BottomViewHolder(View view) {
            super(view);
        }
    }
    static public class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }
}
