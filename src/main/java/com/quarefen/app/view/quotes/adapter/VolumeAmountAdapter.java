/*
 * Shows exchange entries (icon, name, total price, rate) as RecyclerView rows, with optional
 * header and bottom rows around the content. getItemViewType splits positions into header, content
 * and bottom ranges using mHeaderCount, the list size and mBottomCount. onCreateViewHolder
 * inflates one layout per kind, and onBindViewHolder fills only the content rows. update replaces
 * the list and refreshes the view, and tapping a content row opens ExchageDetailsActivity.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.quarefen.app.model.quotes.VolumeAmountExchangeBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.quotes.activity.ExchageDetailsActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class VolumeAmountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TYPE_CONTENT = ITEM_TYPE_HEADER + 1;
    public static final int ITEM_TYPE_BOTTOM = ITEM_TYPE_HEADER + 2;
    /**
     * This is never assigned elsewhere in the class, so no header rows appear and content
     * positions equal list indices.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数
    private Context context;
    private List<VolumeAmountExchangeBean> volumeAmountExchangeBeanList;
    public VolumeAmountAdapter(Context context) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }
    /**
     * Sets how many bottom rows follow the content. No notify call is made here, so the view is
     * not told of the change.
     */
    public void setmBottomCount(int bottomCount) {
        this.mBottomCount = bottomCount;
    }
    /**
     * 是否为头部View
     * @param position View的position
     * @return true--头部View，false--内容View
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 是否为底部View
     * @param position View的position
     * @return true--底部View，false--内容View
     */
    public boolean isBottomView(int position) {
        // With 5 items and one bottom row, positions 0 to 4 are content, and position 5 passes 5
        // >= 0 + 5, so it is the bottom row.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * 除去底部View和头部View，实际内容View的个数
     * @return 实际内容View的个数
     */
    public int getContentItemCount() {
        // A null list, as before the first update, counts as zero rows instead of throwing.
        if (volumeAmountExchangeBeanList==null){
            return 0;
        }
        return volumeAmountExchangeBeanList.size();
    }
    @Override
    public int getItemCount() {
        // For example, 0 headers + 5 items + 1 bottom row = 6 rows.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }
    /**
     * Stores the given list reference and rebinds every row; passing null empties the content.
     */
    public void update(List<VolumeAmountExchangeBean> volumeAmountExchangeBeans) {
        this.volumeAmountExchangeBeanList=volumeAmountExchangeBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int positon) {
        int contentItemCount = getContentItemCount();
        if (mHeaderCount != 0 && positon < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && positon >= (mHeaderCount + contentItemCount)) {
            return ITEM_TYPE_BOTTOM;
        }
        return ITEM_TYPE_CONTENT;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type other than the three constants. Header and bottom rows reuse the
        // holder classes nested in DataCoinChangeAdapter.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new DataCoinChangeAdapter.HeaderViewHolder(mLayoutInflater.inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_volume_amount, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            holder = new DataCoinChangeAdapter.BottomViewHolder(mLayoutInflater.inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DataCoinChangeAdapter.HeaderViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            // Position is used directly as the list index, which holds while mHeaderCount is 0 and
            // content starts at position 0.
            VolumeAmountExchangeBean volumeAmountExchangeBean = volumeAmountExchangeBeanList.get(position);
            GlideUtils.circleImage(context,volumeAmountExchangeBean.getIcon_url(),((ContentViewHolder)holder).ivVolumeAmountImg);
            ((ContentViewHolder)holder).tvVolumeAmountName.setText(volumeAmountExchangeBean.getName());
            ((ContentViewHolder)holder).tvVolumeAmountNumber.setText(volumeAmountExchangeBean.getPrice_total());
            ((ContentViewHolder) holder).tv_volume_amount_rate.setText(volumeAmountExchangeBean.getRate().concat("%"));
            ((ContentViewHolder)holder).linear_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    Intent intent=new Intent(context, ExchageDetailsActivity.class);
                    // Passes the exchange's English name as the "slugs" extra. position is the
                    // value captured when this row was bound.
                    intent.putExtra("slugs",volumeAmountExchangeBeanList.get(position).getEn_name());
                    context.startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (holder instanceof DataCoinChangeAdapter.BottomViewHolder) {
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_volume_amount_img)
        ImageView ivVolumeAmountImg;
        @BindView(R.id.tv_volume_amount_name)
        TextView tvVolumeAmountName;
        @BindView(R.id.tv_volume_amount_number)
        TextView tvVolumeAmountNumber;
        @BindView(R.id.tv_volume_amount_rate)
        TextView tv_volume_amount_rate;
        @BindView(R.id.linear_content)
        LinearLayout linear_content;


        public ContentViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class; they must not be
            // read before this call.
            ButterKnife.bind(this,itemView);
        }
    }

}
