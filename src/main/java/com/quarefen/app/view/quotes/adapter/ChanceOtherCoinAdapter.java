/*
 * Shows a list of coins in a RecyclerView with optional header and footer rows around the content.
 * Positions run as header rows, then one row per list entry, then footer rows; getItemViewType,
 * isHeaderView, isBottomView and getItemCount all compute from mHeaderCount, the list size and
 * mBottomCount, and onCreateViewHolder picks a layout from the resulting type. Content rows show
 * icon, symbol, Chinese name, price and change, and open the coin details screen when tapped.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.NotionPartListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.widget.ChangeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class ChanceOtherCoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * Nothing in this class assigns a value other than 0, so header rows never appear and content
     * positions equal list indexes.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数

    private List<NotionPartListBean> notionPartListBeans;
    private Context context;

    public ChanceOtherCoinAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets how many footer rows follow the content; it does not notify the adapter, so the new
     * count takes effect at the next refresh such as update.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    //判断当前item是否是HeadView
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    //判断当前item是否是FooterView
    public boolean isBottomView(int position) {
        // A position counts as footer once it reaches headers plus content; e.g. with no headers,
        // 5 entries and one footer, position 5 is the footer.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    //内容item的个数
    public int getContentItemCount() {
        // A null list, as before the first update, counts as zero entries.
        if (notionPartListBeans == null) {
            return 0;
        }
        return notionPartListBeans.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Uses the same split as isHeaderView and isBottomView; e.g. 0 headers, 3 entries and 1
        // footer make positions 0 to 2 ITEM_TYPE_CONTENT and position 3 ITEM_TYPE_BOTTOM.
        int contentItemCount = getContentItemCount();

        int itemtype = 1;
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            itemtype = ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && (position >= (mHeaderCount + contentItemCount))) {
            //底部View
            itemtype = ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            itemtype = ITEM_TYPE_CONTENT;
        }
        return itemtype;
    }

    public void update(List<NotionPartListBean> notionPartListBeans) {
        this.notionPartListBeans = notionPartListBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the three constants, which getItemViewType never
        // produces.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chance_other_view, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            holder = new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows show their inflated layouts as they are, so nothing is bound for
        // them.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // Uses the adapter position directly as the list index, which matches the entry only
            // while mHeaderCount is 0.
            final NotionPartListBean notionPartListBean = notionPartListBeans.get(position);

            // Loads the icon through GlideUtils as a circular image.
            GlideUtils.circleImage(context, notionPartListBean.getIcon_url(), viewHolder.ivChanceOtherImg);
            viewHolder.tvChanceOtherName.setText(notionPartListBean.getSymbol());
            viewHolder.tvChanceOtherCNName.setText(notionPartListBean.getCn_name());
            viewHolder.tvChanceOtherPrice.setText(notionPartListBean.getPrice_custom());
            viewHolder.cvChanceOtherChange.setData(notionPartListBean.getChange(), "");
            // The listener captures this row's entry, so it is replaced on every bind as holders
            // are reused for other entries.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Taps on entries without a slug do nothing; otherwise the coin details screen
                    // receives the slug under "slugs".
                    if (!TextUtils.isEmpty(notionPartListBean.getSlug())) {
                        Intent intent = new Intent(context, CoinDetailsActivity.class);
                        intent.putExtra("slugs", notionPartListBean.getSlug());
                        context.startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Header rows plus entries plus footer rows; e.g. 0 + 5 + 1 gives 6 rows.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_chance_other_img)
        ImageView ivChanceOtherImg;
        @BindView(R.id.tv_chance_other_name)
        TextView tvChanceOtherName;
        @BindView(R.id.tv_chance_other_cn_name)
        TextView tvChanceOtherCNName;
        @BindView(R.id.tv_chance_other_price)
        TextView tvChanceOtherPrice;
        @BindView(R.id.change_view_chance_other)
        ChangeView cvChanceOtherChange;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the generated
            // ChanceOtherCoinAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

}
