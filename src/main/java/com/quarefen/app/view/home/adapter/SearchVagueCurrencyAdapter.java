/*
 * Fills a RecyclerView with currency search results: update swaps in a new list and refreshes the
 * rows, and setKey stores the search word so that onBindViewHolder can highlight it in the Chinese
 * name. Each row shows an icon, the symbol, a name, the price in the currency picked by the
 * "market_price_type" preference, and the signed 24-hour change as a percentage. Tapping a row
 * opens the chart screen for that coin only when its kline flag is set, and otherwise shows a
 * toast.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.home.SearchCurrencyInfoBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SearchVagueCurrencyAdapter extends RecyclerView.Adapter<SearchVagueCurrencyAdapter.ViewHolder> {

    private Context context;
    /**
     * The field holds the very list passed to update, and it must not be null, because
     * getItemCount calls size() on it with no check.
     */
    private List<SearchCurrencyInfoBean> platformBeans;

    private String key; //当前搜索的关键字

    public SearchVagueCurrencyAdapter(Context context) {
        this.context = context;
        this.platformBeans = new ArrayList<>();
    }

    /**
     * Replaces the whole list and redraws every row. A key set earlier stays in place, so call
     * setKey before update if the highlight should change with the results.
     */
    public void update(List<SearchCurrencyInfoBean> platformBeans) {
        this.platformBeans = platformBeans;
        notifyDataSetChanged();
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View currencyView = LayoutInflater.from(context).inflate(R.layout.item_search_vague, parent, false);
        return new ViewHolder(currencyView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SearchCurrencyInfoBean currencyInfoBean = platformBeans.get(position);
        GlideUtils.circleImage(context, currencyInfoBean.getIcon_url(), holder.ciPic);
        String symbol = currencyInfoBean.getSymbol();
        String name_cn = currencyInfoBean.getName_cn();
        String name_en = currencyInfoBean.getName_en();
        holder.tvName.setText(symbol);
        // When the Chinese name is empty the English name is shown plain, and the key is never
        // highlighted in it.
        if (TextUtils.isEmpty(name_cn)) {
            holder.tv_cn_name.setText(name_en);
        } else {
            if (getKey()!=null && !TextUtils.isEmpty(getKey())) {
                SpannableString spannableString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), name_cn, getKey());
                holder.tv_cn_name.setText(spannableString);
            } else {
                holder.tv_cn_name.setText(name_cn);
            }
        }

        // A stored value of 0, which is also the default, shows the CNY figure after a ￥ sign, and
        // any other value shows the USD figure after a $ sign. Either way the unit string is
        // appended straight after the number.
        if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0)
            holder.tv_price.setText("￥" + currencyInfoBean.getPrice_cny_format().getData() + currencyInfoBean.getPrice_cny_format().getUnit());
        else
            holder.tv_price.setText("$" + currencyInfoBean.getPrice_usd_format().getData() + currencyInfoBean.getPrice_usd_format().getUnit());
        double change_24h = currencyInfoBean.getChange_24h();
        // change_24h is a fraction and is shown as a percent with two decimals, so 0.1234 becomes
        // "12.34" and -0.025 becomes "-2.50".
        String changeStr = new DecimalFormat("######0.00").format(change_24h * 100);
        // The price colour depends on the raw change value, not on the formatted percentage.
        BaseUtils.textPriceColor(context, holder.tv_price, String.valueOf(change_24h));
        // Only a positive change gets a "+" sign. Zero shows as "0.00%", and a negative value
        // keeps the minus sign from the formatter.
        if (change_24h > 0) {
            holder.tv_change.setText("+" + changeStr + "%");
        } else {
            holder.tv_change.setText(changeStr + "%");
        }

        // The listener is set again on every bind, so a recycled holder always opens the bean of
        // its current position, which the final local captures.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coin slug is sent under the "slugs" extra to ChartCoinActivity.
                if (currencyInfoBean.isKline_enabled()) {
                    Intent chartIntent = new Intent(context, ChartCoinActivity.class);
                    chartIntent.putExtra("slugs", currencyInfoBean.getSlug());
                    context.startActivity(chartIntent);
                } else {

                    ToastUtils.showToast(context, "行情信息正在赶来的路上");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return platformBeans.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, using
     * SearchVagueCurrencyAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ci_pic)
        CircleImageView ciPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_cn_name)
        TextView tv_cn_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_change)
        CustomDigitalTextview tv_change;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
