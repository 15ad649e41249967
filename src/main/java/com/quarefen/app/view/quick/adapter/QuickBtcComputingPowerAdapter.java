/*
 * Shows cards of Bitcoin network statistics, one per QuickBtnComputingPowerBean, between an
 * optional header row and an optional footer row in a RecyclerView. Callers set the header and
 * footer counts, then pass the beans to updateList. getItemViewType maps each position to header,
 * content or footer. onBindViewHolder fills only content rows and leaves the header and footer
 * layouts as they were inflated. Binding copies bean fields into text views, joins a few of them
 * with fixed punctuation, and splits two four-entry earnings lists by index.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarefen.app.R;
import com.quarefen.app.model.quick.QuickBtnComputingPowerBean;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 快讯 - 比特币算力
 */
public class QuickBtcComputingPowerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * Both counts are read on every position lookup, but the setters do not notify the
     * RecyclerView. A change therefore shows only at the next notify, such as the one in
     * updateList.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数

    private Context mContext;
    private List<QuickBtnComputingPowerBean> quickBtnComputingPowerBeans;

    public QuickBtcComputingPowerAdapter(Context mContext) {
        this.mContext = mContext;
        quickBtnComputingPowerBeans = new ArrayList<>();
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
        // With one header, two beans and a footer, the footer test is true only for position 3.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public int getContentItemCount() {
        // A null list counts as zero items, so no content row is ever bound against it.
        return quickBtnComputingPowerBeans == null ? 0 : quickBtnComputingPowerBeans.size();
    }

    public void updateList(List<QuickBtnComputingPowerBean> quickBtnComputingPowerBeans) {
        this.quickBtnComputingPowerBeans = quickBtnComputingPowerBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with one header, one bean and one footer: getItemCount is 3, and positions 0, 1
        // and 2 map to header, content and footer.
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && (position >= (mHeaderCount + dataItemCount))) {
            return ITEM_TYPE_BOTTOM;
        }
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (viewType == ITEM_TYPE_HEADER) {
            View headView = LayoutInflater.from(mContext).inflate(R.layout.view_recycleview_head, parent, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(headView);
            return headerViewHolder;
        } else if (viewType == ITEM_TYPE_CONTENT) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.view_btc_computing_power, parent, false);
            ViewHolder viewHolder = new ViewHolder(item);
            return viewHolder;
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_recycleview_bottom, parent, false);
            BottomViewHolder bottomViewHolder = new BottomViewHolder(view);
            return bottomViewHolder;
        }
        // getItemViewType yields only the three types above, so this null is not reached through
        // it.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            //头部
        } else if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            // The shift from adapter position to list index happens only when exactly one header
            // is set.
            if (mHeaderCount == 1) {
                position = position - 1;
            }
            QuickBtnComputingPowerBean bean = quickBtnComputingPowerBeans.get(position);
            mHolder.tv_comptuing_power.setText(bean.getGlobal_hashes());
            // The difficulty number is shown followed by a dash, and its formatted form goes in
            // the next view.
            mHolder.tv_difficulty_numb.setText(bean.getDifficulty_numb() + "-");
            mHolder.tv_difficulty_format.setText(bean.getDifficulty_format());

            // Each earnings list must hold at least four strings. Index 0 goes to the headline
            // value, and indexes 1 to 3 go to the front, middle and rear views. A shorter list
            // throws IndexOutOfBoundsException. The FPPS list below uses the same layout.
            mHolder.tv_earnings_pps.setText(bean.getEarnings_pps().get(0));
            mHolder.tv_pps_front.setText(bean.getEarnings_pps().get(1));
            mHolder.tv_pps_middle.setText(bean.getEarnings_pps().get(2));
            mHolder.tv_pps_rear.setText(bean.getEarnings_pps().get(3));

            mHolder.tv_earnings_fpps.setText(bean.getEarnings_fpps().get(0));
            mHolder.tv_fpps_front.setText(bean.getEarnings_fpps().get(1));
            mHolder.tv_fpps_middle.setText(bean.getEarnings_fpps().get(2));
            mHolder.tv_fpps_rear.setText(bean.getEarnings_fpps().get(3));

            // The estimated change is wrapped in parentheses before the estimated number. For
            // example, a change of +2.5% and a number of 80T give (+2.5%)80T.
            mHolder.tv_next_difficulty.setText("(" + bean.getDifficulty_estimated_change() + ")" + bean.getDifficulty_estimated_numb());
            mHolder.tv_next_time.setText(bean.getDifficulty_estimated_date());

            mHolder.tv_halved_time.setText(bean.getBlock_halving_date());
            mHolder.tv_halved_remaining.setText(bean.getBlock_halving_count());

            mHolder.tv_unconfirmed_transaction.setText(bean.getPending_transaction_count());
            // Replaces the English per-second unit in the 24-hour average with a localized label.
            // A null value throws NullPointerException here.
            mHolder.tv_transaction_rate.setText(bean.getAvg_transaction_24h().replace("txs/s", "交易/秒"));
            mHolder.tv_two_weeks_count.setText(bean.getMedian_block());
        } else if (holder instanceof BottomViewHolder) {
            //底部
        }
    }

    @Override
    public int getItemCount() {
        return mHeaderCount +
                getContentItemCount() + mBottomCount;
    }

    /**
     * Header and footer holders keep no view references, because onBindViewHolder writes nothing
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

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every view on the content card is a CustomDigitalTextview. Each id looked up below must
         * exist in view_btc_computing_power, or the setText calls during binding fail on a null
         * view.
         */
        CustomDigitalTextview tv_comptuing_power, tv_difficulty_numb, tv_difficulty_format,
                tv_earnings_pps, tv_pps_front, tv_pps_middle, tv_pps_rear,
                tv_earnings_fpps, tv_fpps_front, tv_fpps_middle, tv_fpps_rear,
                tv_next_difficulty, tv_next_time,
                tv_halved_time, tv_halved_remaining,
                tv_unconfirmed_transaction, tv_transaction_rate, tv_two_weeks_count;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_comptuing_power = (CustomDigitalTextview) itemView.findViewById(R.id.tv_comptuing_power);
            tv_difficulty_numb = (CustomDigitalTextview) itemView.findViewById(R.id.tv_difficulty_numb);
            tv_difficulty_format = (CustomDigitalTextview) itemView.findViewById(R.id.tv_difficulty_format);

            tv_earnings_pps = (CustomDigitalTextview) itemView.findViewById(R.id.tv_earnings_pps);
            tv_pps_front = (CustomDigitalTextview) itemView.findViewById(R.id.tv_pps_front);
            tv_pps_middle = (CustomDigitalTextview) itemView.findViewById(R.id.tv_pps_middle);
            tv_pps_rear = (CustomDigitalTextview) itemView.findViewById(R.id.tv_pps_rear);

            tv_earnings_fpps = (CustomDigitalTextview) itemView.findViewById(R.id.tv_earnings_fpps);
            tv_fpps_front = (CustomDigitalTextview) itemView.findViewById(R.id.tv_fpps_front);
            tv_fpps_middle = (CustomDigitalTextview) itemView.findViewById(R.id.tv_fpps_middle);
            tv_fpps_rear = (CustomDigitalTextview) itemView.findViewById(R.id.tv_fpps_rear);

            tv_next_difficulty = (CustomDigitalTextview) itemView.findViewById(R.id.tv_next_difficulty);
            tv_next_time = (CustomDigitalTextview) itemView.findViewById(R.id.tv_next_time);

            tv_halved_time = (CustomDigitalTextview) itemView.findViewById(R.id.tv_halved_time);
            tv_halved_remaining = (CustomDigitalTextview) itemView.findViewById(R.id.tv_halved_remaining);

            tv_unconfirmed_transaction = (CustomDigitalTextview) itemView.findViewById(R.id.tv_unconfirmed_transaction);
            tv_transaction_rate = (CustomDigitalTextview) itemView.findViewById(R.id.tv_transaction_rate);
            tv_two_weeks_count = (CustomDigitalTextview) itemView.findViewById(R.id.tv_two_weeks_count);
        }
    }
}
