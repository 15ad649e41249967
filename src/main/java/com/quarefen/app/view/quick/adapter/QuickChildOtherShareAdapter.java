/*
 * Shows coin cards in a RecyclerView, each with a name, a price coloured by its direction, an
 * optional plate tag and a nested vertical list of detail rows. updateList swaps in the whole
 * QuickCoinsBean list. Every bind then sizes the card to about half the screen width and builds a
 * fresh QuickChildOtherInnerShareAdapter for that coin's getList. The type passed to the
 * constructor only decides whether the tag may appear.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quick.QuickCoinsBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickChildOtherShareAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context mContext;
    private List<QuickCoinsBean> coins;
    /**
     * Card style chosen by the caller; only the value 3 lets the plate tag show.
     */
    private int type;

    public QuickChildOtherShareAdapter(Context context, int type, boolean fal) {
        this.mContext = context;
        this.type = type;
        coins = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference and refreshes every card; a null list counts as empty.
     */
    public void updateList(List<QuickCoinsBean> coins) {
        this.coins = coins;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coins == null ? 0 : coins.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quick_child_recycler_item_view_share, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        QuickCoinsBean quickChildCoinsBean = coins.get(position);

        if (type == 3) {
            // With type 3 the tag is hidden when the plate name is null or empty, so cards without
            // a plate leave no blank gap.
            viewHolder.tvItemTag.setVisibility(TextUtils.isEmpty(quickChildCoinsBean.getPlate_name()) ? View.GONE : View.VISIBLE);
            viewHolder.tvItemTag.setText(quickChildCoinsBean.getPlate_name());
        } else {
            // Any other type hides the tag explicitly, which also clears a tag left visible on a
            // recycled holder.
            viewHolder.tvItemTag.setVisibility(View.GONE);
        }

        // The cast needs view_parent's layout params to be LinearLayout.LayoutParams; otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.view_parent.getLayoutParams();
        // Two cards share the screen width after 100 px of spacing. On a 1080 px wide screen each
        // card is (1080 - 100) / 2 = 490 px. The margins below are raw pixels: 10 above and 40 to
        // the right.
        layoutParams.width = (ScreenUtils.getScreenWidth(mContext)-100) / 2;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.setMargins(0, 10, 40, 0);
        holder.itemView.setLayoutParams(layoutParams);

        viewHolder.tvItemName.setText(quickChildCoinsBean.getName());

        BaseUtils.showChange(mContext, viewHolder.tvItemPrice, quickChildCoinsBean.getPrice(),
                quickChildCoinsBean.getDirection());

        // A new layout manager and inner adapter are created on every bind, so the nested rows are
        // rebuilt from the current bean each time a card is bound. A null getList shows no rows.
        viewHolder.recyclerViewItem.setLayoutManager(new LinearLayoutManager(mContext));
        QuickChildOtherInnerShareAdapter adapter = new QuickChildOtherInnerShareAdapter(mContext);
        viewHolder.recyclerViewItem.setAdapter(adapter);
        adapter.updateData(quickChildCoinsBean.getList());

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemName;
        TextView tvItemPrice;
        RecyclerView recyclerViewItem;
        TextView tvItemTag;
        View view_parent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemName = (TextView) itemView.findViewById(R.id.tv_quick_child_recycler_item_name);
            tvItemPrice = (TextView) itemView.findViewById(R.id.tv_quick_child_recycler_item_price);
            tvItemTag = (TextView) itemView.findViewById(R.id.tv_quick_tag);
            recyclerViewItem = (RecyclerView) itemView.findViewById(R.id.recycler_quick_child_recycler_item);
            view_parent = itemView.findViewById(R.id.view_parent);
        }
    }
}
