/*
 * Shows the trading pairs of an exchange, each row with base symbol, "/quote" symbol, formatted
 * price and 24-hour change, and opens ChartCoinActivity for a tapped pair. Positions are laid out
 * as header rows, then content rows, then bottom rows. getItemViewType derives the type from that
 * layout, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only content
 * rows. mHeaderCount stays 0 in this class, while setmBottomCount lets the owner append bottom
 * rows.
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
import com.quarefen.app.model.quotes.ExchangeMainPairListBean;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.SmallChangeView;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRangeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * Never changed in this class, so content rows begin at position 0.
     */
    private int mHeaderCount = 0;   //头部View个数
    /**
     * Set through setmBottomCount; these rows come after all content rows.
     */
    private int mBottomCount = 0;


    private Context context;

    private List<ExchangeMainPairListBean> rangeListBeans;

    public ExchangeRangeListAdapter(Context context) {
        this.context = context;
        rangeListBeans = new ArrayList<>();
    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh for the new count to show.
     */
    public void setmBottomCount(int nBottomCount) {
        this.mBottomCount = nBottomCount;
    }

    //判断当前item是否是HeadView
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    //判断当前item是否是FooterView
    public boolean isBottomView(int position) {
        // With no header, 5 content rows and 1 bottom row, position 5 is the bottom row and
        // positions 0 to 4 are content.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public int getContentItemCount() {
        return rangeListBeans == null ? 0 : rangeListBeans.size();
    }

    /**
     * Passing null empties the content section, while header and bottom rows still count in
     * getItemCount.
     */
    public void update(List<ExchangeMainPairListBean> rangeListBeans) {
        this.rangeListBeans = rangeListBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Applies the same tests as isHeaderView and isBottomView, inline, with headers checked
        // first.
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
        // A viewType other than the three constants leaves holder null.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exchange_range, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            holder = new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Header and bottom rows carry no data, so their branches do nothing.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            ViewHolder rangeHolder = (ViewHolder) holder;
            // position indexes the list directly, which lines up only while mHeaderCount is 0.
            final ExchangeMainPairListBean rangeListBean = rangeListBeans.get(position);
            rangeHolder.tvName.setText(rangeListBean.getBase_symbol());
            rangeHolder.tvQuoteName.setText("/".concat(rangeListBean.getQuote_symbol()));
            // The price text is the formatted data followed by its unit, for example data "1.25"
            // and unit "K" giving "1.25K".
            rangeHolder.tvPriceCur.setText(rangeListBean.getPrice_format().getData() + rangeListBean.getPrice_format().getUnit());
            float change_24h = rangeListBean.getChange_24h();
            rangeHolder.tvPoint.setData(change_24h, "");
            // A new listener on each bind captures this row's bean, so a reused view opens the
            // pair it currently shows.
            rangeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ChartCoinActivity.class);
                    // ChartCoinActivity receives the pair's id, slug, display pair symbol and
                    // exchange name under these extra keys.
                    intent.putExtra("id", rangeListBean.getId());
                    intent.putExtra("slugs", rangeListBean.getSlug());
                    intent.putExtra("pair", rangeListBean.getShow_pair_symbol());
                    intent.putExtra("name", rangeListBean.getExchange_name());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // For example, 0 headers, 20 pairs and 1 bottom row give 21 positions.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * Header and bottom holders hold no fields; those rows are only their inflated layouts.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_quote_name)
        TextView tvQuoteName;
        @BindView(R.id.tv_price_cur)
        CustomDigitalTextview tvPriceCur;
        @BindView(R.id.tv_price_unit)
        TextView tvPriceUnit;
        @BindView(R.id.tv_point)
        SmallChangeView tvPoint;

        /**
         * ButterKnife fills the annotated fields through the matching ViewHolder_ViewBinding
         * class.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
