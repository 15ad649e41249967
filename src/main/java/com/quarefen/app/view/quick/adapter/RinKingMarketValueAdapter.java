/*
 * Feeds a RecyclerView with a market-value ranking: optional header rows, one row per
 * QuickRankingListBean, then optional bottom rows. The header count, bottom count and bean list
 * are state that getItemCount, getItemViewType and onBindViewHolder all read, so update and the
 * count setters decide what kind each position is. Each content row shows a zero-padded rank, the
 * symbol, a price in the currency set by the stored market_price_type preference, market cap, the
 * other-currency price and the 24-hour change, coloured by the market_color_type preference.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quick.QuickRankingListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.List;

public class RinKingMarketValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Number of header rows placed before the data; 0 means none. Binding maps content rows to
     * list indexes by subtracting one, so it expects one header row.
     */
    private int mHeaderCount = 0;
    private int mBottomCount = 0;
    private List<QuickRankingListBean> marketVauleListBeans;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    public void setmHeaderCount(int mHeaderCount) {
        this.mHeaderCount = mHeaderCount;
    }

    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    /**
     * Header positions are 0 through mHeaderCount - 1; with a count of 0 no position is a header.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && (position < mHeaderCount);
    }

    /**
     * Bottom rows follow every header and data row; with 1 header and 20 beans, positions 21 and
     * above are bottom rows.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= mHeaderCount + getContentItemCount());
    }

    public int getContentItemCount() {
        // A list never set by update counts as empty, so only header and bottom rows are shown.
        return marketVauleListBeans == null ? 0 : marketVauleListBeans.size();
    }

    public RinKingMarketValueAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Header is tested before bottom, so with no data, one header and one bottom row, position
        // 0 is the header and position 1 the bottom.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    public void update(List<QuickRankingListBean> marketVauleListBeans) {

        // The list is kept by reference and every row is rebound, which also reapplies the current
        // currency and colour preferences.
        this.marketVauleListBeans = marketVauleListBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_quick_value_ranking_head, viewGroup, false));
        } else if (i == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_market_value_rinking, viewGroup, false));
        } else if (i == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, viewGroup, false));
        }
        // Only the three declared type codes are handled; any other code yields no holder.
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderViewHolder) {

            HeaderViewHolder header = (HeaderViewHolder) viewHolder;

            // The preference is read on every bind, so the title follows the current currency
            // setting: 0 shows CNY, any other value USD.
            int type = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);

            if (type == 0) {
                header.tv_title_new_price.setText("价格(CNY)");
            } else {
                header.tv_title_new_price.setText("价格(USD)");
            }

            return;

        } else if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;


            // Adapter position minus one gives the list index, so position 1 shows the first bean;
            // this holds when exactly one header row comes first.
            QuickRankingListBean marketVauleListBean = marketVauleListBeans.get(position - 1);

            marketVauleListBean.getStatus();

            int index = position;
            // The rank is the adapter position itself, and ranks below 10 get a leading zero:
            // position 7 shows "07", position 12 shows "12".
            if (index < 10) {
                holder.tvIndex.setText("0" + index);
            } else {
                holder.tvIndex.setText(String.valueOf(index));
            }
            // Ranks 1 to 3 each get their own colour; all others share the default index colour.
            switch (index) {
                case 1:
                    holder.tvIndex.setTextColor(context.getResources().getColor(R.color.color_E44D66));
                    break;
                case 2:
                    holder.tvIndex.setTextColor(context.getResources().getColor(R.color.color_FF6A5A));
                    break;
                case 3:
                    holder.tvIndex.setTextColor(context.getResources().getColor(R.color.color_FFBB22));
                    break;
                default:
                    holder.tvIndex.setTextColor(context.getResources().getColor(R.color.color_index));
                    break;
            }


            holder.tvCoinName.setText(marketVauleListBean.getSymbol());
            int type = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);
            // Type 0 puts the CNY price on top with a CNY market cap and a dollar-prefixed USD
            // price below; otherwise the USD price is on top (a null unit also shown as "万"), the
            // cap is in USD and the yuan-prefixed CNY price goes below.
            if (type == 0) {
                // A null unit falls back to "万". A null CNY price clears both top price views.
                if (marketVauleListBean.getPrice_cny_format() != null) {
                    holder.tvTopPrice.setText(marketVauleListBean.getPrice_cny_format().getData());
                    holder.tvTopPriceUnit.setText(marketVauleListBean.getPrice_cny_format().getUnit() == null ? "万" : marketVauleListBean.getPrice_cny_format().getUnit());
                } else {
                    holder.tvTopPrice.setText("");
                    holder.tvTopPriceUnit.setText("");
                }
                holder.tvTurnover.setText("市值 " + marketVauleListBean.getMarket_cap_cny_format().getData() + marketVauleListBean.getMarket_cap_cny_format().getUnit());
                holder.tvBottomPirce.setText("$" + marketVauleListBean.getPrice_usd_format().getData() + marketVauleListBean.getPrice_usd_format().getUnit());


            } else {
                holder.tvTopPrice.setText(marketVauleListBean.getPrice_usd_format().getData());
                holder.tvTopPriceUnit.setText(marketVauleListBean.getPrice_usd_format().getUnit() == null ? "万" : marketVauleListBean.getPrice_usd_format().getUnit());

                holder.tvTurnover.setText("市值 " + marketVauleListBean.getMarket_cap_usd_format().getData() + marketVauleListBean.getMarket_cap_usd_format().getUnit());
                if (marketVauleListBean.getPrice_cny_format() != null) {
                    holder.tvBottomPirce.setText("¥" + marketVauleListBean.getPrice_cny_format().getData() + marketVauleListBean.getPrice_cny_format().getUnit());
                } else {
                    holder.tvBottomPirce.setText("");
                }

            }



            float change_24h = marketVauleListBean.getChange_24h();
            holder.tvChange.setData(change_24h, "");
            // The 24-hour change colours only the top price: exactly 0 uses the neutral colour,
            // while rises and falls use red and green.
            if (change_24h == 0) {
                holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_18181B));
            } else if (change_24h > 0) {


                // market_color_type 0 means rises red and falls green; any other value swaps the
                // two.
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                } else {
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                }


            } else {

                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                } else {
                    holder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                }

            }


        } else if (viewHolder instanceof RankingHalveAdapter.BottomViewHolder) {
            return;
        }

    }


    /**
     * Holds one ranking row's views; ButterKnife.bind fills these fields through the matching
     * ViewBinding class, so field names and types must stay in step with it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;
        CircleImageView ivCoinIcon;
        TextView tvCoinName;
        CustomDigitalTextview tvTurnover;
        CustomDigitalTextview tvTopPrice;
        TextView tvTopPriceUnit;
        CustomDigitalTextview tvBottomPirce;
        ChangeView tvChange;
        TextView tvCnName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title_new_price;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);

        }

    }
}
