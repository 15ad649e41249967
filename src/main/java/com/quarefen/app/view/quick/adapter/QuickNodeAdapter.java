/*
 * Binds a list of QuickLightningBean records to RecyclerView rows, one row per bean, showing
 * counts, capacity in BTC and USD, and three change ratios as signed percentages. updateList swaps
 * in a new list and redraws every row. onBindDataViewHolder reads the bean at the row's position
 * and fills the seven text views that the inner ViewHolder looks up once. Colours for node and
 * aisle changes follow the stored market_color_type preference, read on every bind, while the
 * capacity change always uses the neutral colour.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quick.QuickLightningBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class QuickNodeAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty so the adapter shows zero rows before any data arrives; updateList stores the
     * caller's list reference itself, not a copy.
     */
    private List<QuickLightningBean> coins;
    public QuickNodeAdapter(Context mContext){
        this.mContext = mContext;
        coins = new ArrayList<>();
    }
    public void updateList(List<QuickLightningBean> coins){
        this.coins = coins;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list passed to updateList yields zero rows instead of a crash.
        return coins==null?0:coins.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the row pick up the parent's layout params while
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_node, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateDataViewHolder only ever returns this adapter's
        // ViewHolder.
        ViewHolder vholder = (ViewHolder) holder;
        QuickLightningBean coin = coins.get(position);
        vholder.tv_node_count.setText(coin.getNode_count() + "个");
        vholder.tv_aisle_count.setText(coin.getAisle_count() + "个");
        vholder.tv_internet_capacity.setText(coin.getCapacity_btc_format().getData() + "BTC");
        vholder.tv_carrying_value.setText("$" + coin.getCapacity_usd_format().getData() + coin.getCapacity_usd_format().getUnit());
        float node_change = coin.getNode_change();
        // Ratios are fractions scaled by 100 and printed with exactly two decimals and at least
        // one integer digit: 0.0123 becomes "1.23" and -0.05 becomes "-5.00". The formatter
        // supplies the minus sign itself, which is why only the positive branches prepend "+".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        String node_change_str = decimalFormat.format(node_change * 100);
        // Only an exact zero shows a dash in the neutral colour; a tiny nonzero value such as
        // 0.00001 still takes the positive branch and prints "+0.00%".
        if (node_change == 0) {
            vholder.tv_node_change.setText("—");
            vholder.tv_node_change.setTextColor(mContext.getResources().getColor(R.color.color_index));
        } else if (node_change > 0) {
            // A preference of 0, which is also the default when nothing is stored, paints rises
            // red and falls green; any other value swaps the two colours.
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                vholder.tv_node_change.setText("+" + node_change_str + "%");
                vholder.tv_node_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            } else {
                vholder.tv_node_change.setText("+" + node_change_str + "%");
                vholder.tv_node_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            }
        } else if (node_change < 0) {
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                vholder.tv_node_change.setText(node_change_str + "%");
                vholder.tv_node_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            } else {
                vholder.tv_node_change.setText(node_change_str + "%");
                vholder.tv_node_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            }
        }
        // Follows the same sign, text and colour rules as the node change and reuses the same
        // formatter.
        float aisle_change = coin.getAisle_change();
        String aisle_change_str = decimalFormat.format(aisle_change * 100);
        if (aisle_change == 0) {
            vholder.tv_aisle_change.setText("—");
            vholder.tv_aisle_change.setTextColor(mContext.getResources().getColor(R.color.color_index));
        } else if (aisle_change > 0) {
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                vholder.tv_aisle_change.setText("+" + aisle_change_str + "%");
                vholder.tv_aisle_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            } else {
                vholder.tv_aisle_change.setText("+" + aisle_change_str + "%");
                vholder.tv_aisle_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            }
        } else if (aisle_change < 0) {
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                vholder.tv_aisle_change.setText(aisle_change_str + "%");
                vholder.tv_aisle_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
            } else {
                vholder.tv_aisle_change.setText(aisle_change_str + "%");
                vholder.tv_aisle_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
            }
        }
        float capacity_change = coin.getCapacity_change();
        String capacity_change_str = decimalFormat.format(capacity_change * 100);
        // The colour is set once before the branches because the capacity change is neutral
        // whatever its sign, and this also overwrites any red or green left on a recycled row.
        vholder.tv_internet_capacity_change.setTextColor(mContext.getResources().getColor(R.color.color_index));
        if (capacity_change == 0) {
            vholder.tv_internet_capacity_change.setText("—");
        } else if (capacity_change < 0) {
            vholder.tv_internet_capacity_change.setText(capacity_change_str + "%");
        } else if (capacity_change>0) {
            vholder.tv_internet_capacity_change.setText("+"+capacity_change_str + "%");
        }

    }

    /**
     * Caches every text view of one row so that binding never searches the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CustomDigitalTextview tv_node_count, tv_node_change , tv_aisle_count, tv_aisle_change, tv_internet_capacity, tv_internet_capacity_change, tv_carrying_value;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_node_count = (CustomDigitalTextview) itemView.findViewById(R.id.tv_node_count);
            tv_node_change = (CustomDigitalTextview) itemView.findViewById(R.id.tv_node_change);
            tv_aisle_count = (CustomDigitalTextview) itemView.findViewById(R.id.tv_aisle_count);
            tv_aisle_change = (CustomDigitalTextview) itemView.findViewById(R.id.tv_aisle_change);
            tv_internet_capacity = (CustomDigitalTextview) itemView.findViewById(R.id.tv_internet_capacity);
            tv_internet_capacity_change = (CustomDigitalTextview) itemView.findViewById(R.id.tv_internet_capacity_change);
            tv_carrying_value = (CustomDigitalTextview) itemView.findViewById(R.id.tv_carrying_value);
        }
    }
}
