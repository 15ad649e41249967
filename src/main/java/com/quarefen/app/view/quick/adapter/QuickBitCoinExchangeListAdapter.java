/*
 * Feeds a RecyclerView with an optional block of header rows, then one row per entry of a list of
 * string lists, then an optional block of footer rows. Callers set the header and footer counts
 * through the setters and pass rows in through updateList. getItemViewType, onCreateViewHolder and
 * onBindViewHolder then route each adapter position to one of three holder types. Content rows
 * read their fields by fixed index from each string list and show a two-digit rank, with distinct
 * colors for the top three.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class QuickBitCoinExchangeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * Positions 0 to mHeaderCount-1 are header rows. The setters do not notify the RecyclerView,
     * so a new count takes effect only at the next notify, such as the one in updateList.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数

    private Context mContext;
    private List<ArrayList<String>> quickRankingListBeans;

    public QuickBitCoinExchangeListAdapter(Context mContext) {
        this.mContext = mContext;
        quickRankingListBeans = new ArrayList<>();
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
        // The footer block starts right after the headers and the content. With one header, three
        // items and a footer, only position 4 is a footer.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public int getContentItemCount() {
        // A null list passed to updateList counts as zero items, so only headers and footers are
        // shown.
        return quickRankingListBeans == null ? 0 : quickRankingListBeans.size();
    }

    public void updateList(List<ArrayList<String>> quickRankingListBeans) {
        // The list is kept by reference, so later changes the caller makes to it reach the adapter
        // only after another notify call.
        this.quickRankingListBeans = quickRankingListBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with one header, five rows and one footer: getItemCount is 7, position 0 is the
        // header, 1 to 5 are content and 6 is the footer. The header test runs first, so it wins
        // over the footer test.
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
            View headView = LayoutInflater.from(mContext).inflate(R.layout.view_btc_exchange_head, parent, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(headView);
            return headerViewHolder;
        } else if (viewType == ITEM_TYPE_CONTENT) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_quick_btc_exchange, parent, false);
            ViewHolder viewHolder = new ViewHolder(item);
            return viewHolder;
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_recycleview_bottom, parent, false);
            BottomViewHolder bottomViewHolder = new BottomViewHolder(view);
            return bottomViewHolder;
        }
        // getItemViewType yields only the three types above, so this adapter's own positions never
        // reach this null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            //头部
            HeaderViewHolder mHolder = (HeaderViewHolder) holder;
            mHolder.tv_head_center.setText("成交量(BTC)");
            mHolder.tv_head_right.setText("市值占比");
        } else if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            // Adapter positions include the header. The shift back to a list index is applied only
            // when exactly one header is set.
            if (mHeaderCount == 1) {
                position = position - 1;
            }
            ArrayList<String> bean = quickRankingListBeans.get(position);
            // Ranks below ten get a leading zero: position 0 shows 01, position 8 shows 09, and
            // position 9 shows 10. Every branch sets a color, so a recycled holder never keeps the
            // rank color of a previous row.
            if (position < 9) {
                mHolder.tv_index.setText("0" + (position + 1));
                switch (position) {
                    case 0:
                        mHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_E44D66));
                        break;
                    case 1:
                        mHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_FF6A5A));
                        break;
                    case 2:
                        mHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_FFBB22));
                        break;
                    default:
                        mHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_index));
                        break;
                }
            } else {
                mHolder.tv_index.setText((position + 1) + "");
                mHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_index));
            }
            // Each row list needs at least four entries: index 3 is the name, index 1 the data
            // value, and index 2 the change shown with a percent sign. Index 0 is not read here,
            // and a shorter list throws IndexOutOfBoundsException.
            mHolder.tv_coin_name.setText(bean.get(3));
            mHolder.tv_coin_data.setText(bean.get(1));
            mHolder.tv_coin_change.setText(bean.get(2) + "%");
            //Color.black
            mHolder.tv_coin_data.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            mHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        } else if (holder instanceof BottomViewHolder) {
            //底部
        }
    }

    @Override
    public int getItemCount() {
        return mHeaderCount +
                getContentItemCount() + mBottomCount;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_head_center;
        TextView tv_head_right;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tv_head_center = (TextView) itemView.findViewById(R.id.tv_head_center);
            tv_head_right = (TextView) itemView.findViewById(R.id.tv_head_right);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_coin_name;
        CustomDigitalTextview tv_coin_change, tv_index, tv_coin_data;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_coin_name = (TextView) itemView.findViewById(R.id.tv_coin_name);
            tv_coin_change = (CustomDigitalTextview) itemView.findViewById(R.id.tv_coin_change);
            tv_index = (CustomDigitalTextview) itemView.findViewById(R.id.tv_index);
            tv_coin_data = (CustomDigitalTextview) itemView.findViewById(R.id.tv_coin_data);
        }
    }
}
