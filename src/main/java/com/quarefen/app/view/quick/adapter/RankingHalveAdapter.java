/*
 * Builds a ranking list as a run of header rows, then one row per QuickRankingListBean, then
 * footer rows. Positions from 0 to mHeaderCount - 1 are headers, the next getContentItemCount()
 * positions are coins, and the rest are footers. update replaces the list and redraws. The header
 * counts come from setters that do not notify, so a change shows only on the next redraw. The
 * saved "market_price_type" setting picks CNY or USD as the main price, and "market_color_type"
 * picks the rise and fall colours.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quick.QuickRankingListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.List;

public class RankingHalveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<QuickRankingListBean> marketVauleListBeans;
    /**
     * Both counts default to 0, so the adapter shows only coin rows until the setters are called.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数
    public static final int ITEM_TYPE_HEADER = 0;//头部View
    public static final int ITEM_TYPE_CONTENT = 1;//内容项
    public static final int ITEM_TYPE_BOTTOM = 2;//底部View

    public RankingHalveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not call notifyDataSetChanged. Set counts before update, or redraw afterwards.
     */
    public void setmHeaderCount(int mHeaderCount) {
        this.mHeaderCount = mHeaderCount;
    }

    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * Footers begin after all headers and coins. With 1 header, 20 coins and 1 footer, position 21
     * is the footer and getItemCount returns 22.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * A null list counts as empty, so the counts work before the first update.
     */
    public int getContentItemCount() {
        return marketVauleListBeans == null ? 0 : marketVauleListBeans.size();
    }

    /**
     * Uses the same rules as isHeaderView and isBottomView. With 1 header, 3 coins and 1 footer,
     * position 0 is a header, positions 1 to 3 are content and position 4 is the footer.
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

    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * Keeps the caller's list reference. With null, only header and footer rows remain.
     */
    public void update(List<QuickRankingListBean> list) {
        this.marketVauleListBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the three known types create a holder, and getItemViewType returns nothing else.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_quick_ranking_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_halve_rinking, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            holder = new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's class, which onCreateViewHolder keeps in step with the
        // view type.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Setting 0, the default, labels the column CNY. Any other value labels it USD.
            int priceType = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);
            if (priceType == 0) {
                headerViewHolder.tv_title_new_price.setText("价格(CNY)");
            } else {
                headerViewHolder.tv_title_new_price.setText("价格(USD)");
            }
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The content index is position - mHeaderCount, so header rows are skipped.
            QuickRankingListBean listBean = marketVauleListBeans.get(position - mHeaderCount);

            // The symbol goes in tvCoinName and the Chinese name in tvTurnover.
            viewHolder.tvCoinName.setText(listBean.getSymbol());
            viewHolder.tvTurnover.setText(listBean.getName_cn());

            int priceType = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);
            // The chosen currency goes in the top price and the other currency below it. The CNY
            // format is checked for null and its price line cleared when missing; the USD format
            // is not checked. A null unit on the top price falls back to "万".
            if (priceType == 0) {
                if (listBean.getPrice_cny_format() != null) {
                    viewHolder.tvTopPrice.setText(listBean.getPrice_cny_format().getData());
                    viewHolder.tvTopPriceUnit.setText(listBean.getPrice_cny_format().getUnit() != null ? listBean.getPrice_cny_format().getUnit() : "万");
                } else {
                    viewHolder.tvTopPrice.setText("");
                    viewHolder.tvTopPriceUnit.setText("");
                }
                viewHolder.tvBottomPirce.setText("$" + listBean.getPrice_usd_format().getData() + listBean.getPrice_usd_format().getUnit());
            } else {
                viewHolder.tvTopPrice.setText(listBean.getPrice_usd_format().getData());
                viewHolder.tvTopPriceUnit.setText(listBean.getPrice_usd_format().getUnit() != null ? listBean.getPrice_usd_format().getUnit() : "万");
                if (listBean.getPrice_cny_format() != null) {
                    viewHolder.tvBottomPirce.setText("¥" + listBean.getPrice_cny_format().getData() + listBean.getPrice_cny_format().getUnit());
                } else {
                    viewHolder.tvBottomPirce.setText("");
                }
            }

            // The raw fraction goes to ChangeView. Only the top price's colour is decided here.
            float change_1h = listBean.getChange_24h();
            viewHolder.tvChange.setData(change_1h, "");
            // An exact zero uses the neutral colour. Otherwise setting 0 makes rises red and falls
            // green, and any other setting swaps them.
            if (change_1h == 0) {
                viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_18181B));
            } else if (change_1h > 0) {
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                } else {
                    viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                }
            } else {
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                } else {
                    viewHolder.tvTopPrice.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                }
            }
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    /**
     * ButterKnife.bind fills tv_title_new_price, and the binding throws if the header layout lacks
     * it.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title_new_price;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the footer layout, which has no views to fill.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
        }
    }

    /**
     * ButterKnife.bind fills the seven view fields from the row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCoinName;               //币名字
        CustomDigitalTextview tvTurnover;
        CustomDigitalTextview tvTopPrice;
        TextView tvTopPriceUnit;
        CustomDigitalTextview tvBottomPirce;
        ChangeView tvChange;           //涨跌幅
        TextView tvCnName;                 //中文名

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
