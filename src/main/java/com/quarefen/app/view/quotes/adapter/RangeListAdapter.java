/*
 * Feeds a RecyclerView of trading pairs. Each row shows the symbols, the exchange, the price, a
 * converted price and the 24-hour change, and tapping a row opens the chart screen for that pair.
 * Positions run as optional header rows, then one row per bean, then optional bottom rows.
 * getItemViewType picks the section, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only content rows. On every bind, two shared preference values choose the
 * currency of the converted price and whether red or green marks a rise.
 */
package com.quarefen.app.view.quotes.adapter;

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
import com.quarefen.app.model.quotes.ExchangeMainPairListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RangeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty and is replaced wholesale by update. A null list is tolerated by
     * getContentItemCount.
     */
    private List<ExchangeMainPairListBean> rangeListBeans;
    private int type;

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * Private and never reassigned, so no header row appears and content positions equal list
     * indices.
     */
    private int mHeaderCount = 0;
    /**
     * Number of footer rows after the content. The setter itself triggers no refresh.
     */
    private int mBottomCount = 0;

    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position){
        return mHeaderCount != 0 && position < mHeaderCount ;
    }

    public boolean isBottomView(int position){
        // Example: with one bottom row and five beans, positions 0 to 4 are content and position 5
        // is the bottom row.
        return mBottomCount != 0  && position >= (mHeaderCount+ getContentItemCount());
    }

    public int getContentItemCount(){
        return rangeListBeans == null?0:rangeListBeans.size();
    }

    public RangeListAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        rangeListBeans = new ArrayList<>();
    }

    /**
     * Stores the given reference rather than a copy, then redraws every row.
     */
    public void update(List<ExchangeMainPairListBean> rangeListBeans) {
        this.rangeListBeans = rangeListBeans;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Applies the same tests as isHeaderView and isBottomView. The header check runs first,
        // then the bottom check, and anything else is content.
        int contentItemCount = getContentItemCount();

        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        }

        if (mBottomCount != 0 && position >= mHeaderCount + contentItemCount) {
            //底部reycleview
            return ITEM_TYPE_BOTTOM;
        }

        return ITEM_TYPE_CONTENT;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_change_range, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        // Not reached for the three types that getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position_) {
        if (holder instanceof HeaderViewHolder) {
            // header has nothing to bind
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Indexes the list with the adapter position directly, which is correct because
            // mHeaderCount stays 0.
            final ExchangeMainPairListBean rangeListBean = rangeListBeans.get(position_);
            final int status = rangeListBean.getStatus();
            final String data = rangeListBean.getPrice_format().getData();
            String unit = rangeListBean.getPrice_format().getUnit();

            viewHolder.tvName.setText(rangeListBean.getBase_symbol());
            viewHolder.tvQuoteName.setText("/".concat(rangeListBean.getQuote_symbol()));
            viewHolder.tvSymbol.setText(rangeListBean.getExchange_name());
            viewHolder.tvTurnoverCur.setText(data);
            viewHolder.tvTurnoverUnit.setText(unit);
            // Preference value 0, the default, shows the CNY figure with a ¥ prefix; any other
            // value shows the USD figure with a $ prefix. In both cases the data is followed by
            // the unit with no separator, so data "6.5" and unit "K" give "¥6.5K".
            if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
                //人名币
                viewHolder.tvBottomPirce.setText("¥" + rangeListBean.getPrice_cny_format().getData() + rangeListBean.getPrice_cny_format().getUnit());
            } else {
                //美元
                viewHolder.tvBottomPirce.setText("$" + rangeListBean.getPrice_usd_format().getData() + rangeListBean.getPrice_usd_format().getUnit());
            }

            // Status 0 gets the neutral color. Statuses 1 and 2 get opposite colors, and
            // market_color_type flips the mapping: at the default 0, status 1 is red and 2 is
            // green; otherwise 1 is green and 2 is red. Any other status sets no color, so a
            // recycled row keeps its previous one.
            switch (status) {
                case 0:
                    viewHolder.tvTurnoverCur.setTextColor(context.getResources().getColor(R.color.color_18181B));
                    viewHolder.tvTurnoverUnit.setTextColor(context.getResources().getColor(R.color.color_18181B));
                    break;
                case 1:
                    if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                        //红涨绿跌-红
                        viewHolder.tvTurnoverCur.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        viewHolder.tvTurnoverUnit.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    } else {
                        //绿涨红跌-绿
                        viewHolder.tvTurnoverCur.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        viewHolder.tvTurnoverUnit.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    }
                    break;
                case 2:
                    if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                        //红涨绿跌-绿
                        viewHolder.tvTurnoverCur.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        viewHolder.tvTurnoverUnit.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    } else {
                        //绿涨红跌-红
                        viewHolder.tvTurnoverCur.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        viewHolder.tvTurnoverUnit.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    }

                    break;
            }

            float point = rangeListBean.getChange_24h();
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            // The 24-hour change goes to ChangeView with an empty second argument, and that view
            // does its own formatting.
            viewHolder.tvPoint.setData(point, "");

            // Each bind attaches a new listener that replaces the previous one, so a recycled row
            // opens the bean it now shows. The id, slugs, pair and name extras are what
            // ChartCoinActivity receives.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ChartCoinActivity.class);
                    intent.putExtra("id", rangeListBean.getId());
                    intent.putExtra("slugs", rangeListBean.getSlug());
                    intent.putExtra("pair", rangeListBean.getShow_pair_symbol());
                    intent.putExtra("name", rangeListBean.getExchange_name());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof BottomViewHolder) {
            // footer has nothing to bind
        }
    }


    @Override
    public int getItemCount() {
        // Adds the header, content and bottom counts, for example 0 + 5 + 1 = 6.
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


    /**
     * Holder for content rows. Its fields are filled by RangeListAdapter$ViewHolder_ViewBinding
     * through ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_quote_name)
        TextView tvQuoteName;

        @BindView(R.id.tv_symbol)
        TextView tvSymbol;

        @BindView(R.id.tv_turnover_cur)
        CustomDigitalTextview tvTurnoverCur;

        @BindView(R.id.tv_turnover_unit)
        TextView tvTurnoverUnit;

        @BindView(R.id.tv_change)
        ChangeView tvPoint;

        @BindView(R.id.tv_turnOver_base)
        CustomDigitalTextview tvBottomPirce;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
