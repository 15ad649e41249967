/*
 * Shows coin change entries in a RecyclerView, each row with an icon, symbol, name, price and
 * change value. Tapping a row whose entry has a non-empty slug opens the coin detail screen.
 * Positions are split into an optional header band, the content rows and an optional bottom band.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all use the same split, driven by
 * mHeaderCount, mBottomCount and the current list. update swaps in a new list and refreshes every
 * row.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.CoinChangeListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.widget.ChangeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class DataCoinChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Nothing here changes it from 0, so no header rows appear and content positions equal list
     * indexes.
     */
    private int mHeaderCount = 0;
    /**
     * Number of rows added after the content, set through setmBottomCount.
     */
    private int mBottomCount = 0;
    public static final int ITEM_TYPE_HEADER=0;
    public static final int ITEM_TYPE_CONTENT=1;
    public static final int ITEM_TYPE_BOTTOM=2;
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Held by the reference passed to update. A null list counts as zero rows.
     */
    private List<CoinChangeListBean> coinChangeListBeans;

    public DataCoinChangeAdapter(Context context) {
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
        // With no header, 3 items and a bottom count of 1, only position 3 is a bottom view.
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
        // Example: 0 headers, 5 items and 1 bottom row give 6 positions.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    public void update(List<CoinChangeListBean> coinChangeListBeans) {
        this.coinChangeListBeans = coinChangeListBeans;
        // Refreshes every position at once, since the adapter does not track what changed between
        // the old and new lists.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // The header test runs first, then the bottom test, and everything in between is content.
        // With 0 headers, 2 items and 1 bottom row, positions 0 and 1 are content and position 2
        // is bottom.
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
        // Stays null for any view type other than the three constants.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            View v = mLayoutInflater.inflate(R.layout.view_recycleview_head, parent, false);
            holder = new HeaderViewHolder(v);
        } else if (viewType == ITEM_TYPE_CONTENT) {
            View v = mLayoutInflater.inflate(R.layout.item_coin_change_view, parent, false);
            holder = new ContentViewHolder(v);
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            View v = mLayoutInflater.inflate(R.layout.view_recycleview_bottom, parent, false);
            holder = new BottomViewHolder(v);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {


        } else if (holder instanceof ContentViewHolder) {

            // position indexes the list directly, which lines up with the data only while
            // mHeaderCount is 0.
            final CoinChangeListBean coinChangeListBean = coinChangeListBeans.get(position);
            // Loads the icon URL into the image view through the shared circle-image helper.
            GlideUtils.circleImage(context,coinChangeListBean.getIcon_url(),((ContentViewHolder) holder).ivMarketValueImg);
            ((ContentViewHolder) holder).tvMarketValueName.setText(coinChangeListBean.getSymbol());
            ((ContentViewHolder) holder).tv_change_symbol.setText(coinChangeListBean.getCn_name());
            ((ContentViewHolder) holder).tvMarketValuePrice.setText(coinChangeListBean.getPrice());
            ((ContentViewHolder) holder).tvMarketValueNumber.setData(coinChangeListBean.getChange(),"");
            ((ContentViewHolder) holder).linear_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The trace enter and exit calls bracket the whole click handling, including
                    // the early return for rows without a slug.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // A tap on a row with an empty or null slug does nothing.
                    if (!TextUtils.isEmpty(coinChangeListBeans.get(position).getSlug())) {
                        Intent intent = new Intent(context, CoinDetailsActivity.class);
                        // The detail screen gets the slug under the extra key "slugs".
                        intent.putExtra("slugs",coinChangeListBeans.get(position).getSlug());
                        context.startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

        }
    }


    /**
     * Has no bound fields, so the header layout is shown exactly as inflated.
     */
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
     * Fields are filled by ButterKnife.bind through the matching _ViewBinding class, by resource
     * id.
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
            // Runs after super so that itemView is already set. Binding throws if the row layout
            // lacks any of the six ids.
            ButterKnife.bind(this, view);
        }
    }
}
