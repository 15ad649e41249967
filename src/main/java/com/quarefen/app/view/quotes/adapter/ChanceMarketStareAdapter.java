/*
 * Feeds a RecyclerView whose content rows each show a date and, under it, a nested list of that
 * date's items drawn by ChanceMarketStareChildAdapter. Row types come from a header, content and
 * bottom split, with the header count fixed at 0 and the footer count set through setmBottomCount.
 * update swaps in a new list of MarketStareBean and redraws all rows. Each content bind builds a
 * fresh layout manager and child adapter for the inner list.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.MarketStareBean;
import com.quarefen.app.view.widget.CustomRecyclerView;

import java.util.List;

public class ChanceMarketStareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    //头部的数量
    private int mHeaderCount = 0;
    //底部的数量
    private int mBottomCount = 0;
    private Context context;
    /**
     * Null until update is first called, and counted as empty until then.
     */
    private List<MarketStareBean> marketStareBeans;

    private float[] weights;
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public ChanceMarketStareAdapter(Context context){
        this.context = context;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    public int getContentItemCount() {
        if (marketStareBeans == null) {
            return 0;
        }
        return marketStareBeans.size();
    }

    /**
     * Keeps the caller's list reference itself. Passing null leaves only the footer rows.
     */
    public void update(List<MarketStareBean> marketStareBeans) {
        this.marketStareBeans = marketStareBeans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new HeaderViewHolder(LayoutInflater.from(context).inflate( R.layout.view_recycleview_head, parent, false));

        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new ViewHolder(LayoutInflater.from(context).inflate( R.layout.item_chance_stare_view, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            holder = new BottomViewHolder(LayoutInflater.from(context).inflate( R.layout.view_recycleview_bottom, parent, false));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // position indexes the list directly, which holds only because there are no header
            // rows.
            String date = marketStareBeans.get(position).getDate();
            viewHolder.tvChanceStareTime.setText(date);
            viewHolder.dataRecycle.setFocusableInTouchMode(false);
            viewHolder.dataRecycle.requestFocus();
            // Every bind, including a rebind of a recycled holder, attaches a new
            // LinearLayoutManager and a new child adapter, so no inner list state carries over
            // from the item the holder showed before.
            viewHolder.dataRecycle.setLayoutManager(new LinearLayoutManager(context));
            ChanceMarketStareChildAdapter marketStareChildAdapter = new ChanceMarketStareChildAdapter(context);
            viewHolder.dataRecycle.setAdapter(marketStareChildAdapter);

            // This date's items are handed to the new child adapter after it has been attached to
            // the inner list.
            marketStareChildAdapter.update(marketStareBeans.get(position).getItems());

        } else if (holder instanceof BottomViewHolder) {

        }

    }

    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Example: 3 dates and mBottomCount 1 give 4 items; positions 0 to 2 are content and
        // position 3 is the footer.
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

    /**
     * Views are looked up with findViewById once per holder. item_chance_stare_view must contain
     * both ids, or the fields stay null and the first bind throws a NullPointerException.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvChanceStareTime;
        CustomRecyclerView dataRecycle;

        public ViewHolder(View view) {
            super(view);
            tvChanceStareTime =view.findViewById(R.id.tv_chance_stare_time);
            dataRecycle =view.findViewById(R.id.item_data_recyclerview);

        }
    }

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
}
