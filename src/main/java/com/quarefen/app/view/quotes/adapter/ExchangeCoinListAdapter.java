/*
 * Lists the trading pairs of one exchange with a rank, a pair name, a price, a total value, a
 * change percentage and a ticker marker. setData keeps the given list and refreshes the view. Each
 * bind reads one market entry and picks the currency of the shown price from a stored preference.
 * The list stays empty until setData runs.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.ExchangeDetailsMarketBean;
import com.quarefen.app.utils.SharedPreferencesUtil;

import java.util.List;

public class ExchangeCoinListAdapter extends BaseAdapter<ExchangeDetailsMarketBean, ExchangeCoinListAdapter.ViewHoldeer> {
    private Context context;
    /**
     * Holds the caller's list reference, not a copy. It is null until setData runs, and
     * getItemCount reports that as zero rows.
     */
    private List<ExchangeDetailsMarketBean> allExchangeCoinBeans;

    public ExchangeCoinListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void setData(List<ExchangeDetailsMarketBean> allExchangeCoinBeans) {
        this.allExchangeCoinBeans = allExchangeCoinBeans;
        notifyDataSetChanged();
    }


    @Override
    public ViewHoldeer onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_exchange_coin, parent, false);
        return new ViewHoldeer(rootView);
    }

    @Override
    protected void onBindDataViewHolder(ViewHoldeer holder, int position) {
        ExchangeDetailsMarketBean exchangeDetailsMarketBean = allExchangeCoinBeans.get(position);
        //币种
        String from = exchangeDetailsMarketBean.getFrom();
        String to = exchangeDetailsMarketBean.getTo();
        //币种符号
        String currency_symbol = exchangeDetailsMarketBean.getCurrency_symbol();
        String price_total_custom = exchangeDetailsMarketBean.getPrice_total_custom();
        String price_total = exchangeDetailsMarketBean.getPrice_total();
        //涨跌幅百分比
        float change = exchangeDetailsMarketBean.getChange();
        //价格人民币
        String price_cny = exchangeDetailsMarketBean.getPrice_cny();
        //美元价格
        String price_usd = exchangeDetailsMarketBean.getPrice_usd();
        String ticker = exchangeDetailsMarketBean.getTicker();
        // One-based rank taken from the adapter position.
        holder.tv_exchange_coin_num.setText(String.valueOf(position + 1));
        // The pair is shown as from/to, so from BTC and to USDT gives BTC/USDT.
        holder.tv_exchange_cp_name.setText(from + "/" + to);
        // The float is printed as is with a percent sign, so 2.5 shows as 2.5%. No plus sign or
        // fixed number of decimals is added.
        holder.tv_change.setText(change + "%");
        // The preference is read on every bind. The value 0, which is also the default when unset,
        // picks the CNY price and the custom total. Any other value picks the USD price and the
        // plain total. Both prices get the same currency symbol in front.
        if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
            holder.tv_value_cny.setText(currency_symbol + price_cny);
            holder.tv_price_total.setText(currency_symbol + price_total_custom);
        } else {
            holder.tv_value_cny.setText(currency_symbol + price_usd);
            holder.tv_price_total.setText(currency_symbol + price_total);
        }
        // A ticker that is blank after trimming counts as none, so " " leaves the marker
        // unselected. The selected state is set in both branches because a recycled holder keeps
        // the previous row's state.
        if (!TextUtils.isEmpty(ticker.trim())) {
            holder.img_is_ticker_c.setSelected(true);
        } else {
            holder.img_is_ticker_c.setSelected(false);
        }
    }


    @Override
    public int getItemCount() {
        if (allExchangeCoinBeans == null) return 0;
        return allExchangeCoinBeans.size();
    }

    /**
     * Looks up its six views by id once, when the holder is created, and keeps them for reuse
     * across binds.
     */
    class ViewHoldeer extends RecyclerView.ViewHolder {
        TextView tv_exchange_coin_num;
        TextView tv_exchange_cp_name;
        TextView tv_value_cny;
        TextView tv_price_total;
        TextView tv_change;
        ImageView img_is_ticker_c;

        public ViewHoldeer(View itemView) {
            super(itemView);
            tv_exchange_coin_num = itemView.findViewById(R.id.tv_exchange_coin_num);
            tv_exchange_cp_name = itemView.findViewById(R.id.tv_exchange_cp_name);
            tv_value_cny = itemView.findViewById(R.id.tv_value_cny);
            tv_price_total = itemView.findViewById(R.id.tv_price_total);
            tv_change = itemView.findViewById(R.id.tv_change);
            img_is_ticker_c = itemView.findViewById(R.id.img_is_ticker_c);
        }
    }
}
