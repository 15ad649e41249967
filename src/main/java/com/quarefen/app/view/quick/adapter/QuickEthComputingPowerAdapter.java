/*
 * Shows rows of Ethereum network statistics: hash rate and its change, difficulty, pending
 * transactions, address counts, average block interval and 24-hour transaction value. The rows can
 * sit between optional header and footer slots. Positions [0, header count) are headers, the next
 * getContentItemCount positions are content, and any rest are footers. Header and footer holders
 * bind nothing. The colour of the change value follows the "market_color_type" preference: 0 shows
 * rises in red and falls in green, and any other value swaps them.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarefen.app.R;
import com.quarefen.app.model.quick.QuickEthComputingPowerBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class QuickEthComputingPowerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type constants returned by getItemViewType and matched again in onCreateViewHolder.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Set through the setters below. Neither setter calls notify, so the counts should be set
     * before the list is laid out or before the next updateList.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数

    private Context mContext;

    private List<QuickEthComputingPowerBean> quickEthComputingPowerBeans;

    public QuickEthComputingPowerAdapter(Context context) {
        this.mContext = context;
        this.quickEthComputingPowerBeans = new ArrayList<>();
    }

    /**
     * 设置头部View个数
     */
    public void setmHeaderCount(int headerCount) {
        mHeaderCount = headerCount;
    }

    /**
     * 设置底部View个数
     */
    public void setmBottomCount(int bottomCount) {
        mBottomCount = bottomCount;
    }

    /**
     * 判断当前item是否是HeadView
     */
    public boolean isHeaderView(int position) {
        // Same test as the header branch of getItemViewType. With one header only position 0
        // counts; with zero headers nothing does.
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 判断当前item是否是FooterView
     */
    public boolean isBottomView(int position) {
        // With 1 header, 3 beans and 1 footer, positions 4 and above are footers. With a zero
        // footer count this is always false.
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    /**
     * 获取内容个数
     */
    public int getContentItemCount() {
        // A null list counts as zero content rows, so getItemCount still covers headers and
        // footers.
        return quickEthComputingPowerBeans == null ? 0 : quickEthComputingPowerBeans.size();
    }

    /**
     * Stores the reference without copying and refreshes all rows, including headers and footers.
     */
    public void updateList(List<QuickEthComputingPowerBean> quickEthComputingPowerBeans) {
        this.quickEthComputingPowerBeans = quickEthComputingPowerBeans;
        notifyDataSetChanged();
    }

    //根据当前样式的position返回一个常量
    @Override
    public int getItemViewType(int position) {
        // Example: 1 header, 3 beans, 1 footer gives position 0 the header type, 1 to 3 the
        // content type and 4 the footer type.
        int itemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && (position >= (mHeaderCount + itemCount))) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.view_eth_computing_power, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        // getItemViewType only yields the three constants above, so this branch is not reached
        // through it.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            //头部View

        } else if (holder instanceof ViewHolder) {
            //内容View
            ViewHolder viewHolder = (ViewHolder) holder;
            // The index is shifted by the header count. With 1 header, position 1 reads
            // list entry 0.
            int index = position;
            if(mHeaderCount > 0) {
                index = position - mHeaderCount;
            }
            QuickEthComputingPowerBean quickEthComputingPowerBean = quickEthComputingPowerBeans.get(index);

            // The hash rate is shown exactly as the bean gives it, with a "/s" suffix.
            viewHolder.tv_comptuing_power.setText(quickEthComputingPowerBean.getGlobal_hashes() + "/s");
            float globalHashesChange = quickEthComputingPowerBean.getGlobal_hashes_change();
            // The sign of the change picks the colour. The preference is read on every bind, and
            // an unset preference counts as 0.
            if(globalHashesChange > 0) {
                if(SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    // Only positive values get an explicit "+"; negative ones keep the minus from
                    // float-to-string conversion. For example 2.5 gives "+2.5%" and -1.3 gives
                    // "-1.3%".
                    viewHolder.tv_change.setText("+" + globalHashesChange + "%");
                    viewHolder.tv_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                } else {
                    viewHolder.tv_change.setText("+" + globalHashesChange + "%");
                    viewHolder.tv_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                }
            } else if(globalHashesChange < 0) {
                if(SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    viewHolder.tv_change.setText(globalHashesChange + "%");
                    viewHolder.tv_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                } else {
                    viewHolder.tv_change.setText(globalHashesChange + "%");
                    viewHolder.tv_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                }
            } else {
                // Zero lands here, and so does NaN, because both comparisons are false for it.
                // Restoring defaultChangeColors stops a recycled row from keeping a red or green
                // colour from an earlier bind.
                viewHolder.tv_change.setText(globalHashesChange + "%");
                viewHolder.tv_change.setTextColor(viewHolder.defaultChangeColors);
            }
            viewHolder.tv_comptuing_difficulty.setText(quickEthComputingPowerBean.getCurrent_difficulty());
            viewHolder.tv_unconfirmed_transaction.setText(quickEthComputingPowerBean.getPending_transaction_count());
            viewHolder.tv_hold_address_count.setText(quickEthComputingPowerBean.getValid_address_count());
            viewHolder.tv_add_address_count.setText(quickEthComputingPowerBean.getNew_address_count_24h());
            // The block interval gets a seconds suffix and the 24-hour transaction value an "ETH"
            // suffix.
            viewHolder.tv_average_block_time.setText(quickEthComputingPowerBean.getAvg_block_interval() + "秒");
            viewHolder.tv_24H_transaction_count.setText(quickEthComputingPowerBean.getTransaction_value_24h() + "ETH");

        } else if (holder instanceof BottomViewHolder) {
            //底部View
        }
    }

    @Override
    public int getItemCount() {
        // Headers plus content plus footers; for example 1 + 3 + 1 = 5 positions.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CustomDigitalTextview tv_comptuing_power;
        CustomDigitalTextview tv_change;
        CustomDigitalTextview tv_comptuing_difficulty;
        CustomDigitalTextview tv_unconfirmed_transaction;
        CustomDigitalTextview tv_hold_address_count;
        CustomDigitalTextview tv_add_address_count;
        CustomDigitalTextview tv_average_block_time;
        CustomDigitalTextview tv_24H_transaction_count;
        /**
         * Captured in the constructor before any bind changes tv_change, so it holds the layout's
         * original text colours for the zero case.
         */
        ColorStateList defaultChangeColors;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_comptuing_power = (CustomDigitalTextview) itemView.findViewById(R.id.tv_comptuing_power);
            tv_change = (CustomDigitalTextview) itemView.findViewById(R.id.tv_change);
            defaultChangeColors = tv_change.getTextColors();
            tv_comptuing_difficulty = (CustomDigitalTextview) itemView.findViewById(R.id.tv_comptuing_difficulty);
            tv_unconfirmed_transaction = (CustomDigitalTextview) itemView.findViewById(R.id.tv_unconfirmed_transaction);
            tv_hold_address_count = (CustomDigitalTextview) itemView.findViewById(R.id.tv_hold_address_count);
            tv_add_address_count = (CustomDigitalTextview) itemView.findViewById(R.id.tv_add_address_count);
            tv_average_block_time = (CustomDigitalTextview) itemView.findViewById(R.id.tv_average_block_time);
            tv_24H_transaction_count = (CustomDigitalTextview) itemView.findViewById(R.id.tv_24H_transaction_count);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
