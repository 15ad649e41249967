/*
 * Splits a list of collection beans into pages of mPargerSize and shows each page as one row
 * holding its own vertical RecyclerView. update stores the list and refreshes, and getItemCount
 * derives the page count from it. onBindDataViewHolder cuts the page's slice and hands it, with
 * the page index and the constructor's click listener, to a new NFTDigitalCollectionChildAdapter.
 * Nothing is shown until update supplies a list.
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

public class NFTDigiTalCollectionAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<NFTDigitalCollectionBean> list;
    private NFTDigitalCollectionClickListener digitalCollectionClickListener;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    /**
     * Number of beans per page; the division and slicing below expect it to be above zero.
     */
    int mPargerSize;

    public NFTDigiTalCollectionAdapter(Context context, int mPargerSize, NFTDigitalCollectionClickListener digitalCollectionClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mPargerSize = mPargerSize;
        this.digitalCollectionClickListener = digitalCollectionClickListener;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * The list is kept by reference, not copied, and each page slice below is a subList view over
     * it.
     */
    public void update(List<NFTDigitalCollectionBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_nft_moudle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A fresh layout manager and child adapter are built on every bind, so a recycled row
        // never keeps the previous page's items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.data_recyclerview.setLayoutManager(layoutManager);
        viewHolder.data_recyclerview.setNestedScrollingEnabled(false);

        // Each page shows the slice [position * mPargerSize, (position + 1) * mPargerSize)
        int toLimit = (position + 1) * mPargerSize;
        // Clamps the slice end to the list size: with 7 beans, a page size of 3 and position 2,
        // toLimit is 9, toSize becomes 7 and the last page holds one bean.
        int toSize = toLimit > list.size() ? list.size() : toLimit;

        // Child type 1 selects the status-icon mode, and the position becomes the child's index,
        // which decides the item width there.
        NFTDigitalCollectionChildAdapter digitalCollectionChildAdapter = new NFTDigitalCollectionChildAdapter(context, 1, list.subList(mPargerSize * position, toSize), position, mPargerSize);
        digitalCollectionChildAdapter.setOnItemClickListener(digitalCollectionClickListener);
        viewHolder.data_recyclerview.setAdapter(digitalCollectionChildAdapter);

    }

    @Override
    public int getItemCount() {
        // The page count is the list size divided by mPargerSize, rounded up: 7 beans and a page size of 3 give 3 pages.
        return list == null ? 0 : (int) Math.ceil(list.size() * 1.0 / mPargerSize);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView data_recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
