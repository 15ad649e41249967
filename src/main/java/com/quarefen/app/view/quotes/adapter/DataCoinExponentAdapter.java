/*
 * Shows coin exponent entries in a RecyclerView, using the same row layout as the coin change
 * list: icon, abbreviation, name, price and change value. Rows have no click handling. Positions
 * split into header, content and bottom bands by mHeaderCount, mBottomCount and the current list,
 * the same way as in DataCoinChangeAdapter. update replaces the list and refreshes every row.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.CoinExponentBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.ChangeView;

import java.util.List;

public class DataCoinExponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Nothing here changes it from 0, so content positions equal list indexes.
     */
    private int mHeaderCount = 0;
    /**
     * Rows added after the content, set through setmBottomCount.
     */
    private int mBottomCount = 0;
    public static final int ITEM_TYPE_HEADER=0;
    public static final int ITEM_TYPE_CONTENT=1;
    public static final int ITEM_TYPE_BOTTOM=2;
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Holds CoinExponentBean items despite the field name. A null list counts as zero rows.
     */
    private List<CoinExponentBean> coinChangeListBeans;

    public DataCoinExponentAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setmBottomCount(int bottomCount) {
        this.mBottomCount = bottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // Example: no header, 4 items and a bottom count of 1 make only position 4 a bottom view.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public int getContentItemCount() {
        return coinChangeListBeans == null ? 0 : coinChangeListBeans.size();
    }

    /**
     * 总数
     */
    @Override
    public int getItemCount() {
        // Example: 0 headers, 4 items and 1 bottom row give 5 positions.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    public void update(List<CoinExponentBean> coinChangeListBeans) {
        this.coinChangeListBeans = coinChangeListBeans;
        // Refreshes all rows, since there is no per-item diff.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // The header test comes first, then the bottom test, and anything else is content.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown view type.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            View v = mLayoutInflater.inflate(R.layout.view_recycleview_head, parent, false);
            // The header and bottom holders are DataCoinChangeAdapter's nested classes, built from
            // the same head and bottom layouts.
            holder = new DataCoinChangeAdapter.HeaderViewHolder(v);
        } else if (viewType == ITEM_TYPE_CONTENT) {
            View v = mLayoutInflater.inflate(R.layout.item_coin_change_view, parent, false);
            holder = new ContentViewHolder(v);
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            View v = mLayoutInflater.inflate(R.layout.view_recycleview_bottom, parent, false);
            holder = new DataCoinChangeAdapter.BottomViewHolder(v);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only content holders receive data; header and bottom rows are left as inflated.
        if (holder instanceof HeaderViewHolder) {


        } else if (holder instanceof ContentViewHolder) {

            // position is used as the list index directly, which holds only while mHeaderCount is
            // 0.
            final CoinExponentBean coinChangeListBean = coinChangeListBeans.get(position);
            // Loads the icon URL as a circular image through the shared helper.
            GlideUtils.circleImage(context,coinChangeListBean.getIcon_url(),((ContentViewHolder) holder).ivMarketValueImg);
            ((ContentViewHolder) holder).tvMarketValueName.setText(coinChangeListBean.getAbbreviation());
            ((ContentViewHolder) holder).tv_change_symbol.setText(coinChangeListBean.getName());
            ((ContentViewHolder) holder).tvMarketValuePrice.setText(coinChangeListBean.getPrice());
            ((ContentViewHolder) holder).tvMarketValueNumber.setData(coinChangeListBean.getChange(),"");

        }
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
            //Do nothing
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
            //Do nothing
        }
    }

    /**
     * Fields are filled by ButterKnife.bind through the _ViewBinding class of the same name, by
     * resource id.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_coin_change_img)
        ImageView ivMarketValueImg;
        @BindView(R.id.tv_coin_change_name)
        TextView tvMarketValueName;
        @BindView(R.id.tv_coin_change_price)
        TextView tvMarketValuePrice;
        @BindView(R.id.tv_coin_change_number)
        ChangeView tvMarketValueNumber;
        @BindView(R.id.tv_change_symbol)
        TextView tv_change_symbol;
        @BindView(R.id.linear_content)
        LinearLayout linear_content;


        public ContentViewHolder(View view) {
            super(view);
            // Throws if the row layout lacks any of the six bound ids.
            ButterKnife.bind(this, view);
        }
    }
}
