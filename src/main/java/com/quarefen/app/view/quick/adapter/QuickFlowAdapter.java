/*
 * Ranks coins by 24-hour net inflow or outflow in a RecyclerView with optional header and footer
 * slots, placed around the content the same way as in the computing-power adapter. The type given
 * to the constructor sets the header's right-hand label and the colour of each row's amount.
 * Content rows show a rank number, symbol, market value with unit and flow amount with unit. The
 * amount colour follows the "market_color_type" preference, and the setters for header and footer
 * counts do not notify, so they belong before the first layout.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.quick.QuickFlowListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class QuickFlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * Values accepted for type. Any other value leaves the header's right label and the amount
     * colour as inflated or as left by a recycled row.
     */
    private static final int TYPE_INFLOW = 1;
    private static final int TYPE_OUTFLOW = 2;

    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数

    private Context mContext;

    private List<QuickFlowListBean> quickFlowListBeans;
    private int type;

    public QuickFlowAdapter(Context context, int type) {
        this.mContext = context;
        this.quickFlowListBeans = new ArrayList<>();
        this.type = type;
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
        // Same test as the header branch of getItemViewType: with one header only position 0 is a
        // header.
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 判断当前item是否是FooterView
     */
    public boolean isBottomView(int position) {
        // With 1 header, 20 beans and 1 footer, position 21 is the footer; a zero footer count
        // never matches.
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    /**
     * 获取内容个数
     */
    public int getContentItemCount() {
        // A null list counts as zero content rows.
        return quickFlowListBeans == null ? 0 : quickFlowListBeans.size();
    }

    /**
     * Stores the reference without copying and refreshes every position.
     */
    public void updateList(List<QuickFlowListBean> quickFlowListBeans) {
        this.quickFlowListBeans = quickFlowListBeans;
        notifyDataSetChanged();
    }

    //根据当前样式的position返回一个常量
    @Override
    public int getItemViewType(int position) {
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
            return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_24hour_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_quick_24hour, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            //头部View
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The header labels read market value in yuan in the centre and net inflow or net
            // outflow in yuan on the right, depending on type.
            headerViewHolder.tv_head_center.setText("市值(￥)");
            if(type == TYPE_INFLOW) {
                headerViewHolder.tv_head_right.setText("净流入量(￥)");
            } else if(type == TYPE_OUTFLOW) {
                headerViewHolder.tv_head_right.setText("净流出量(￥)");
            }

        } else if (holder instanceof ViewHolder) {
            //内容View
            ViewHolder viewHolder = (ViewHolder) holder;

            int index = position;
            // The shift happens only when mHeaderCount is exactly 1; position 1 then reads list
            // entry 0.
            if(mHeaderCount == 1) {
                index = position - 1;
            }
            QuickFlowListBean quickFlowListBean = quickFlowListBeans.get(index);

            // 前九名补零显示，前三名使用醒目颜色
            if(index < 9) {
                // Index 0 shows "01" and index 8 shows "09". The switch then colours ranks one to
                // three and gives the rest the plain index colour.
                viewHolder.tv_index.setText("0" + (index + 1));
                switch (index) {
                    case 0:
                        viewHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_E44D66));
                        break;
                    case 1:
                        viewHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_FF6A5A));
                        break;
                    case 2:
                        viewHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_FFBB22));
                        break;
                    default:
                        viewHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_index));
                        break;
                }
            } else {
                // From index 9 on no zero is added, so the tenth entry shows "10".
                viewHolder.tv_index.setText((index + 1) + "");
                viewHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_index));
            }
            viewHolder.tv_coin_name.setText(quickFlowListBean.getSymbol());
            // The market value is joined directly with its unit, and its colour is reset to black
            // on every bind.
            viewHolder.tv_coin_data.setText(quickFlowListBean.getMarket() + quickFlowListBean.getMarket_unit());
            viewHolder.tv_coin_data.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            viewHolder.tv_coin_change.setText(quickFlowListBean.getPrice() + quickFlowListBean.getPrice_unit());
            // For inflow, preference 0 gives red and any other value green; outflow uses the
            // opposite pair.
            if(type == TYPE_INFLOW) {
                if(SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                } else {
                    viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                }
            } else if(type == TYPE_OUTFLOW) {
                if(SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                } else {
                    viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                }
            }

        } else if (holder instanceof BottomViewHolder) {
            //底部View
        }
    }

    @Override
    public int getItemCount() {
        // Headers plus content plus footers; for example 1 + 20 + 1 = 22 positions.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * Holds the two header labels that are rewritten on each header bind.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_head_center;
        TextView tv_head_right;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tv_head_center = (TextView) itemView.findViewById(R.id.tv_head_center);
            tv_head_right = (TextView) itemView.findViewById(R.id.tv_head_right);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CustomDigitalTextview tv_index;
        TextView tv_coin_name;
        CustomDigitalTextview tv_coin_data;
        CustomDigitalTextview tv_coin_change;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_coin_name = (TextView) itemView.findViewById(R.id.tv_coin_name);
            tv_coin_change = (CustomDigitalTextview) itemView.findViewById(R.id.tv_coin_change);
            tv_index = (CustomDigitalTextview) itemView.findViewById(R.id.tv_index);
            tv_coin_data = (CustomDigitalTextview) itemView.findViewById(R.id.tv_coin_data);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
