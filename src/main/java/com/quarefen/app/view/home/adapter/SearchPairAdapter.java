/*
 * Binds trading-pair search results into RecyclerView rows and makes the rows interactive. Each
 * row shows the base and quote symbols with the search key highlighted, the exchange, a price and
 * a 24h change coloured from the change value, and a follow button styled from the bean's follow
 * flag. Callers set the key and the click listener, then call update. Binding reads both at bind
 * time. The follow button reports to the listener. Tapping the row opens ChartCoinActivity with
 * the pair's id, slug, display symbol and exchange name as extras.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.SearchPairListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索市场
 */
public class SearchPairAdapter extends BaseAdapter<String, SearchPairAdapter.ViewHolder> {

    private Context context;

    private List<SearchPairListBean> list;

    /**
     * Search text used for highlighting. When it is null or empty, the base symbol is shown plain.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SearchPairAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the given list reference instead of copying it, then redraws every row.
     */
    public void update(List<SearchPairListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public SearchPairAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_pair, parent, false);
        SearchPairAdapter.ViewHolder viewHolder = new SearchPairAdapter.ViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(SearchPairAdapter.ViewHolder holder, final int position) {
        final SearchPairListBean bean = list.get(position);
        String base_symbol = bean.getBase_symbol();
        String quote_symbol = bean.getQuote_symbol();
        String exchange_name = bean.getExchange_name();

        // Only the base symbol depends on the key being set. The quote branch below checks only
        // that the quote symbol is non-empty.
        if (this.getKey() != null && !TextUtils.isEmpty(this.getKey())) {
            SpannableString boldSpStr = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), base_symbol, this.getKey());
            holder.tv_name.setText(boldSpStr);
        } else {
            holder.tv_name.setText(base_symbol);
        }
        // The quote text always starts with a slash, so a null or empty quote symbol still renders
        // as "/".
        if (quote_symbol != null && !TextUtils.isEmpty(quote_symbol)) {
            SpannableString boldSpStr = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), quote_symbol, this.getKey());
            holder.tv_quote_name.setText(TextUtils.concat("/", boldSpStr));
        } else {
            holder.tv_quote_name.setText("/");
        }
        holder.tv_exchange.setText(exchange_name);
        // The follow flag drives three things together: the selected state, the label and the
        // background. A recycled row must get all three reset, so both branches set each one.
        if (bean.isIs_follow()) {
            holder.tv_add_market.setSelected(true);
            holder.tv_add_market.setText("已添加");
            holder.tv_add_market.setBackgroundResource(R.drawable.shape_bg_point_actioned);
        } else {
            holder.tv_add_market.setSelected(false);
            holder.tv_add_market.setText("+自选");
            holder.tv_add_market.setBackgroundResource(R.drawable.shape_bg_point_un_action);
        }
        // The price text comes pre-formatted from the bean. Only the change is formatted here.
        String data = bean.getClose_format().getData();
        double change = bean.getChange_24h();
        // The change is a fraction shown as a percentage with two decimals. For example, 0.0345
        // times 100 gives "3.45" and then "+3.45%". A value of -0.012 gives "-1.20%" because the
        // format keeps the minus sign. A value of 0 gives "0.00%" with no plus sign, since only
        // values above zero get one.
        DecimalFormat df = new DecimalFormat("######0.00");
        String s = df.format(change * 100);
        holder.tv_price.setText(data);
        // The price and change views are both coloured from the same change value, passed as its
        // string form. The price's own value plays no part.
        BaseUtils.textPriceColor(context, holder.tv_price, String.valueOf(change));
        if (change > 0) {
            holder.tv_change.setText("+" + s + "%");
        } else {
            holder.tv_change.setText(s + "%");
        }
        BaseUtils.textPriceColor(context, holder.tv_change, String.valueOf(change));
        // The click handler is attached only if a listener was set before this row was bound. Set
        // it before calling update.
        if (onSelectBtnClickListener != null) {
            holder.tv_add_market.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectBtnClickListener != null) {
                        // Passes the bind-time position, the bean and the button itself, so the
                        // caller can update the follow state and restyle that button.
                        onSelectBtnClickListener.onSelectBtnClickListener(position, bean, holder.tv_add_market);
                    }

                }
            });
        }
        holder.rl_gold_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tap opens the chart screen. The receiving screen reads these extras
                // under the keys "id", "slugs", "pair" and "name".
                Intent intent = new Intent(context, ChartCoinActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("slugs", bean.getSlug());
                intent.putExtra("pair", bean.getShow_pair_symbol());
                intent.putExtra("name", bean.getExchange_name());
                context.startActivity(intent);
            }
        });

    }


    /**
     * Looks up every child view once per holder. The view type is accepted but not used, so all
     * rows share one layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_quote_name;
        TextView tv_exchange;
        CustomDigitalTextview tv_price;
        CustomDigitalTextview tv_change;
        TextView tv_add_market;
        RelativeLayout rl_gold_content;

        public ViewHolder(View view, final int itemViewType) {
            super(view);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_quote_name = (TextView) itemView.findViewById(R.id.tv_quote_name);
            tv_exchange = (TextView) itemView.findViewById(R.id.tv_exchange);
            tv_price = (CustomDigitalTextview) itemView.findViewById(R.id.tv_price);
            tv_change = (CustomDigitalTextview) itemView.findViewById(R.id.tv_change);
            tv_add_market = (TextView) itemView.findViewById(R.id.tv_add_market);
            rl_gold_content = (RelativeLayout) itemView.findViewById(R.id.rl_gold_content);

        }
    }

    private OnSelectBtnClickListener onSelectBtnClickListener;

    public void setOnSelectBtnClickListener(OnSelectBtnClickListener listener) {
        this.onSelectBtnClickListener = listener;
    }

    /**
     * Callback for the follow button. It receives the row position, the pair and the button view.
     */
    public interface OnSelectBtnClickListener {
        void onSelectBtnClickListener(int position, SearchPairListBean pair, TextView tv);

        void onShowMsg(String msg);
    }


}
