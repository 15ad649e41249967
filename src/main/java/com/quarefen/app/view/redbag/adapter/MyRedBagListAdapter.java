/*
 * Lists red packets for one direction, in item_my_redbag rows. Each bind writes the creation time
 * through DateUtil. It then writes the counterpart's nickname and a signed gold coin amount chosen
 * by the type fixed at construction. update swaps the list and redraws.
 */
package com.quarefen.app.view.redbag.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.RedBagListBean;
import com.quarefen.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares item_my_redbag with the fund movement list. Rows are bound as NewRedBagListAdapter binds
 * them: type 1 shows the sender with "+", type 2 the receiver with "-".
 */
public class MyRedBagListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private List<RedBagListBean> mList;
    /**
     * Fixed at construction. Only 1 and 2 fill the name and amount, and any other value leaves
     * them as the recycled row had them.
     */
    private int type;

    public MyRedBagListAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        mList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list from update counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_my_redbag, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        RedBagListBean itemsBean = mList.get(position);
        if (itemsBean == null) {
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder;

        // The time is set before the type check, so it is filled even when type matches neither
        // branch.
        viewHolder.tv_redbag_time.setText(DateUtil.getTimeLongDateAssets(Long.valueOf(itemsBean.getCreated_at())));
        if (type == 1){
            // Type 1 needs getSender to return a bean and type 2 needs getReceiver to. Only the
            // item itself is checked for null.
            viewHolder.tv_redbag_name.setText(itemsBean.getSender().getNickname());
            viewHolder.tv_redbag_value.setText("+" + itemsBean.getGcoin_num());
        }else if (type == 2){
            viewHolder.tv_redbag_name.setText(itemsBean.getReceiver().getNickname());
            viewHolder.tv_redbag_value.setText("-" + itemsBean.getGcoin_num());
        }
    }


    /**
     * 更新红包列表
     *
     * @param coinAssetsChangeList
     */
    public void update(List<RedBagListBean> coinAssetsChangeList) {
        // Keeps the caller's list reference and redraws every row.
        this.mList = coinAssetsChangeList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_redbag_name;
        TextView tv_redbag_time;
        TextView tv_redbag_value;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_redbag_name = itemView.findViewById(R.id.tv_redbag_name);
            tv_redbag_time = itemView.findViewById(R.id.tv_redbag_time);
            tv_redbag_value = itemView.findViewById(R.id.tv_redbag_value);
        }
    }

}
