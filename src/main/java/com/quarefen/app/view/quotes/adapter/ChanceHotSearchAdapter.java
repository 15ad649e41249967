/*
 * Lists hot-search coins in a RecyclerView. Each row shows a two-digit rank, a badge background
 * for the top three, a rank-movement arrow and count, the coin names, a price in CNY or USD, a
 * percentage change and a heat rating. Tapping a row opens the chart screen. Positions fall into
 * header, content and footer by mHeaderCount and mBottomCount. update swaps in the whole list and
 * redraws every row. Two stored preferences drive each bind: market_price_type picks the currency,
 * and market_color_type picks the colours. When market_color_type is 0, rising values are red and
 * falling ones green; any other value swaps them.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.HotSearchBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.RatingBarChance;

import java.text.DecimalFormat;
import java.util.List;

public class ChanceHotSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * Nothing in this class changes this count, so it stays 0 and isHeaderView and the header
     * branch of getItemViewType never match.
     */
    private int mHeaderCount = 0;
    /**
     * Number of footer rows after the content rows, set through setmBottomCount.
     */
    private int mBottomCount = 0;

    private Context context;
    /**
     * Null until update is first called; getContentItemCount reports 0 for null, so an empty
     * adapter is drawn without error.
     */
    private List<HotSearchBean> hotSearchBeans;

    public ChanceHotSearchAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the count and does not notify the RecyclerView, so the footer shows up on the
     * next refresh.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // With 10 items, no header and a footer count of 1, position 10 is the footer and
        // positions 0 to 9 are content.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public int getContentItemCount() {
        return hotSearchBeans == null ? 0 : hotSearchBeans.size();
    }

    /**
     * Keeps the caller's list as given and redraws every row, with no per-item change animation.
     */
    public void update(List<HotSearchBean> hotSearchBeans) {
        this.hotSearchBeans = hotSearchBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Same tests as isHeaderView and isBottomView; any position that is neither header nor
        // footer is content.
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
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chance_hot_search_view, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        } else {
            // Unreached in practice, because getItemViewType only returns the three types above.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            final ViewHolder itemHolder = (ViewHolder) holder;

            // The position indexes the list without a header offset, which lines up with the data
            // only while mHeaderCount is 0.
            final HotSearchBean hotSearchBean = hotSearchBeans.get(position);

            // Status is read here but used further down to colour the price text.
            int itemAndroidViewStatus = hotSearchBean.getStatus();

            // Pads single digits: position 0 shows "01", position 8 shows "09", and position 9
            // shows "10".
            if (position < 9) {
                itemHolder.tvItemIndex.setText("0" + (position + 1));
            } else {
                itemHolder.tvItemIndex.setText(String.valueOf((position + 1)));
            }

            // The first three rows get their own badge shapes and every later row shares the
            // normal one. Each branch sets a background, so a recycled holder never keeps an old
            // badge.
            if (position == 0) {
                itemHolder.tvItemIndex.setBackground(context.getResources().getDrawable(R.drawable.shape_coin_index_back_first));
            } else if (position == 1) {
                itemHolder.tvItemIndex.setBackground(context.getResources().getDrawable(R.drawable.shape_coin_index_back_second));
            } else if (position == 2) {
                itemHolder.tvItemIndex.setBackground(context.getResources().getDrawable(R.drawable.shape_coin_index_back_third));
            } else {
                itemHolder.tvItemIndex.setBackground(context.getResources().getDrawable(R.drawable.shape_coin_index_back_normal));
            }

            // The rank value is shown as its size with an arrow. 0 shows a dash and no icon. A
            // negative value shows an up icon, and a positive value shows a down icon. For
            // example, -3 shows "3" with the up arrow.
            int change = hotSearchBean.getRank();
            if (change == 0) {
                itemHolder.tv_index_change.setText("—");
                itemHolder.tv_index_change.setTextColor(context.getResources().getColor(R.color.color_index));
                // Clears any arrow left by an earlier binding of this recycled holder.
                itemHolder.tv_index_change.setCompoundDrawables(null, null, null, null);
            } else if (change < 0) {
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icom_red_up);
                    // setCompoundDrawables draws at the drawable's own bounds, so without
                    // setBounds the icon would have zero size and not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    itemHolder.tv_index_change.setCompoundDrawables(drawable, null, null, null);

                    itemHolder.tv_index_change.setText(String.valueOf(Math.abs(change)));
                    itemHolder.tv_index_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_green_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    itemHolder.tv_index_change.setCompoundDrawables(drawable, null, null, null);

                    itemHolder.tv_index_change.setText(String.valueOf(Math.abs(change)));
                    itemHolder.tv_index_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                }
            } else if (change > 0) {
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_green_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    itemHolder.tv_index_change.setCompoundDrawables(drawable, null, null, null);

                    itemHolder.tv_index_change.setText(String.valueOf(Math.abs(change)));
                    itemHolder.tv_index_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_red_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    itemHolder.tv_index_change.setCompoundDrawables(drawable, null, null, null);

                    itemHolder.tv_index_change.setText(String.valueOf(Math.abs(change)));
                    itemHolder.tv_index_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                }
            }

            itemHolder.tvHotSearchCoinName.setText(hotSearchBean.getSymbol());

            // Falls back from the Chinese name to the English name, and hides the view when both
            // are empty. Visibility is set in every branch because holders are reused.
            if (TextUtils.isEmpty(hotSearchBean.getName_cn())) {
                if (TextUtils.isEmpty(hotSearchBean.getName_en())) {
                    itemHolder.tvHotSearchCoinCNName.setVisibility(View.GONE);
                } else {
                    itemHolder.tvHotSearchCoinCNName.setVisibility(View.VISIBLE);
                    itemHolder.tvHotSearchCoinCNName.setText(hotSearchBean.getName_en());
                }
            } else {
                itemHolder.tvHotSearchCoinCNName.setVisibility(View.VISIBLE);
                itemHolder.tvHotSearchCoinCNName.setText(hotSearchBean.getName_cn());
            }

            // Preference value 0 selects the CNY-formatted price; any other value selects USD. The
            // shown text is the formatted number followed by its unit string.
            if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
                itemHolder.tvHotSearchCoinMarketPrice.setText(hotSearchBean.getPrice_cny_format().getData()
                        + hotSearchBean.getPrice_cny_format().getUnit());
            } else {
                itemHolder.tvHotSearchCoinMarketPrice.setText(hotSearchBean.getPrice_usd_format().getData()
                        + hotSearchBean.getPrice_usd_format().getUnit());
            }

            String in = hotSearchBean.getChange();
            // Float.valueOf throws on a null or non-numeric change string, which would abort
            // binding this row.
            float data = Float.valueOf(in);
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            // The change is a fraction turned into a percentage with exactly two decimals and at
            // least one integer digit. For example, "0.0523" becomes "5.23", and "-0.1" becomes
            // "-10.00".
            String out = decimalFormat.format(data * 100);

            BaseUtils.textDegreeLib(context, itemHolder.tvHotSearchCoinPrice, out);

            // status: 0 flat, 1 rise, 2 fall
            if (itemAndroidViewStatus == 0) {
                // Only statuses 0, 1 and 2 set a colour. Any other status leaves the colour from
                // this holder's previous binding.
                itemHolder.tvHotSearchCoinMarketPrice.setTextColor(context.getResources().getColor(R.color.color_18181B));
            } else if (itemAndroidViewStatus == 1) {
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    itemHolder.tvHotSearchCoinMarketPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                } else {
                    itemHolder.tvHotSearchCoinMarketPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                }
            } else if (itemAndroidViewStatus == 2) {
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    itemHolder.tvHotSearchCoinMarketPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                } else {
                    itemHolder.tvHotSearchCoinMarketPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                }
            }

            // Heat value goes straight to the star widget.
            itemHolder.rtHotTag.setStar(hotSearchBean.getHeat());

            // A new listener is set on each bind, so a reused row always opens the bean it
            // currently shows.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty slug makes the tap do nothing. A slug with kline disabled shows a
                    // toast instead of opening the chart.
                    if (!TextUtils.isEmpty(hotSearchBean.getSlug())) {
                        if (hotSearchBean.isKline_enabled()) {
                            Intent intent = new Intent(context, ChartCoinActivity.class);
                            intent.putExtra("slugs", hotSearchBean.getSlug());
                            context.startActivity(intent);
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
        // Total rows: content plus header plus footer counts.
        return getContentItemCount() + mHeaderCount + mBottomCount;
    }

    /**
     * Its fields are filled by the matching _ViewBinding class during ButterKnife.bind in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CustomDigitalTextview tvItemIndex;

        CustomDigitalTextview tv_index_change;

        TextView tvHotSearchCoinName;

        TextView tvHotSearchCoinCNName;

        TextView tvHotSearchCoinMarketPrice;

        TextView tvHotSearchCoinPrice;

        RatingBarChance rtHotTag;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the header layout; onBindViewHolder puts no data into it.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Holds the footer layout; onBindViewHolder puts no data into it.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View view) {
            super(view);
        }

    }


}
