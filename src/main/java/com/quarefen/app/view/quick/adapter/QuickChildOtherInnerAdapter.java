/*
 * Renders the nested name/value lines inside each coin card built by QuickChildOtherAdapter. The
 * parent passes the coin's list through updateData. Each bind writes the name and then either a
 * plain value in the layout's default color or a value styled by BaseUtils.showChangeColor
 * according to its direction.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarefen.app.R;
import com.quarefen.app.model.quick.QuickCoinListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class QuickChildOtherInnerAdapter extends com.quarefen.app.base.BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context mContext;
    private List<QuickCoinListBean> quickCoinListBeans;

    public QuickChildOtherInnerAdapter(Context mContext) {
        this.mContext = mContext;
        quickCoinListBeans = new ArrayList<>();
    }

    /**
     * Stores the list by reference. A null list is accepted and shows no rows, because
     * getItemCount treats it as empty.
     */
    public void updateData(List<QuickCoinListBean> lists) {
        this.quickCoinListBeans = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return quickCoinListBeans == null ? 0 : quickCoinListBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quick_child_recycler_item_inner_view, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        QuickCoinListBean coinListBean = quickCoinListBeans.get(position);
        mHolder.tvItemTitle.setText(coinListBean.getName());
        // An empty or null direction means a plain value, so the default color is restored
        // explicitly. Otherwise a recycled holder could keep the color of a previous line.
        if (TextUtils.isEmpty(coinListBean.getDirection())) {
            mHolder.tvItemChange.setTextColor(mHolder.defaultChangeColors);
            mHolder.tvItemChange.setText(coinListBean.getValue());
        } else {
            BaseUtils.showChangeColor(mContext, mHolder.tvItemChange, coinListBean.getValue(), coinListBean.getDirection());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CustomDigitalTextview tvItemChange, tvItemTitle;
        ColorStateList defaultChangeColors;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemTitle = (CustomDigitalTextview) itemView.findViewById(R.id.tv_quick_child_recycler_item_inner_name);
            tvItemChange = (CustomDigitalTextview) itemView.findViewById(R.id.tv_quick_child_recycler_item_inner_number);
            // Captured once from the freshly inflated layout, so later binds can restore the
            // original color.
            defaultChangeColors = tvItemChange.getTextColors();
        }
    }
}
