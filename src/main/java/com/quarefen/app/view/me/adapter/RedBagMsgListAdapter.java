/*
 * Lists credit-reward records with optional header and footer rows in front of and after the
 * content rows. Positions are laid out as mHeaderCount headers, then one row per RedBagMsgBean,
 * then mBottomCount footers. getItemViewType picks the row type from those counts and
 * onCreateViewHolder inflates the matching layout. Only content rows are filled in, and tapping
 * one opens AssetsWebActivity on that record's order page. update() replaces the record list and
 * redraws every row.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.user.RedBagMsgBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.redbag.AssetsWebActivity;

import java.util.ArrayList;
import java.util.List;

public class RedBagMsgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private Context context;
    private List<RedBagMsgBean> rangeListBeans;
    /**
     * Nothing in this class changes this value from 0, so no header rows are ever produced.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数

    public RedBagMsgListAdapter(Context context) {
        this.context = context;
        rangeListBeans = new ArrayList<>();
    }


    /**
     * 设置底部View个数
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // True for positions at or after the last content row. With no headers, 3 records and one
        // footer, only position 3 qualifies.
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    /**
     * 内容项的个数
     */
    public int getContentItemCount() {
        // A null list counts as zero records, so getItemCount still works after update(null).
        return rangeListBeans == null ? 0 : rangeListBeans.size();
    }

    public void update(List<RedBagMsgBean> rangeListBeans) {
        this.rangeListBeans = rangeListBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 0 headers, 3 records and mBottomCount 1, positions 0 to 2 are content rows and
        // position 3 is the footer.
        int contentItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + contentItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The three branches cover every value getItemViewType returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_red_bag_msg, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            holder = new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder=(ViewHolder) holder;
            // The position is used directly as the list index. This is correct only while there
            // are no header rows in front of the content.
            final RedBagMsgBean rangeListBean = rangeListBeans.get(position);
            RedBagMsgBean.DataBean data = rangeListBean.getData();
            viewHolder.tv_top.setText(data.getTitle());
            viewHolder.tv_send.setText(data.getAction_desc());
            // The coin count is shown with a "积分" (points) suffix appended.
            viewHolder.tv_total.setText(String.valueOf(data.getGcoin_num()).concat("积分"));
            // Entry 0 holds the creation time and entry 1 the state. With fewer than two entries,
            // both fields are cleared.
            if(data.getContent().size()>1){
                viewHolder.tv_create_time.setText(data.getContent().get(0).getValue());
                viewHolder.tv_state.setText(data.getContent().get(1).getValue());
            } else {
                viewHolder.tv_create_time.setText("");
                viewHolder.tv_state.setText("");
            }
            // The record's own created_at value goes into the notice line through DateSyncUtil's
            // message formatter.
            viewHolder.tv_notice.setText(DateSyncUtil.formatDateStringMessage(rangeListBean.getCreated_at()));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent_assets =new Intent(context, AssetsWebActivity.class);
                    // The page address is the application's H5 base URL, followed by the goldCoin
                    // success route, with the record's order_no as a query parameter.
                    intent_assets.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url()+"goldCoin.html#/success?order_no="+rangeListBean.getOrder_no());
                    context.startActivity(intent_assets);
                }
            });
        } else if (holder instanceof BottomViewHolder) {
        }
    }

    @Override
    public int getItemCount() {
        // Example: 0 headers, 5 records and 1 footer give 6 rows.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }


    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View view) {
            super(view);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_send)
        TextView tv_send;
        @BindView(R.id.tv_total)
        TextView tv_total;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.tv_notice)
        TextView tv_notice;
        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the RedBagMsgListAdapter$ViewHolder_ViewBinding
            // class.
            ButterKnife.bind(this, view);
        }
    }
}
