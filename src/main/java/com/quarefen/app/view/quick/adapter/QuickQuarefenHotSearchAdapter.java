/*
 * Feeds a RecyclerView with a coin ranking made of optional header rows, one row per
 * QuickRankingListBean, and then optional bottom rows. Each content row shows the rank, the
 * symbol, the price and the 24-hour change as a percentage. The price is shown in USD or CNY
 * depending on the stored market_price_type setting, and the header caption follows the same
 * setting. The stored market_color_type setting decides whether a rise is red and a fall green, or
 * the reverse. Both settings are read through SharedPreferencesUtil on every bind, so a changed
 * setting appears once rows are bound again.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.quick.QuickRankingListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class QuickQuarefenHotSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Replaced wholesale by updateList and may become null, which getContentItemCount treats as an
     * empty list.
     */
    private List<QuickRankingListBean> quickRankingListBeans;
    /**
     * Rows before the data; content binding shifts positions by one only when this is exactly 1.
     */
    private int mHeaderCount = 0;
    /**
     * Rows after the data; they add to the count and take the bottom type but have nothing bound.
     */
    private int mBottomCount = 0;

    public void setmHeaderCount(int mHeaderCount) {
        this.mHeaderCount = mHeaderCount;
    }

    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // Example: 1 header and 20 beans make positions 21 and above bottom rows.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public static final int ITEM_TYPE_HEADER = 0; //头部view
    public static final int ITEM_TYPE_CONTENT = 1; //内容
    public static final int ITEM_TYPE_BOTTOM = 2; //底部view

    public QuickQuarefenHotSearchAdapter(Context context) {
        this.mContext = context;
        this.quickRankingListBeans = new ArrayList<>();
    }

    public int getContentItemCount() {
        return quickRankingListBeans == null ? 0 : quickRankingListBeans.size();
    }

    /**
     * Keeps the caller's list itself and redraws all rows, including the header, whose currency
     * caption is re-read while binding.
     */
    public void updateList(List<QuickRankingListBean> list) {
        this.quickRankingListBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // With both counts 0, every position is content; with 1 header, 5 beans and 1 bottom,
        // positions 0 to 6 get types 0, 1, 1, 1, 1, 1, 2.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_hot_search_head, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ITEM_TYPE_CONTENT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_quick_quarefen_hot_search, parent, false);
            return new ViewHolder(view);
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_recycleview_bottom, parent, false);
            return new BottomViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // A stored market_price_type of 0, which is also the default when nothing is stored,
            // selects the USD caption; any other value selects the CNY caption.
            String marketPriceType = SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0 ?
                    "当前价格(USD)" : "当前价格(CNY)";
            headerViewHolder.tv_head_center.setText(marketPriceType);
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // With one header the first bean sits at position 1, so position 1 maps to index 0;
            // any other header count leaves positions unshifted.
            int index = mHeaderCount == 1 ? position - 1 : position;
            QuickRankingListBean quickRankingListBean = quickRankingListBeans.get(index);
            // Index 0 shows "01" and indices 1 and 2 take their own colors. Indices 3 to 8 are
            // padded in the neutral color. From index 9 the plain rank is shown, so index 9 shows
            // "10".
            if (index < 9) {
                viewHolder.tv_index.setText("0" + (index + 1));
                switch (index){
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
                viewHolder.tv_index.setText(String.valueOf(index + 1));
                viewHolder.tv_index.setTextColor(mContext.getResources().getColor(R.color.color_index));
            }
            viewHolder.tv_coin_name.setText(quickRankingListBean.getSymbol());

            // The change is a fraction: -0.0512 times 100 formats as -5.12, because the pattern
            // fixes two decimals and DecimalFormat writes the minus sign itself. Each branch below
            // sets both the text and the color of the change and price views, so a recycled row
            // keeps nothing from its previous bean.
            float change = quickRankingListBean.getChange_24h();
            DecimalFormat dr = new DecimalFormat("######0.00");
            String change_24h = dr.format(change * 100);
            // An exact zero shows a dash in the neutral color. The price text also takes the
            // neutral color in this branch.
            if (change == 0) {
                viewHolder.tv_coin_change.setText("—");
                viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_index));
                viewHolder.tv_coin_data.setTextColor(mContext.getResources().getColor(R.color.color_index));
                //是要USD还是CNY
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0) {
                    viewHolder.tv_coin_data.setText(quickRankingListBean.getPrice_usd_format().getData() + quickRankingListBean.getPrice_usd_format().getUnit());
                } else {
                    viewHolder.tv_coin_data.setText(quickRankingListBean.getPrice_cny_format().getData() + quickRankingListBean.getPrice_cny_format().getUnit());

                }
            } else if (change > 0) {
                // A market_color_type of 0, the default, shows rises in red; any other value shows
                // them in green. In every non-zero case the price text takes the same color as the
                // change text.
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    // A plus sign is added by hand because the format only writes a sign for
                    // negatives; 0.025 shows as +2.50%.
                    viewHolder.tv_coin_change.setText("+" + change_24h + "%");
                    viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    //是要USD还是CNY
                    if (SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0) {
                        viewHolder.tv_coin_data.setText(quickRankingListBean.getPrice_usd_format().getData() + quickRankingListBean.getPrice_usd_format().getUnit());
                    } else {
                        viewHolder.tv_coin_data.setText(quickRankingListBean.getPrice_cny_format().getData() + quickRankingListBean.getPrice_cny_format().getUnit());
                    }
                    viewHolder.tv_coin_data.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                } else {
                    viewHolder.tv_coin_change.setText("+" + change_24h + "%");
                    viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    //是要USD还是CNY
                    if (SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0) {
                        viewHolder.tv_coin_data.setText(quickRankingListBean.getPrice_usd_format().getData() + quickRankingListBean.getPrice_usd_format().getUnit());
                    } else {
                        viewHolder.tv_coin_data.setText(quickRankingListBean.getPrice_cny_format().getData() + quickRankingListBean.getPrice_cny_format().getUnit());
                    }
                    viewHolder.tv_coin_data.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));

                }
            } else if (change < 0) {
                // A fall is green under the default color setting and red otherwise, mirroring the
                // rise branch. No prefix is added because the formatted value already starts with
                // a minus sign, so -0.03 shows as -3.00%.
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    viewHolder.tv_coin_change.setText(change_24h + "%");
                    viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    //是要USD还是CNY
                    if (SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0) {
                        viewHolder.tv_coin_data.setText(quickRankingListBean.getPrice_usd_format().getData() + quickRankingListBean.getPrice_usd_format().getUnit());
                    } else {
                        viewHolder.tv_coin_data.setText(quickRankingListBean.getPrice_cny_format().getData() + quickRankingListBean.getPrice_cny_format().getUnit());
                    }
                    viewHolder.tv_coin_data.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));

                } else {
                    viewHolder.tv_coin_change.setText(change_24h + "%");
                    viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    //是要USD还是CNY
                    if (SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0) {
                        viewHolder.tv_coin_data.setText(quickRankingListBean.getPrice_usd_format().getData() + quickRankingListBean.getPrice_usd_format().getUnit());
                    } else {
                        viewHolder.tv_coin_data.setText(quickRankingListBean.getPrice_cny_format().getData() + quickRankingListBean.getPrice_cny_format().getUnit());
                    }
                    viewHolder.tv_coin_data.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 1 header, 20 beans and 1 bottom row give 22 positions.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * Content row from item_quick_quarefen_hot_search. The other adapter in this package reuses the
     * same view ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_coin_name;
        CustomDigitalTextview tv_coin_change;
        CustomDigitalTextview tv_index;
        CustomDigitalTextview tv_coin_data;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_coin_name = itemView.findViewById(R.id.tv_coin_name);
            tv_coin_change = itemView.findViewById(R.id.tv_coin_change);
            tv_index = itemView.findViewById(R.id.tv_index);
            tv_coin_data = itemView.findViewById(R.id.tv_coin_data);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the USD or CNY price caption written in onBindViewHolder.
         */
        TextView tv_head_center;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tv_head_center = itemView.findViewById(R.id.tv_head_center);
        }
    }

    /**
     * Footer row from view_recycleview_bottom; nothing is bound into it.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
