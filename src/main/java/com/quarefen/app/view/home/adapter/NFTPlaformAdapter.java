/*
 * Splits a flat list of platforms into pages of mPargerSize entries and shows each page as one
 * row. Each row holds a vertical nested RecyclerView. Its child adapter gets that page's slice of
 * the list and the shared click listener, so clicks on platform tiles reach the listener handed to
 * this constructor.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.NFTPlatformClickListener;
import com.quarefen.app.model.nft.NFTDisplayPlatformBean;

import java.util.List;

/**
 * 平台
 */
public class NFTPlaformAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Null until update is first called; getItemCount reports zero pages while it is null.
     */
    private List<NFTDisplayPlatformBean> list;
    private Context context;
    private NFTPlatformClickListener platformClickListener;
    private LayoutInflater inflater;
    private WindowManager wm;
    private DisplayMetrics outMetrics;

    /**
     * Entries per page. It must be positive, since it divides the list size and scales each page's
     * start index.
     */
    int mPargerSize;

    public NFTPlaformAdapter(Context context,int pargerSize,NFTPlatformClickListener platformClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mPargerSize = pargerSize;
        this.platformClickListener = platformClickListener;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }


    public void update(List<NFTDisplayPlatformBean> datas){
        this.list = datas;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_nft_moudle,parent,false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder hodler = (ViewHolder) holder;

        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the slice from its previous page. Nested scrolling is turned off for the inner
        // list.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        hodler.data_recyclerview.setLayoutManager(linearLayoutManager);
        hodler.data_recyclerview.setNestedScrollingEnabled(false);
        NFTPlaformChildAdapter childAdapter;
        // The page slice runs from min up to max, with max capped at the list end. With size 3 and
        // 7 platforms, page 2 gives min 6 and max 7, which is one entry. subList returns a view
        // backed by list, not a copy.
        int min = position * mPargerSize;
        int max = (min + mPargerSize ) > list.size() ? (list.size()):(min + mPargerSize);
        childAdapter = new NFTPlaformChildAdapter(context, list.subList(min,max),position);
        childAdapter.setOnItemClickListener(platformClickListener);

        hodler.data_recyclerview.setAdapter(childAdapter);
    }



    @Override
    public int getItemCount() {

        // The page count rounds up with mPargerSize per page. With size 3, 7 platforms give 3 pages, and 0 give 0.
        return list == null ? 0:(int)Math.ceil(list.size()*1.0/mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.data_recyclerview)
        RecyclerView data_recyclerview;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

}
