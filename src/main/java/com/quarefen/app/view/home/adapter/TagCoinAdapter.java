/*
 * Shows coin quotes in a RecyclerView. update swaps in a new CoinBean list and refreshes,
 * onCreateDataViewHolder inflates the same row layout for every position, and onBindDataViewHolder
 * fills the symbol, logo, volume line, two prices and the change, then sets a click handler that
 * opens the coin detail screen. Which currency goes on the top price label follows the saved
 * integer "market_price_type", read from SharedPreferencesUtil on every bind. An item without a
 * slug shows a toast instead of navigating.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.CoinBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class TagCoinAdapter extends BaseAdapter<String, TagCoinAdapter.ViewHolder> {
    private Activity context;
    /**
     * Replaced wholesale by update and may become null if update gets null, which getItemCount
     * counts as zero rows.
     */
    private List<CoinBean> list;

    public TagCoinAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<CoinBean>();
    }

    public void update(List<CoinBean> list) {
        // Keeps the caller's list reference without copying it, so a later change the caller makes
        // to that list is drawn only after another notify.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag_special_quotes, parent, false);
        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_coin_logo;
        TextView tv_coin_name;
        TextView tv_value_name;
        TextView tv_last_cny;
        TextView tv_last_usd;
        TextView tv_degree;

        public ViewHolder(View itemView) {
            super(itemView);
            img_coin_logo = itemView.findViewById(R.id.img_coin_logo);
            tv_coin_name = itemView.findViewById(R.id.tv_coin_name);
            tv_value_name = itemView.findViewById(R.id.tv_value_name);
            tv_last_cny = itemView.findViewById(R.id.tv_last_cny);
            tv_last_usd = itemView.findViewById(R.id.tv_last_usd);
            tv_degree = itemView.findViewById(R.id.tv_degree);
        }
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        CoinBean itemBean = list.get(position);

        String symbol = itemBean.getSymbol();
        holder.tv_coin_name.setText(symbol);

        String price = itemBean.getPrice();
        String price_usd = itemBean.getPrice_usd();
        String change = itemBean.getChange();
        String vol = itemBean.getVol();
        String icon_url = itemBean.getIcon_url();

        GlideUtils.circleImage(context, icon_url, holder.img_coin_logo);

        // Set on every bind because holders are recycled, so a row never keeps a visibility left
        // over from an earlier use.
        holder.tv_value_name.setVisibility(View.VISIBLE);
        holder.tv_value_name.setText("全网价格/量：" + vol);
        // Type 0, which is also the default when nothing is saved, puts "￥" + price on top and "$"
        // + price_usd below; any other value swaps them, so type 1 shows "$" + price_usd on top.
        if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
            holder.tv_last_cny.setText("￥" + price);
            holder.tv_last_usd.setText("$" + price_usd);
        } else {
            holder.tv_last_cny.setText("$" + price_usd);
            holder.tv_last_usd.setText("￥" + price);
        }
        // Formats the change label from the change string.
        BaseUtils.textDegreeBack(context, holder.tv_degree, change);
        // Colors the top price by the sign of change, whichever currency that label holds under
        // the current setting.
        BaseUtils.textPriceColor(context, holder.tv_last_cny, change);

        // The listener receives the tapped position and reads list at tap time, so it uses
        // whatever list update last installed.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CoinBean coinBean = list.get(position);
                if (!TextUtils.isEmpty(coinBean.getSlug())) {
                    Intent intent = new Intent(context, CoinDetailsActivity.class);
                    intent.putExtra("slugs", coinBean.getSlug());
                    // Adds FLAG_ACTIVITY_NEW_TASK to the launch of the detail screen, which gets
                    // the slug under the key "slugs".
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    ToastUtils.showToast(context, "币种信息正在赶来的路上");
                }
            }
        });
    }
}
