/*
 * Lists coins from a list of TopicCoinBean, one row per bean, showing the symbol, name_cn, a main
 * price, a USD price line and the 24-hour change. update replaces the list and redraws it; until
 * update is called the list is null and getItemCount returns 0. Each row's views come from
 * ButterKnife binding in ViewHolder, and tapping a row opens coin details for its slug.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.TopicCoinBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.widget.ChangeView;

import java.util.List;

public class TopicCoinAdapter extends BaseAdapter<String, TopicCoinAdapter.ViewHolder> {
    private Context context;
    private List<TopicCoinBean> topicCoinBeans;

    public TopicCoinAdapter(Context context) {
        this.context = context;
    }

    public void update(List<TopicCoinBean> topicCoinBeans) {
        this.topicCoinBeans = topicCoinBeans;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return topicCoinBeans == null ? 0 : topicCoinBeans.size();
    }

    @Override
    public TopicCoinAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_coin, parent, false);
        TopicCoinAdapter.ViewHolder holder = new TopicCoinAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(TopicCoinAdapter.ViewHolder holder, int position) {
        TopicCoinBean topicCoinBean = topicCoinBeans.get(position);
        holder.tvCoinName.setText(topicCoinBean.getSymbol());
        holder.tvTurnover.setText(topicCoinBean.getName_cn());
        // The currency preference is read on every bind. A value of 0, which is also the default
        // when unset, shows the CNY price, and any other value shows the USD price. A changed
        // preference appears only once rows are rebound, for example after update.
        int marketType = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);
        if (marketType == 0) {
            holder.tvTopPrice.setText(topicCoinBean.getPrice_cny_format().getData());
            holder.tvTopPriceUnit.setText(topicCoinBean.getPrice_cny_format().getUnit());
        }else{
            holder.tvTopPrice.setText(topicCoinBean.getPrice_usd_format().getData());
            holder.tvTopPriceUnit.setText(topicCoinBean.getPrice_usd_format().getUnit());
        }

        // The lower line always shows the USD price, with a leading dollar sign and the unit after
        // it, whatever the preference.
        holder.tvBottomPirce.setText("$" + topicCoinBean.getPrice_usd_format().getData() + topicCoinBean.getPrice_usd_format().getUnit());

        float change_up = topicCoinBean.getChange_24h();
        holder.tvChange.setData(change_up, "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row without a slug does nothing when tapped; otherwise the slug is passed to
                // the detail screen under the key slugs.
                if (!TextUtils.isEmpty(topicCoinBean.getSlug())) {
                    Intent intent = new Intent(context, CoinDetailsActivity.class);
                    intent.putExtra("slugs", topicCoinBean.getSlug());
                    context.startActivity(intent);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCoinName;
        TextView tvTurnover;
        TextView tvTopPrice;
        TextView tvTopPriceUnit;
        TextView tvBottomPirce;
        ChangeView tvChange;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills these fields through TopicCoinAdapter$ViewHolder_ViewBinding, so
            // renamed fields or ids must be changed there too.
            ButterKnife.bind(this, itemView);
        }
    }


}
