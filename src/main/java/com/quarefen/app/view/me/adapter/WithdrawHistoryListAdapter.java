/*
 * Lists withdrawal records, one row each showing the content, the time and a coloured status. Rows
 * come from mList, which starts empty and is replaced through update(). Binding maps status 1 to a
 * green "已入账" (credited) label and status 2 to a red "待结算" (pending settlement) label.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.WithdrawHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawHistoryListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<WithdrawHistoryBean> mList;
    public WithdrawHistoryListAdapter(Context context) {
        this.context=context;
        mList=new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list, for example after update(null), counts as zero rows.
        return mList==null?0:mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_withdraw_history,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        WithdrawHistoryBean withdrawHistoryBean=mList.get(position);
        // A null entry leaves the reused row showing whatever it showed before.
        if(withdrawHistoryBean==null){
            return;
        }
        // The cast is safe because onCreateDataViewHolder creates only this holder type.
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.tv_history_content.setText(withdrawHistoryBean.getContent());
        viewHolder.tv_withdraw_time.setText(withdrawHistoryBean.getTime());
        // Only statuses 1 and 2 set the label. Any other value keeps the text and colour left over
        // from the row's previous binding.
        switch (withdrawHistoryBean.getStatus()){
            case 1:
                viewHolder.tv_withdraw_status.setText("已入账");
                viewHolder.tv_withdraw_status.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                break;
            case 2:
                viewHolder.tv_withdraw_status.setText("待结算");
                viewHolder.tv_withdraw_status.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                break;
        }
    }

    public void update(List<WithdrawHistoryBean> mList){
        // Stores the caller's list itself and redraws every row.
        this.mList=mList;
        notifyDataSetChanged();
    }


    /**
     * Looks up the three row TextViews once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_history_content;
        TextView tv_withdraw_status;
        TextView tv_withdraw_time;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_history_content=(TextView) itemView.findViewById(R.id.tv_history_content);
            tv_withdraw_status=(TextView) itemView.findViewById(R.id.tv_withdraw_status);
            tv_withdraw_time=(TextView) itemView.findViewById(R.id.tv_withdraw_time);
        }
    }
}
