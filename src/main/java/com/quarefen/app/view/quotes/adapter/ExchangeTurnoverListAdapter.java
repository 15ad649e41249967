/*
 * Feeds a RecyclerView with optional header rows, then one row per trading pair, then optional
 * bottom rows. getItemViewType, getItemCount, isHeaderView and isBottomView all work from the same
 * two counts. The header count stays 0, and setmBottomCount sets the bottom count. Each pair row
 * shows the base and quote symbols, the price, and the 24h turnover in CNY or USD according to a
 * stored preference. The price is colored by the sign of its 24h change, and tapping the row opens
 * ChartCoinActivity for that pair.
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
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class ExchangeTurnoverListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type constants returned by getItemViewType and matched in onCreateViewHolder to pick
     * the layout and holder class.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    private Context context;
    /**
     * Replaced wholesale by update and may become null, which getContentItemCount counts as an
     * empty list.
     */
    private List<ExchangeMainPairListBean> turnoverListBeans;

    //头部
    private int mHeaderCount = 0;

    //底部
    private int mBottomCount = 0;

    public ExchangeTurnoverListAdapter(Context context) {
        this.context = context;
        turnoverListBeans = new ArrayList<>();
    }

    /**
     * With 10 pairs and a bottom count of 1, getItemCount returns 11 and only position 10 is a
     * bottom row.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // Bottom rows begin right after the header and content rows, so any position at or past
        // headers plus content counts as bottom.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public int getContentItemCount() {
        return turnoverListBeans == null ? 0 : turnoverListBeans.size();
    }

    /**
     * Keeps the caller's list reference as the new data and redraws every row, with no per-item
     * change tracking.
     */
    public void update(List<ExchangeMainPairListBean> turnoverListBeans) {
        this.turnoverListBeans = turnoverListBeans;
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {

        int dataItemCount = getContentItemCount();
        // The header test runs first, so a position that fits both tests is a header; everything
        // between header and bottom is content.
        if(mHeaderCount != 0 && position < mHeaderCount) {             //头
            return ITEM_TYPE_HEADER;
        } else if(mBottomCount != 0 && position >= (mHeaderCount+dataItemCount)){      //底
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).
                    inflate(R.layout.view_recycleview_head, parent, false));
        } else if(viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(context).
                    inflate(R.layout.item_exchange_turnover, parent, false));
        } else if(viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).
                    inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        // Reached only for a view type outside the three constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Indexes the list by adapter position directly, which lines up with the data only
            // while mHeaderCount stays 0.
            final ExchangeMainPairListBean pairListBean = turnoverListBeans.get(position);
            viewHolder.tvName.setText(pairListBean.getBase_symbol());
            viewHolder.tvQuoteName.setText("/".concat(pairListBean.getQuote_symbol()));
            viewHolder.tvPriceCur.setText(pairListBean.getPrice_format().getData() + pairListBean.getPrice_format().getUnit());
            // Preference value 0, also the default, shows the CNY 24h volume; any other value
            // shows the USD volume.
            if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
                viewHolder.tvTurnover.setText(pairListBean.getVol_24h_cny_format().getData() + pairListBean.getVol_24h_cny_format().getUnit());
            } else {
                viewHolder.tvTurnover.setText(pairListBean.getVol_24h_usd_format().getData() + pairListBean.getVol_24h_usd_format().getUnit());
            }

            //涨跌颜色
            float change_per = pairListBean.getChange_24h();
            // With market_color_type 0 (the default), a rise is red and a fall is green; any other
            // value swaps them. For example, a change of 1.5 under type 0 gives red. A change of
            // exactly 0 is always gray.
            if (change_per > 0) {
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    viewHolder.tvPriceCur.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                } else {
                    viewHolder.tvPriceCur.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                }
            } else if (change_per < 0) {
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    viewHolder.tvPriceCur.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                } else {
                    viewHolder.tvPriceCur.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                }
            } else {
                viewHolder.tvPriceCur.setTextColor(context.getResources().getColor(R.color.color_909099));
            }

            // The listener is set again on every bind, so a recycled row opens the pair it shows
            // now rather than the one it showed before.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ChartCoinActivity.class);
                    intent.putExtra("id", pairListBean.getId());
                    intent.putExtra("slugs", pairListBean.getSlug());
                    intent.putExtra("pair", pairListBean.getShow_pair_symbol());
                    intent.putExtra("name", pairListBean.getExchange_name());
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Headers plus pairs plus bottom rows, e.g. 0 + 10 + 1 = 11.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    //头布局
    public static class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvQuoteName;
        CustomDigitalTextview tvPriceCur;
        TextView tvPriceUnit;
        CustomDigitalTextview tvTurnover;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five view fields through the matching
            // ExchangeTurnoverListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    //底部
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
