/*
 * Lists exchanges found by a search, showing each one's round logo, its name and its total traded
 * amount. The currency of that amount is picked by the stored market_price_type setting. update
 * swaps in a new ExchangeSearchBean list and redraws, and each bind reads the setting afresh, so a
 * change appears on the next redraw. Tapping a row opens ExchageDetailsActivity with that
 * exchange's en_name under the "slugs" extra.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.ExchangeSearchBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quotes.activity.ExchageDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 搜索页面-搜索交易所
 * </pre>
 */

public class TestSearchExchangeAdapter extends BaseAdapter<String, TestSearchExchangeAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount works before the first update; after that it is the
     * caller's own list, not a copy.
     */
    private List<ExchangeSearchBean> list;
    private Context context;
    private int size;
    /**
     * Stored for callers only; binding and clicks in this adapter never read it.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public TestSearchExchangeAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void update(List<ExchangeSearchBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_exchange, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        ExchangeSearchBean exchangeSearchBean = list.get(position);
        String name = exchangeSearchBean.getName();
        String icon_url = exchangeSearchBean.getIcon_url();
        String price_total = exchangeSearchBean.getPrice_total();
        String price_total_usd = exchangeSearchBean.getPrice_total_usd();
        holder.tv_exchange_name.setText(name);
        holder.tv_exchange_name.setTextColor(context.getResources().getColor(R.color.color_content));
        // A stored value of 0, which is also the default when the setting is unset, shows
        // price_total with the ￥ sign; any other value shows price_total_usd with a dollar sign.
        if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
            holder.tv_exchange_chengjiao.setText("￥" + price_total);

        } else {
            holder.tv_exchange_chengjiao.setText("$" + price_total_usd);
        }
        // The logo is loaded through GlideUtils.circleImage, which is what gives each row its
        // round icon.
        GlideUtils.circleImage(context, icon_url, holder.img_exchange_logo);

        // The listener is reset on each bind and looks up the tapped position directly in list,
        // since this adapter has no header offset.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ExchangeSearchBean exchangeSearchBean = list.get(position);
                Intent intent = new Intent(TestSearchExchangeAdapter.this.context, ExchageDetailsActivity.class);
                intent.putExtra("slugs", exchangeSearchBean.getEn_name());
                TestSearchExchangeAdapter.this.context.startActivity(intent);
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_exchange_logo;
        TextView tv_exchange_name;
        TextView tv_exchange_chengjiao;

        public ViewHolder(View itemView) {
            super(itemView);
            img_exchange_logo = (ImageView) itemView.findViewById(R.id.img_exchange_logo);
            tv_exchange_name = (TextView) itemView.findViewById(R.id.tv_exchange_name);
            tv_exchange_chengjiao = (TextView) itemView.findViewById(R.id.tv_exchange_chengjiao);
        }
    }
}
