/*
 * Lists the trading pairs of a coin in a RecyclerView. Each row splits the pair symbol into base
 * and quote and loads an icon. It also shows the exchange name and the close price, plus the
 * 24-hour volume and converted close in CNY or USD, chosen by the market_price_type preference. A
 * tap either posts a PairEvent on RxBus or opens the chart screen, depending on fromPair.
 * Positions are split into header, content and footer as in the hot-search adapter, and no header
 * count is ever set here.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.model.event.PairEvent;
import com.quarefen.app.model.quotes.CoinDetailsMarketBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class CoinMarketLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    private Context context;
    private List<CoinDetailsMarketBean> coinDetailsMarketBeans;

    /**
     * Never changed in this class, so it stays 0 and no header row appears.
     */
    private int mHeaderCount = 0;
    private int mBottomCount = 0;

    /**
     * False unless setFrom is called. The click listener reads it at tap time, so calling setFrom
     * later changes what rows already on screen do.
     */
    private boolean fromPair;

    public CoinMarketLeftAdapter(Context context) {
        this.context = context;
        // Starts as an empty list, so the adapter shows no rows before setLeftData. A later null
        // is still treated as 0 by getContentItemCount.
        coinDetailsMarketBeans = new ArrayList<>();
    }

    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public void setFrom(boolean fromPair) {
        this.fromPair = fromPair;
    }

    public int getContentItemCount() {
        return coinDetailsMarketBeans == null ? 0 : coinDetailsMarketBeans.size();
    }

    /**
     * Stores the given list and redraws every row.
     */
    public void setLeftData(List<CoinDetailsMarketBean> coinDetailsMarketBeans) {
        this.coinDetailsMarketBeans = coinDetailsMarketBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_market_price, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;
            // The position is used as the list index unshifted, which matches only while
            // mHeaderCount is 0.
            final CoinDetailsMarketBean coinDetailsMarketBean = coinDetailsMarketBeans.get(position);

            //展示交易对
            String show_pair_symbol = coinDetailsMarketBean.getShow_pair_symbol();
            // Splits on "/": "BTC/USDT" gives "BTC" as the name and "/USDT" as the pair text. A
            // symbol without a slash makes the index 1 read throw.
            String[] pairSymbolString = show_pair_symbol.split("/");
            itemHolder.tvName.setText(pairSymbolString[0]);
            itemHolder.tvNamePair.setText("/" + pairSymbolString[1]);

            GlideUtils.circleImage(context, coinDetailsMarketBean.getIcon(), itemHolder.ivCoinIcon);

            itemHolder.tvSymbol.setText(coinDetailsMarketBean.getExchange_name());
            // The close price in its own quote units, shown as number plus unit string.
            itemHolder.tvTurnOverCur.setText(coinDetailsMarketBean.getClose_format().getData()
                    + coinDetailsMarketBean.getClose_format().getUnit());

            // Preference value 0 means CNY; anything else means USD.
            String marketType = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0 ? "cny" : "usd";

            if (marketType.equals("cny")) {
                itemHolder.tvPoint.setText(coinDetailsMarketBean.getVol_24h_cny_format().getData()
                        + coinDetailsMarketBean.getVol_24h_cny_format().getUnit());
                // The currency sign is prefixed to the converted close, so CNY rows read "￥" plus
                // data plus unit and USD rows read "$" plus data plus unit.
                itemHolder.tvTurnOverBase.setText("￥" + coinDetailsMarketBean.getClose_cny_format().getData()
                        + coinDetailsMarketBean.getClose_cny_format().getUnit());
            } else {
                itemHolder.tvPoint.setText(coinDetailsMarketBean.getVol_24h_usd_format().getData()
                        + coinDetailsMarketBean.getVol_24h_usd_format().getUnit());
                itemHolder.tvTurnOverBase.setText("$" + coinDetailsMarketBean.getClose_usd_format().getData()
                        + coinDetailsMarketBean.getClose_usd_format().getUnit());
            }

            // The state icon is hidden on every bind in this list.
            itemHolder.ivState.setVisibility(View.GONE);

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In pair mode the row's id, slug, pair symbol and exchange name go out as a
                    // PairEvent for RxBus subscribers, and no screen is opened here.
                    if (fromPair) {
                        int pairId = coinDetailsMarketBean.getId();
                        String coinSymbols = coinDetailsMarketBean.getSlug();
                        String pairSymbols = coinDetailsMarketBean.getShow_pair_symbol();
                        String exchangeName = coinDetailsMarketBean.getExchange_name();
                        RxBus.get().post(new PairEvent(pairId, coinSymbols, pairSymbols, exchangeName));
                    } else {

                        // Otherwise the same four values are passed as extras to the chart screen.
                        Intent intent = new Intent(context, ChartCoinActivity.class);
                        intent.putExtra("id", coinDetailsMarketBean.getId());
                        intent.putExtra("slugs", coinDetailsMarketBean.getSlug());
                        intent.putExtra("pair", coinDetailsMarketBean.getShow_pair_symbol());
                        intent.putExtra("name", coinDetailsMarketBean.getExchange_name());
                        context.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Total rows: content plus header plus footer counts.
        return getContentItemCount() + mHeaderCount + mBottomCount;
    }

    /**
     * Its fields are set by the matching _ViewBinding class when the constructor calls
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNamePair;

        CircleImageView ivCoinIcon;

        TextView tvName;

        TextView tvSymbol;

        CustomDigitalTextview tvTurnOverCur;

        TextView tvTurnOverUnit;

        CustomDigitalTextview tvTurnOverBase;

        ImageView ivState;

        CustomDigitalTextview tvPoint;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the header layout; no data is bound into it.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Holds the footer layout; no data is bound into it.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View view) {
            super(view);
        }

    }

}
