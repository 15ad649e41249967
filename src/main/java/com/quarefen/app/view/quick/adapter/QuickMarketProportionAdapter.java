/*
 * Feeds a RecyclerView with a market-share ranking made of optional header rows, one row per
 * QuickRankingListBean, and then optional bottom rows. Callers set the header and bottom counts,
 * and getItemCount, getItemViewType and onBindViewHolder all classify positions against those
 * counts and the list size. Content rows show the rank, the symbol, the market cap with its unit
 * and the share as a percentage. Ranks 1 to 9 are zero-padded, and the top three ranks each get
 * their own color.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.quick.QuickRankingListBean;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Market-share ranking with the same header/content/bottom position rules as
 * QuickQuarefenHotSearchAdapter. Content rows reuse the item_quick_quarefen_hot_search layout.
 */
public class QuickMarketProportionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private List<QuickRankingListBean> quickRankingListBeans;
    /**
     * Number of rows before the data; content binding shifts positions by one only when this is
     * exactly 1 and treats any other value as no offset.
     */
    private int mHeaderCount = 0;
    /**
     * Rows after the data; they add to the count and take the bottom type, and nothing is bound
     * into them.
     */
    private int mBottomCount = 0;

    public void setmHeaderCount(int mHeaderCount) {
        this.mHeaderCount = mHeaderCount;
    }

    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // Example: with 1 header and 10 beans, positions 11 and above count as bottom rows.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public static final int ITEM_TYPE_HEADER = 0; //头部view
    public static final int ITEM_TYPE_CONTENT = 1; //内容
    public static final int ITEM_TYPE_BOTTOM = 2; //底部view

    public QuickMarketProportionAdapter(Context context) {
        this.mContext = context;
        this.quickRankingListBeans = new ArrayList<>();
    }

    public int getContentItemCount() {
        return quickRankingListBeans == null ? 0 : quickRankingListBeans.size();
    }

    /**
     * Keeps the caller's list itself and redraws every row; a null list makes getContentItemCount
     * return 0.
     */
    public void updateList(List<QuickRankingListBean> list) {
        this.quickRankingListBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 1 header, 10 beans and 1 bottom row give 12 positions.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // With both counts 0, every position is content; with 1 header, 3 beans and 1 bottom,
        // positions 0 to 4 get types 0, 1, 1, 1, 2.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_market_proportion_head, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ITEM_TYPE_CONTENT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_quick_quarefen_hot_search, parent, false);
            return new ViewHolder(view);
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_recycleview_bottom, parent, false);
            return new BottomViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and bottom rows have nothing to bind; only content holders are filled.
        if (holder instanceof QuickQuarefenHotSearchAdapter.HeaderViewHolder) {
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Turns the adapter position into a list index: with one header, position 1 maps to
            // bean 0.
            int index = mHeaderCount == 1 ? position - 1 : position;
            QuickRankingListBean quickRankingListBean = quickRankingListBeans.get(index);
            // Index 0 shows "01" in the first color and indices 1 and 2 take the next two colors.
            // Indices 3 to 8 are padded in the neutral color. From index 9 the plain rank is
            // shown, so index 9 shows "10".
            if (index < 9) {
                viewHolder.tv_index.setText("0" + (index + 1));
                switch (index){
                    case 0:
                        viewHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_E44D66));
                        break;
                    case 1:
                        viewHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_FF6A5A));
                        break;
                    case 2:
                        viewHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_FFBB22));
                        break;
                    default:
                        viewHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_index));
                        break;
                }
            } else {
                viewHolder.tv_index.setText(String.valueOf(index + 1));
                viewHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_index));
            }
            viewHolder.tv_coin_name.setText(quickRankingListBean.getSymbol());
            // Market cap text is the formatted number joined directly to its unit, with no space
            // between.
            viewHolder.tv_coin_data.setText(quickRankingListBean.getMarket_cap_usd_format().getData() + quickRankingListBean.getMarket_cap_usd_format().getUnit());

            // The proportion is a fraction: 0.1234 times 100 formats as 12.34 under the pattern's
            // two fixed decimals and shows as 12.34%.
            float change = quickRankingListBean.getProportion();
            DecimalFormat dr = new DecimalFormat("######0.00");
            String change_24h = dr.format(change * 100);
            viewHolder.tv_coin_change.setText(change_24h + "%");
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_coin_name;
        CustomDigitalTextview tv_coin_change;
        CustomDigitalTextview tv_index;
        CustomDigitalTextview tv_coin_data;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_coin_name = itemView.findViewById(R.id.tv_coin_name);
            tv_coin_change = itemView.findViewById(R.id.tv_coin_change);
            tv_index = itemView.findViewById(R.id.tv_index);
            tv_coin_data = itemView.findViewById(R.id.tv_coin_data);
        }
    }

    /**
     * Header row built from view_market_proportion_head with no views bound from code.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer row from view_recycleview_bottom; nothing is bound into it.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
