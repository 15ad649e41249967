/*
 * Lays out a RecyclerView list as optional header rows, then one row per MarketPopularBean, then
 * optional bottom rows. Positions count the headers first, so a content position minus
 * mHeaderCount indexes popularBeans. getItemViewType, getItemCount and the bind step all rely on
 * the same two counts and on the list set by update. Each content row shows the bean's name and
 * fills its grid with a ZhuantiContentCoinGridViewAdapter built from the bean's data and the id
 * set through setId.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.MarketPopularBean;
import com.quarefen.app.view.quick.adapter.RankingHalveAdapter;
import com.quarefen.app.view.widget.MyGridView;

import java.util.List;

public class ZhuantiContentCoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MarketPopularBean> popularBeans;

    /**
     * These are the numbers of header and bottom rows around the content, and zero means none; the
     * setters do not notify the list, so nothing is redrawn when they change.
     */
    private int mHeaderCount = 0;
    private int mBottomCount = 0;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    private Context context;
    private int id;

    public ZhuantiContentCoinAdapter(Context context) {
        this.context = context;
    }

    public void setmHeaderCount(int headerCount) {
        this.mHeaderCount = headerCount;
    }

    public void setmBottomCount(int bottomCount) {
        this.mBottomCount = bottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // With 2 headers and 3 beans, position 5 and every later position counts as a bottom row
        // when mBottomCount is nonzero.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public int getContentItemCount() {
        return popularBeans == null ? 0 : popularBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 1 header, 4 beans and 1 bottom give 6 rows; a null list counts as 0 beans.
        return getContentItemCount() + mHeaderCount + mBottomCount;
    }

    public void update(List<MarketPopularBean> beans) {
        // The caller's list is kept by reference rather than copied, and every row is redrawn.
        this.popularBeans = beans;
        notifyDataSetChanged();
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_quick_value_ranking_head, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ITEM_TYPE_CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_zhuanti_coin_modulel, parent, false);
            return new ViewHolder(view);
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false);
            return new BottomViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof RankingHalveAdapter.BottomViewHolder) {

        } else if (holder instanceof ViewHolder) {
            ViewHolder myholder = (ViewHolder) holder;
            // Subtracting mHeaderCount turns the adapter position into a list index: with 2
            // headers, position 2 reads bean 0.
            MarketPopularBean bean = popularBeans.get(position - mHeaderCount);
            myholder.tv_module_title.setVisibility(View.VISIBLE);
            myholder.tv_module_title.setText(bean.getName());
            // A bean with no grid data hides the grid. A new grid adapter is built on every bind,
            // so a recycled row shows only the current bean's cells.
            if (bean.getData()!=null && bean.getData().size()>0){
                ZhuantiContentCoinGridViewAdapter adapter = new ZhuantiContentCoinGridViewAdapter(context, bean.getData(), id);
                myholder.myGridView.setVisibility(View.VISIBLE);
                myholder.myGridView.setAdapter(adapter);
            } else {
                myholder.myGridView.setVisibility(View.GONE);
            }
            // 透明的选择器背景
            myholder.myGridView.setSelector(new ColorDrawable(0));
        }
    }

    /**
     * ButterKnife.bind fills both fields through the matching ViewBinding class, which looks them
     * up by id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_module_title;
        MyGridView myGridView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header and bottom holders only wrap their inflated layouts; onBindViewHolder puts nothing
     * into them.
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
}
