/*
 * Lists coins as cards. Each card holds a name, a colored price, an optional tag and a nested list
 * of name/value lines served by QuickChildOtherInnerAdapter. The coin list comes in through
 * updateList. Each bind builds a fresh inner adapter for its card and wires both a tap on a nested
 * line and a tap on the card to open CoinDetailsActivity with the coin's slug. The constructor's
 * type decides whether tags appear, and isShare resizes each card to a half-width layout.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.quick.QuickCoinsBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class QuickChildOtherAdapter extends com.quarefen.app.base.BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context mContext;
    private List<QuickCoinsBean> coins;
    /**
     * Only type 3 shows the plate-name tag; every other value hides it.
     */
    private int type;
    private boolean isShare;

    public QuickChildOtherAdapter(Context mContext, int type, boolean isShare) {
        this.mContext = mContext;
        this.type = type;
        this.isShare = isShare;
        coins = new ArrayList<>();
    }

    public void updateList(List<QuickCoinsBean> coins) {
        this.coins = coins;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list passed to updateList yields zero items.
        return coins == null ? 0 : coins.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quick_child_recycler_item_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        QuickCoinsBean coinsBean = coins.get(position);
        // Visibility is set on both branches, so a recycled holder never keeps the tag state of an
        // earlier coin. With type 3, an empty or null plate name hides the tag.
        if (type == 3) {
            mHolder.tvItemTag.setVisibility(!TextUtils.isEmpty(coinsBean.getPlate_name()) ? View.VISIBLE : View.GONE);
            mHolder.tvItemTag.setText(coinsBean.getPlate_name());
        } else {
            mHolder.tvItemTag.setVisibility(View.GONE);
        }
        if (isShare) {
            // in share mode each item takes half of the screen width
            RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // Example: a 1080 px wide screen gives (1080 - 100) / 2 = 490 px per card, plus a 10
            // px top margin and a 40 px right margin.
            linearParams.width = (ScreenUtils.getScreenWidth(mContext) - 100) / 2;
            linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            linearParams.setMargins(0, 10, 40, 0);
            holder.itemView.setLayoutParams(linearParams);
        }
        mHolder.tvItemName.setText(coinsBean.getName());
        // Resets the price to the colors captured when the holder was built. A recycled holder
        // thus starts from the layout default before BaseUtils.showChange applies the price and
        // direction.
        mHolder.tvItemPrice.setTextColor(mHolder.defaultPriceColors);
        BaseUtils.showChange(mContext, mHolder.tvItemPrice, coinsBean.getPrice(), coinsBean.getDirection());
        mHolder.recyclerViewItem.setLayoutManager(new LinearLayoutManager(mContext));
        mHolder.recyclerViewItem.setNestedScrollingEnabled(false);
        // A new inner adapter and layout manager are attached on each bind, replacing those left
        // from the holder's previous coin.
        QuickChildOtherInnerAdapter quickChildOtherInnerAdapter = new QuickChildOtherInnerAdapter(mContext);
        mHolder.recyclerViewItem.setAdapter(quickChildOtherInnerAdapter);
        quickChildOtherInnerAdapter.updateData(coinsBean.getList());
        quickChildOtherInnerAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, CoinDetailsActivity.class);
                // The listener captures coinsBean, so the slug belongs to the coin bound in this
                // call, not to whatever the holder shows later.
                intent.putExtra("slugs", coinsBean.getSlug());
                mContext.startActivity(intent);
            }
        });
        mHolder.view_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CoinDetailsActivity.class);
                intent.putExtra("slugs", coinsBean.getSlug());
                mContext.startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerViewItem;
        CustomDigitalTextview tvItemName, tvItemPrice;
        TextView tvItemTag;
        View view_parent;
        ColorStateList defaultPriceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemName = (CustomDigitalTextview) itemView.findViewById(R.id.tv_quick_child_recycler_item_name);
            tvItemPrice = (CustomDigitalTextview) itemView.findViewById(R.id.tv_quick_child_recycler_item_price);
            defaultPriceColors = tvItemPrice.getTextColors();
            tvItemTag = (TextView) itemView.findViewById(R.id.tv_quick_tag);
            recyclerViewItem = (RecyclerView) itemView.findViewById(R.id.recycler_quick_child_recycler_item);
            view_parent = itemView.findViewById(R.id.view_parent);
        }
    }
}
