/*
 * Shows an order book as paired rows, with a bid on the left and an ask on the right at the same
 * rank. update stores a DepthBean and refreshes the list. getItemCount decides how many rows to
 * show from the sizes of both sides and the limit given to setItemCount. Each bind sorts both
 * sides by price and reads the row's entry from each. Colors for the two price columns come from
 * setGreenAndRed and should be set before rows are bound.
 */
package com.quarefen.app.view.quotes.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.chart.DepthBean;
import com.quarefen.app.model.chart.DepthsBidsBean;
import com.quarefen.app.utils.BaseUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DepthsAdapter extends BaseAdapter<String, DepthsAdapter.ViewHolder> {
    /**
     * Null until update is called, and in that state the list shows no rows. Its bid and ask lists
     * are sorted in place during binding, so after the first bind getDepthBean returns them in
     * display order.
     */
    private DepthBean depthBean;
    private int mColor1, mColor2;
    private Context context;
    /**
     * Row limit used only when both sides have at least five entries. It starts at 0, so unless
     * setItemCount is called that case shows no rows.
     */
    private int itemCount;

    public DepthBean getDepthBean() {
        return depthBean;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public DepthsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (depthBean == null) return 0;
        // Example: 20 bids, 15 asks and a limit of 10 give 10 rows, and a limit of 30 gives 15.
        // With 3 bids and 8 asks the limit is ignored and 3 rows show.
        if (depthBean.getBids().size() >= 5 && depthBean.getAsks().size() >= 5) {
            // both sides are read per row, so the shorter side bounds the rows
            int depthSize = Math.min(depthBean.getBids().size(), depthBean.getAsks().size());
            if (this.itemCount > depthSize) {
                return depthSize;
            } else {
                return this.itemCount;
            }
        } else {
            return Math.min(depthBean.getBids().size(), depthBean.getAsks().size());
        }

    }

    /**
     * The first color paints bid prices and the second paints ask prices. Both stay 0, a fully
     * transparent color int, until this is called.
     */
    public void setGreenAndRed(int mColor1, int mColor2) {
        this.mColor1 = mColor1;
        this.mColor2 = mColor2;
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_depths, parent, false);
        return new ViewHolder(rootView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        final List<DepthsBidsBean> bids_Ask_s = depthBean.getAsks();
        final List<DepthsBidsBean> bids_Bid_s = depthBean.getBids();

        // Asks go lowest price first and bids go highest price first, so row 0 pairs the best bid
        // with the best ask and each lower row moves away from the spread. The sort runs on every
        // bind and reorders the bean's own lists.
        Collections.sort(bids_Ask_s, new Comparator<DepthsBidsBean>() {
            @Override
            public int compare(DepthsBidsBean lhs, DepthsBidsBean rhs) {
                float a = lhs.getPrice();
                float b = rhs.getPrice();
                return a > b ? 1 : (a < b ? -1 : 0);
            }
        });


        Collections.sort(bids_Bid_s, new Comparator<DepthsBidsBean>() {
            @Override
            public int compare(DepthsBidsBean lhs, DepthsBidsBean rhs) {
                float a = lhs.getPrice();
                float b = rhs.getPrice();
                return a > b ? -1 : (a < b ? 1 : 0);
            }
        });

        DepthsBidsBean bids_Bid = bids_Bid_s.get(position);
        DepthsBidsBean bids_Ask = bids_Ask_s.get(position);
        // Rank is one-based and is the same for both sides because both are read at the same
        // index.
        holder.tv_left_rank.setText(String.valueOf(position + 1));
        holder.tv_right_rank.setText(String.valueOf(position + 1));
        holder.tv_right_price.setText(BaseUtils.floatFormat(bids_Ask.getPrice(), "0.0000"));
        holder.tv_left_price.setText(BaseUtils.floatFormat(bids_Bid.getPrice(), "0.0000"));
        holder.tv_left_price.setTextColor(mColor1);
        holder.tv_right_price.setTextColor(mColor2);
        // Amounts are cut, not rounded, to four decimals, so 1.23456789 shows as 1.2345.
        holder.tv_left_amount.setText(bids_Bid.getAmount().setScale(4, BigDecimal.ROUND_DOWN).toString());
        holder.tv_right_amount.setText(bids_Ask.getAmount().setScale(4, BigDecimal.ROUND_DOWN).toString());

    }

    /**
     * Replaces the whole book and redraws every row. There is no partial update.
     */
    public void update(DepthBean depthBean) {
        this.depthBean = depthBean;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left_rank)
        TextView tv_left_rank;
        @BindView(R.id.tv_left_price)
        TextView tv_left_price;
        @BindView(R.id.tv_left_amount)
        TextView tv_left_amount;
        @BindView(R.id.tv_right_amount)
        TextView tv_right_amount;
        @BindView(R.id.tv_right_price)
        TextView tv_right_price;
        @BindView(R.id.tv_right_rank)
        TextView tv_right_rank;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
