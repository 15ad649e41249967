/*
 * Shows a list of QuickCoinListBean rows, each a name and a value, inside a RecyclerView.
 * QuickChildOtherShareAdapter creates one instance per card it binds and passes that card's list
 * through updateData. Each bind fills the two TextViews cached by ViewHolder and colours the value
 * either plain black or through BaseUtils.showChangeColor, depending on whether the bean has a
 * direction.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quick.QuickCoinListBean;
import com.quarefen.app.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickChildOtherInnerShareAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context mContext;
    private List<QuickCoinListBean> quickCoinListBeans;

    public QuickChildOtherInnerShareAdapter(Context context) {
        this.mContext = context;
        quickCoinListBeans = new ArrayList<>();
    }

    /**
     * Keeps the given list reference as is and redraws every row. A null list is allowed and gives
     * zero rows through getItemCount.
     */
    public void updateData(List<QuickCoinListBean> quickCoinListBeans) {
        this.quickCoinListBeans = quickCoinListBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return quickCoinListBeans == null ? 0 : quickCoinListBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quick_child_recycler_item_inner_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        QuickCoinListBean quickChildChildBean = quickCoinListBeans.get(position);

        viewHolder.tvItemTitle.setText(quickChildChildBean.getName());
        // The title colour is set on every bind so that a recycled row always ends up with the
        // same look.
        viewHolder.tvItemTitle.setTextColor(mContext.getResources()
                .getColor(R.color.color_new_sub_content));
        // TextUtils.isEmpty is true for null as well as for an empty string, so a bean with no
        // direction shows its raw value in black. Any non-empty direction hands both text and
        // colour to BaseUtils.showChangeColor.
        if (TextUtils.isEmpty(quickChildChildBean.getDirection())) {
            viewHolder.tvItemChange.setText(quickChildChildBean.getValue());
            viewHolder.tvItemChange.setTextColor(mContext.getResources()
                    .getColor(R.color.color_000000));
        } else {
            BaseUtils.showChangeColor(mContext, viewHolder.tvItemChange, quickChildChildBean.getValue(),
                    quickChildChildBean.getDirection());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemTitle;
        TextView tvItemChange;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemTitle = (TextView) itemView.findViewById(R.id.tv_quick_child_recycler_item_inner_name);
            tvItemChange = (TextView) itemView.findViewById(R.id.tv_quick_child_recycler_item_inner_number);
        }
    }
}
