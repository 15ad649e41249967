/*
 * Adapts a list of coin turnover beans to RecyclerView rows, with optional header and footer
 * placeholder rows. The counts of those rows decide each position's view type. update swaps in a
 * new list and rebinds every row. Binding fills a row from its bean: the "market_price_type"
 * preference picks CNY or USD as the main price. The bean's status, together with the
 * "market_color_type" preference, colors that price. Tapping a row that has a slug opens the chart
 * screen when its kline is enabled, and otherwise shows a toast.
 */
package com.quarefen.app.view.quotes.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.TurnoverListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.List;

public class TurnoverListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    private Context context;
    private List<TurnoverListBean> turnoverListBeanList;
    /**
     * Nothing in this class changes mHeaderCount, so it stays 0 and no position is ever treated as
     * a header.
     */
    private int mHeaderCount = 0;//头部View个数
    /**
     * Footer rows come after all data rows. setmBottomCount is the only way to change this count.
     */
    private int mBottomCount = 0;//底部View个数

    public TurnoverListAdapter(Context context) {
        this.context = context;
    }

    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * With 10 beans, 0 headers and 1 footer, position 10 is the footer and positions 0 to 9 are
     * content.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    public int getContentItemCount() {
        // A null list counts as empty, so the item count and view types work before the first
        // update call.
        return turnoverListBeanList == null ? 0 : turnoverListBeanList.size();
    }

    /**
     * This repeats the two checks above inline. Example: 0 headers, 3 beans and 1 footer make
     * positions 0 to 2 content and position 3 bottom.
     */
    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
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

    public void update(List<TurnoverListBean> turnoverListBeanList) {
        // The caller's list reference is kept as is, so later changes the caller makes to it show
        // up on the next bind.
        this.turnoverListBeanList = turnoverListBeanList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each view type inflates its own layout. A type outside the three constants falls through
        // and returns null.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_market_base, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header and footer rows keep their inflated layout and take no data.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Position is used directly as the list index. This matches the data only while no
            // header rows come before it, and mHeaderCount stays 0.
            final TurnoverListBean turnoverListBean = turnoverListBeanList.get(position);
            int status = turnoverListBean.getStatus();//0 持平 1上涨 2下跌
            viewHolder.tvCoinName.setText(turnoverListBean.getSymbol());
            viewHolder.tv_cn_name.setText(turnoverListBean.getName_cn());
            viewHolder.tv_supply.setText("量" + turnoverListBean.getVol_format().getData() + turnoverListBean.getVol_format().getUnit());
            // When the preference is 0 (the default), CNY is the main price and USD goes on the
            // secondary line after "$". Any other value swaps them, with "￥" in front of the CNY
            // value.
            if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
                viewHolder.tvTopPrice.setText(turnoverListBean.getPrice_cny_format().getData());
                viewHolder.tvTopPriceUnit.setText(turnoverListBean.getPrice_cny_format().getUnit());
                viewHolder.tvTurnover.setText(turnoverListBean.getVol_24h_cny_format().getData() + turnoverListBean.getVol_24h_cny_format().getUnit());
                viewHolder.tv_turnOver_base.setText("$" + turnoverListBean.getPrice_usd_format().getData() + turnoverListBean.getPrice_usd_format().getUnit());
            } else {
                viewHolder.tvTopPrice.setText(turnoverListBean.getPrice_usd_format().getData());
                viewHolder.tvTopPriceUnit.setText(turnoverListBean.getPrice_usd_format().getUnit());
                viewHolder.tvTurnover.setText(turnoverListBean.getVol_24h_usd_format().getData() + turnoverListBean.getVol_24h_usd_format().getUnit());
                viewHolder.tv_turnOver_base.setText("￥" + turnoverListBean.getPrice_cny_format().getData() + turnoverListBean.getPrice_cny_format().getUnit());
            }
            // Only the price and its unit change color. A status outside 0 to 2 leaves whatever
            // color the recycled view last had.
            switch (status) {
                case 0:
                    viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_18181B));
                    viewHolder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_18181B));
                    break;
                case 1:
                    // A color type of 0 (the default) shows a rise in red and a fall in green. Any
                    // other value reverses these, as the status 2 branch below does.
                    if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                        viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        viewHolder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    } else {
                        viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        viewHolder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    }

                    break;
                case 2:
                    if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                        viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        viewHolder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    } else {
                        viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        viewHolder.tvTopPriceUnit.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    }

                    break;
            }
            // A new listener is set on every bind so that it captures this row's bean, not the
            // bean of a row the view was recycled from.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty slug makes the tap do nothing at all.
                    if (!TextUtils.isEmpty(turnoverListBean.getSlug())) {
                        if (turnoverListBean.isKline_enabled()) {
                            Intent in1 = new Intent(context, ChartCoinActivity.class);
                            // The slug is passed to ChartCoinActivity under the key "slugs".
                            in1.putExtra("slugs", turnoverListBean.getSlug());
                            context.startActivity(in1);
                        } else {
                            ToastUtils.showToast(context, "行情信息正在赶来的路上");
                        }
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Total rows are header rows, then data rows, then footer rows, in that order.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * The fields are package-private because the generated binding class assigns them directly
     * when ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCoinName;
        TextView tvTurnover;
        TextView tvTopPrice;
        TextView tvTopPriceUnit;
        TextView tv_cn_name;
        CustomDigitalTextview tv_supply;
        CustomDigitalTextview tv_turnOver_base;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A plain holder for the header layout. It has no fields because binding leaves header rows
     * untouched.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * A plain holder for the footer layout, which binding also leaves untouched.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View view) {
            super(view);
        }
    }
}
