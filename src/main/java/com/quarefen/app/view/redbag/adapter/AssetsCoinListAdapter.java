/*
 * Shows a user's coin holdings in a RecyclerView, one item_assets_coin row per CoinAssetsListBean.
 * update swaps in a new list and redraws every row. Each bind loads the coin icon as a circle
 * through GlideUtils and writes the symbol, balance and CNY total. It then colours the price
 * change by its sign and by the market_color_type preference. That preference is read on every
 * bind, so a changed setting shows on the next redraw.
 */
package com.quarefen.app.view.redbag.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.CoinAssetsListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class AssetsCoinListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty so the list shows zero rows before the first update. update may replace it with
     * null, which getItemCount treats as empty.
     */
    private List<CoinAssetsListBean> mList;

    public AssetsCoinListAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_assets_coin, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null entry returns early and leaves the recycled row showing what it held before.
        CoinAssetsListBean itemsBean = mList.get(position);

        if (itemsBean == null) {
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder;
        GlideUtils.circleImage(context, itemsBean.getCoin().getIcon(), viewHolder.iv_coin_avatar);

        viewHolder.tv_coin_name.setText(itemsBean.getCoin().getSymbol());
        viewHolder.tv_coin_num.setText(String.valueOf(itemsBean.getBalance()));

        int tag = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);
        viewHolder.tv_value.setText("≈" + itemsBean.getPrice_total() + " CNY");

        // The sign of the change picks the branch. A positive change gets a '+' before the
        // percent, a negative one keeps its own minus sign, and zero prints a fixed 0.00%.
        double change = Double.valueOf(itemsBean.getCoin().getChange());
        if (change > 0) {
            // For price 10 and change 2.5 this reads '￥10  +2.5%', with two spaces before the
            // sign.
            viewHolder.tv_price_change.setText("￥" + itemsBean.getCoin().getPrice() + "  +" + itemsBean.getCoin().getChange() + "%");

            int markColor = SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0);
            // market_color_type 0, the default, shows rises in red and any other value shows them
            // in green. The negative branch below swaps the two.
            if (markColor == 0) {
                viewHolder.tv_price_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
            } else {
                viewHolder.tv_price_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
            }

        } else if (change < 0) {
            viewHolder.tv_price_change.setText("￥" + itemsBean.getCoin().getPrice() + " " + itemsBean.getCoin().getChange() + "%");

            int markColor = SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0);
            if (markColor == 0) {
                viewHolder.tv_price_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
            } else {
                viewHolder.tv_price_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
            }

        } else if (change == 0) {

            viewHolder.tv_price_change.setText("￥" + itemsBean.getCoin().getPrice() + " 0.00%");
            // An unchanged price uses the neutral colour whatever the colour preference.
            viewHolder.tv_price_change.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
        }
    }


    /**
     * 更新币种列表
     *
     * @param coinAssetsList
     */
    public void update(List<CoinAssetsListBean> coinAssetsList) {
        // Stores the caller's list itself, not a copy, so later edits to that list show only after
        // another notify call.
        this.mList = coinAssetsList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_coin_avatar;
        TextView tv_coin_name;
        TextView tv_price_change;
        TextView tv_coin_num;
        TextView tv_value;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_coin_avatar = itemView.findViewById(R.id.iv_coin_avatar);
            tv_coin_name = itemView.findViewById(R.id.tv_coin_name);
            tv_price_change = itemView.findViewById(R.id.tv_price_change);
            tv_coin_num = itemView.findViewById(R.id.tv_coin_num);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }

}
