/*
 * Lists exchanges with a logo, a name and a total trading value. update replaces the ExchangeBean
 * list and refreshes, and tapping a row opens the exchange detail screen keyed by the exchange's
 * English name. The total shown follows the saved "market_price_type": 0 or no saved value shows
 * the yuan total with "￥", and any other value shows the dollar total with "$".
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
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
import com.quarefen.app.model.home.ExchangeBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TagExchangeAdapter extends BaseAdapter<String, TagExchangeAdapter.ViewHolder> {
    private Activity context;
    private List<ExchangeBean> list;

    public TagExchangeAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<ExchangeBean>();
    }

    /**
     * Stores the given list without copying it; null is allowed and shows as zero rows.
     */
    public void update(List<ExchangeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Rows use the item_search_exchange layout, whose ids the holder looks up.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_exchange, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_exchange_logo;
        TextView tv_exchange_name;
        TextView tv_exchange_chengjiao;

        public ViewHolder(View view) {
            super(view);
            img_exchange_logo = view.findViewById(R.id.img_exchange_logo);
            tv_exchange_name = view.findViewById(R.id.tv_exchange_name);
            tv_exchange_chengjiao = view.findViewById(R.id.tv_exchange_chengjiao);

        }
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        ExchangeBean itemBean = list.get(position);
        String name = itemBean.getName();
        String icon_url = itemBean.getIcon_url();
        String price_total_rmb = itemBean.getPrice_total_rmb();
        String price_total_usd = itemBean.getPrice_total_usd();

        holder.tv_exchange_name.setText(name);
        // The name color is set on every bind so a recycled row never keeps a color from an
        // earlier use.
        holder.tv_exchange_name.setTextColor(context.getResources().getColor(R.color.color_content));

        if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
            holder.tv_exchange_chengjiao.setText("￥" + price_total_rmb);
        } else {
            holder.tv_exchange_chengjiao.setText("$" + price_total_usd);
        }
        GlideUtils.circleImage(context, icon_url, holder.img_exchange_logo);

        // The listener reads list at the tapped position when it fires, so it follows the latest
        // list passed to update.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ExchangeBean exchangeBean = list.get(position);
                Intent intent = new Intent(context, NewExchangeDetailActivity.class);
                // The detail screen gets the English name under "slugs" and false under
                // "show_pairs".
                intent.putExtra("slugs", exchangeBean.getEn_name());
                intent.putExtra("show_pairs", false);
                context.startActivity(intent);
            }
        });

    }
}
