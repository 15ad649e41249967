/*
 * Fills a RecyclerView with exchange search results. update swaps in the list, and setKey stores
 * the search word that onBindViewHolder highlights in the exchange name. Each row shows an icon,
 * the name, the pair count, the 24-hour volume in the preferred currency, a second USD volume line
 * and a score drawn both as text and as a progress bar. Tapping a row opens the exchange detail
 * screen for that exchange's code.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.home.SearchExchangeInfoBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class SearchVagueExchangeAdapter extends RecyclerView.Adapter<SearchVagueExchangeAdapter.ViewHolder> {

    private Context context;
    /**
     * The field holds the list given to update and must not be null, because getItemCount calls
     * size() on it directly.
     */
    private List<SearchExchangeInfoBean> platformBeans;

    private String key; //当前搜索的关键字

    public SearchVagueExchangeAdapter(Context context) {
        this.context = context;
        this.platformBeans = new ArrayList<>();
    }

    public void update(List<SearchExchangeInfoBean> platformBeans) {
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
        View platformView = LayoutInflater.from(context).inflate(R.layout.item_search_platform, parent, false);
        return new ViewHolder(platformView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SearchExchangeInfoBean exchangeInfoBean = platformBeans.get(position);
        GlideUtils.circleImage(context, exchangeInfoBean.getIcon_url(), holder.ciPic);
        String exchange_name = exchangeInfoBean.getExchange_name();
        // The highlight is applied only when a non-empty key has been set. Otherwise the name is
        // shown as plain text.
        if (getKey()!=null && !TextUtils.isEmpty(getKey())) {
            SpannableString spannableString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), exchange_name, getKey());
            holder.tvName.setText(spannableString);
        } else {
            holder.tvName.setText(exchange_name);
        }
        // The pair count is shown right after the fixed prefix "交易对", with no separator in
        // between.
        holder.tv_pair_count.setText("交易对" + exchangeInfoBean.getPairs_count());
        // Preference value 0, the default, picks the CNY volume. In the USD branch the text is
        // left empty when the USD format object is null.
        if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
            holder.tvTurnoverCur.setText(exchangeInfoBean.getVol_24h_cny_format().getData() + exchangeInfoBean.getVol_24h_cny_format().getUnit());
        } else {
            holder.tvTurnoverCur.setText(exchangeInfoBean.getVol_24h_usd_format() == null ? "" : exchangeInfoBean.getVol_24h_usd_format().getData() + exchangeInfoBean.getVol_24h_usd_format().getUnit());
        }
        // This second volume line is always in USD with $, whatever the preference. When the USD
        // format is null the text is cleared.
        if (exchangeInfoBean.getVol_24h_usd_format() != null)
            holder.tvTurnoverBase.setText("$" + exchangeInfoBean.getVol_24h_usd_format().getData() + exchangeInfoBean.getVol_24h_usd_format().getUnit());
        else
            holder.tvTurnoverBase.setText("");
        // Because setProgress takes an int, getScore must be integral, so this is integer
        // division: a score of 857 shows "85" and sets the bar to 85. The bar's maximum comes from
        // the layout.
        holder.tvPoint.setText(String.valueOf((exchangeInfoBean.getScore()) / 10));
        holder.pbPointLine.setProgress(exchangeInfoBean.getScore() / 10);
        // The listener is replaced on every bind, so a recycled holder opens the bean of its
        // current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewExchangeDetailActivity.class);
                // The exchange code, not a slug, goes under the "slugs" extra for
                // NewExchangeDetailActivity.
                intent.putExtra("slugs", exchangeInfoBean.getCode());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return platformBeans.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, using
     * SearchVagueExchangeAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ci_pic)
        CircleImageView ciPic;
        @BindView(R.id.tv_index)
        CustomDigitalTextview tvIndex;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_pair_count)
        CustomDigitalTextview tv_pair_count;
        @BindView(R.id.tv_turnover_cur)
        CustomDigitalTextview tvTurnoverCur;
        @BindView(R.id.tv_turnOver_base)
        TextView tvTurnoverBase;
        @BindView(R.id.tv_point)
        CustomDigitalTextview tvPoint;
        @BindView(R.id.pb_point_line)
        ProgressBar pbPointLine;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
