/*
 * Binds a list of QuickRankingListBean to rows of a RecyclerView, one row per coin, showing its
 * symbol, USD price, unsigned 24h change, volume and market cap. updateList swaps in a new list
 * and redraws every row. The sign of the 24h change picks "up" or "down", and the BaseUtils
 * helpers use that to style the price and the change text. When isShare is set, each bind also
 * resizes the row to half the screen width less a fixed margin.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quick.QuickRankingListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class QuickTopPlatformAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context mContext;
    private List<QuickRankingListBean> coins;
    private int type;
    private boolean isShare;

    /**
     * Starts with an empty list, so the RecyclerView shows zero rows until updateList is called.
     */
    public QuickTopPlatformAdapter(Context context, int type, boolean isShare) {
        this.mContext = context;
        this.type = type;
        this.isShare = isShare;
        coins = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference. Passing null is allowed, because getItemCount then
     * reports zero rows.
     */
    public void updateList(List<QuickRankingListBean> list) {
        this.coins = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coins == null ? 0 : coins.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_quick_top_platform, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        QuickRankingListBean coinsBean = coins.get(position);
        // The tag view is hidden on every bind, so a recycled row never shows it.
        viewHolder.tvItemTag.setVisibility(View.GONE);

        // Share mode sizes each row from the screen width. For example, a 1080 px screen gives
        // (1080 - 100) / 2 = 490 px, with a 10 px top margin and a 40 px right margin. The cast
        // requires view_parent to sit in a LinearLayout.
        if (isShare) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.view_parent.getLayoutParams();
            params.width = (ScreenUtils.getScreenWidth(mContext) - 100) / 2;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.setMargins(0, 10, 40, 0);
            holder.itemView.setLayoutParams(params);
        }

        //币名
        viewHolder.tvItemName.setText(coinsBean.getSymbol());
        String upDown;
        //价格
        if (coinsBean.getChange_24h() > 0) {
            upDown = "up";
        } else {
            upDown = "down";
        }
        BaseUtils.showChange(mContext, viewHolder.tvItemPrice, "$ " + coinsBean.getPrice_usd_format().getData(), upDown);

        // The change is a fraction scaled to a percentage. For example, 0.0345 becomes "3.45", and
        // -0.0123 becomes "-1.23" and is shown as "1.23" once the minus is stripped, because
        // upDown already carries the direction.
        DecimalFormat df = new DecimalFormat("######0.00");
        String change = df.format(coinsBean.getChange_24h() * 100);
        BaseUtils.showChangeColor(mContext, viewHolder.tv_top_platform_change_number, change.replace("-", ""), upDown);

        // Number and unit are joined with no separator. The same is done for market cap below.
        viewHolder.tv_top_platform_vol_number.setText(coinsBean.getVol_usd_format().getData().concat(coinsBean.getVol_usd_format().getUnit()));
        viewHolder.tv_top_platform_market_number.setText(coinsBean.getMarket_cap_usd_format().getData().concat(coinsBean.getMarket_cap_usd_format().getUnit()));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CustomDigitalTextview tvItemName;
        CustomDigitalTextview tvItemPrice;
        TextView tvItemTag;
        TextView tv_top_platform_change_number;    //24h涨跌幅
        TextView tv_top_platform_vol_number;       //24h交易额
        TextView tv_top_platform_market_number;    //市值
        View view_parent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tv_quick_child_recycler_item_name);
            tvItemPrice = itemView.findViewById(R.id.tv_quick_child_recycler_item_price);
            tvItemTag = itemView.findViewById(R.id.tv_quick_tag);

            tv_top_platform_change_number = itemView.findViewById(R.id.tv_top_platform_change_number);
            tv_top_platform_vol_number = itemView.findViewById(R.id.tv_top_platform_vol_number);
            tv_top_platform_market_number = itemView.findViewById(R.id.tv_top_platform_market_number);
            view_parent = itemView.findViewById(R.id.view_parent);
        }
    }
}
