/*
 * Binds QuotesListBean rows into a single row layout that shows the pair, exchange and volume, two
 * prices ordered by the market_price_type preference, and a change indicator. mType decides
 * whether the ticker or the exchange name is the headline. getItemViewType marks a row type 2 when
 * its currency type, unit and exchange type match an entry in the application-wide
 * myQuotesListBean list, and type 1 otherwise. onCreateDataViewHolder inflates item_quotes for
 * both types, so the type only separates the recycling pools.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.ChangeView;

import java.util.List;

public class CustomQuotesAdapter extends BaseAdapter<QuotesListBean, CustomQuotesAdapter.ViewHoldeer> {

    private static final int VIEWTYPE_ONE = 1;

    private static final int VIEWTYPE_TWO = 2;

    private Context context;

    private List<QuotesListBean> allMarkerBeans;

    private int mType;

    /**
     * type is the headline mode read when binding: 1 leads with the ticker, and any other value
     * leads with the exchange name.
     */
    public CustomQuotesAdapter(Context context, int type) {
        this.context = context;
        this.mType = type;
    }

    /**
     * Stores the mode without notifying, so rows change only once they are rebound.
     */
    public void setmType(int type) {
        this.mType = type;
    }

    @Override
    public void setData(List<QuotesListBean> quotesListBeans) {
        this.allMarkerBeans = quotesListBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHoldeer onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_quotes, parent, false);
        return new ViewHoldeer(inflate);
    }

    /**
     * Builds a key such as "ct/unit/et" and compares it, ignoring case, against each entry of the
     * shared list on every call, returning VIEWTYPE_TWO at the first match.
     */
    @Override
    public int getItemViewType(int position) {
        QuotesListBean bean = allMarkerBeans.get(position);
        String bean_p = bean.getCurrency_type() + "/" + bean.getUnit() + "/" + bean.getExchange_type();

        for (int i = 0; i < AppApplication.getAppApplication().myQuotesListBean.size(); i++) {
            QuotesListBean quotesListBean = AppApplication.getAppApplication().myQuotesListBean.get(i);
            String my_bean_p = quotesListBean.getCurrency_type() + "/" + quotesListBean.getUnit() + "/" + quotesListBean.getExchange_type();
            if (bean_p.equalsIgnoreCase(my_bean_p)) {
                return VIEWTYPE_TWO;
            }
        }
        return VIEWTYPE_ONE;
    }

    @Override
    protected void onBindDataViewHolder(ViewHoldeer holder, final int position) {
        QuotesListBean bean = allMarkerBeans.get(position);
        if (bean.isIs_reminded()) {
            holder.img_is_warning_c.setVisibility(View.VISIBLE);
        } else {
            holder.img_is_warning_c.setVisibility(View.GONE);
        }

        String exchange = bean.getExchange_name();
        String ticker = bean.getCurrency_name();
        String unit = bean.getUnit();
        String cny = bean.getLast_cny();
        String usd = bean.getLast_usd();
        String change = bean.getDegree();
        String num = bean.getVol();
        bean.getExchange_id();
        bean.getCurrency_type();
        String change_state = bean.getTicker();

        holder.tv_value_name.setVisibility(View.VISIBLE);

        // With mType 1, ticker ABC on exchange X with vol 3 shows "ABC" over "X 量：3万", and any
        // other mType shows "X" over "ABC 量：3万".
        if (mType == 1) {
            holder.tv_ticker_name.setText(ticker);
            holder.tv_value_name.setText(exchange + " 量：" + num + "万");
        } else {
            holder.tv_ticker_name.setText(exchange);
            holder.tv_value_name.setText(ticker + " 量：" + num + "万");
        }
        holder.tv_unit_name.setText(" / " + unit);

        // Preference value 0 or unset puts CNY first and any other value puts USD first, with no
        // "≈" prefix on the secondary price here.
        if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
            holder.tv_last_cny.setText("￥" + cny);
            holder.tv_last_usd.setText("$" + usd);
        } else {
            holder.tv_last_cny.setText("$" + usd);
            holder.tv_last_usd.setText("￥" + cny);
        }
        // degree must be numeric, otherwise Float.parseFloat throws NumberFormatException while
        // binding.
        holder.change_view.setData(Float.parseFloat(change), change_state);
        BaseUtils.textPriceSateColor(context, holder.tv_last_cny,bean.getChangeState());
    }

    @Override
    public int getItemCount() {
        return allMarkerBeans == null ? 0 : allMarkerBeans.size();
    }

    /**
     * The item id equals the position, so ids move with rows when rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHoldeer extends RecyclerView.ViewHolder {

        TextView tv_ticker_name;
        TextView tv_unit_name;
        TextView tv_value_name;
        TextView tv_last_cny;
        TextView tv_last_usd;
        TextView tv_degree;
        ImageView img_is_warning_c;
        ChangeView change_view;

        public ViewHoldeer(View itemView) {
            super(itemView);
            tv_ticker_name = itemView.findViewById(R.id.tv_ticker_name);
            tv_unit_name = itemView.findViewById(R.id.tv_unit_name);
            tv_value_name = itemView.findViewById(R.id.tv_value_name);
            tv_last_cny = itemView.findViewById(R.id.tv_last_cny);
            tv_last_usd = itemView.findViewById(R.id.tv_last_usd);
            tv_degree = itemView.findViewById(R.id.tv_degree);
            img_is_warning_c = itemView.findViewById(R.id.img_is_warning_c);
            change_view = itemView.findViewById(R.id.change_view);
        }
    }
}
