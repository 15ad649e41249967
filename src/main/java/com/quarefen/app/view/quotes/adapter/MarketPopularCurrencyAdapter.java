/*
 * Lists popular-currency modules in a RecyclerView, with optional header rows before them and
 * footer rows after. Positions run as headers, then one row per module, then footers.
 * getItemViewType picks the row kind from those counts, and onCreateViewHolder inflates the
 * matching layout. Each module row shows the module name and a nested grid whose
 * MarketPopularCurrencyGridViewAdapter is built from that module's data. The list arrives through
 * update, which also refreshes the view.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.MarketPopularBean;
import com.quarefen.app.view.quick.adapter.RankingHalveAdapter;
import com.quarefen.app.view.widget.MyGridView;

import java.util.List;

public class MarketPopularCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Null until update is called; getContentItemCount treats null as empty, so only header and
     * footer rows appear.
     */
    private List<MarketPopularBean> popularBeans;
    // headerview的个数
    private int mHeaderCount = 0;
    // footerview的个数
    private int mBottomCount = 0;

    private Context context;

    public MarketPopularCurrencyAdapter(Context context){
        this.context=context;
    }

    //用来设置是否有headview
    public void setmHeaderCount(final int mHeaderCount) {
        this.mHeaderCount = mHeaderCount;
    }

    //用来设置是否有footerview

    public void setmBottomCount(final int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    //用来判断是否是headview
    public boolean isHeaderView(int position) {
        // Example: with 1 header, 3 modules and 1 footer there are 5 rows. Position 0 is the
        // header, 1 to 3 are modules, and 4 is the footer.
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    //用来判断是否是footerview
    public boolean isBottomView(final int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    //返回中间内容的item数量
    public int getContentItemCount() {
        return popularBeans == null? 0:popularBeans.size();
    }

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    @Override
    public int getItemViewType(final int position) {
        int totalCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + totalCount)) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * The reference replaces the old list without copying, and notifyDataSetChanged makes every
     * row rebind.
     */
    public void update(List<MarketPopularBean> marketPopularBeans){
        this.popularBeans=marketPopularBeans;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        // An unknown type returns null.
        if (viewType == ITEM_TYPE_HEADER) {
            viewHolder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_quick_value_ranking_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            viewHolder = new ViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_layout_popular_modulel, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            viewHolder = new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            //在这里进行页面上的展示
            ViewHolder viewHolder = (ViewHolder) holder;

            // Header rows come first, so subtracting mHeaderCount gives the module index; with one
            // header, position 1 reads module 0.
            MarketPopularBean itemBean =popularBeans.get(position - mHeaderCount);

            viewHolder.tv_module_title.setVisibility(View.VISIBLE);
            viewHolder.tv_module_title.setText(itemBean.getName());

            // A new grid adapter is built on every bind, so a recycled row always shows the data
            // of the module it is bound to.
            MarketPopularCurrencyGridViewAdapter mAdapter=new MarketPopularCurrencyGridViewAdapter(context,itemBean.getData());
            viewHolder.myGridView.setAdapter(mAdapter);
            // The transparent selector hides the grid's default press highlight.
            viewHolder.myGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        } else if (holder instanceof RankingHalveAdapter.BottomViewHolder) {

        }

    }
    public static class HeaderViewHolder extends RecyclerView.ViewHolder{
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View containerView) {
            super(containerView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_module_title)
        TextView tv_module_title;
        @BindView(R.id.gd_module)
        MyGridView myGridView;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
