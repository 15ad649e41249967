/*
 * Splits a flat list of NFTDigitalCollectionBean into pages of mPargerSize items and shows each
 * page as one row holding a nested vertical list. update replaces the list, and getItemCount turns
 * its size into a page count. Each bind cuts that page's slice and hands it to a fresh
 * NFTDigitalCollectionChildAdapter, which also receives the shared click listener.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.NFTDigitalCollectionClickListener;
import com.quarefen.app.model.nft.NFTDigitalCollectionBean;

import java.util.List;

/**
 * 日历中的父列表collection
 */
public class NFTCalendarAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<NFTDigitalCollectionBean> list;
    /**
     * Must be above zero, because it divides the item count and scales the row index into a start
     * offset.
     */
    int mPargerSize;//每页条数
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private NFTDigitalCollectionClickListener digitalCollectionClickListener;


    public NFTCalendarAdapter(Context context, int mPargerSize, NFTDigitalCollectionClickListener digitalCollectionClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mPargerSize = mPargerSize;
        this.digitalCollectionClickListener = digitalCollectionClickListener;
        // Screen metrics are read once, when the adapter is built.
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public void update(List<NFTDigitalCollectionBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return this.list.get(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_nft_moudle, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A new layout manager and child adapter are set on every bind, so a reused row shows the
        // slice for its new position rather than its old one.
        LinearLayoutManager moudleLayoutManager = new LinearLayoutManager(context);
        moudleLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewHolder.data_recyclerview.setLayoutManager(moudleLayoutManager);
        // With nested scrolling off, the inner list does not take part in nested scrolling with
        // its parent.
        viewHolder.data_recyclerview.setNestedScrollingEnabled(false);

        // The slice starts at position * mPargerSize and ends one page later, but never past the
        // list. With 7 items and pages of 3, row 2 gives start 6 and end 9, clipped to 7, so
        // subList(6, 7) holds one item.
        int pos = position * mPargerSize;
        int pargerSize = pos + mPargerSize;
        if (pargerSize > list.size()) {
            pargerSize = list.size();
        }
        // subList returns a view backed by list rather than a copy. The row index and page size
        // are passed to the child as well.
        NFTDigitalCollectionChildAdapter childAdapter = new NFTDigitalCollectionChildAdapter(context, 2, list.subList(pos, pargerSize), position, mPargerSize);
        childAdapter.setOnItemClickListener(digitalCollectionClickListener);
        viewHolder.data_recyclerview.setAdapter(childAdapter);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView data_recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        // The row count divides by mPargerSize, one row per page. For example, 7 items with a
        // page size of 3 give ceil(7 / 3) = 3 rows. A null list gives 0 rows.
        return list == null ? 0 : (int) Math.ceil(list.size() * 1.0 / mPargerSize);
    }
}
