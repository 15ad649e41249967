/*
 * Lists past warnings, each shown as its reminder time and message text. The row's two TextViews
 * are looked up in onCreateDataViewHolder and stored on the holder, whose constructor does no
 * lookups itself. setNewList swaps in a new list and redraws every row.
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
import com.quarefen.app.model.user.WarningHistoryBean;

import java.util.List;

public class WarningHistoryAdapter extends BaseAdapter<String,WarningHistoryAdapter.ViewHolder> {

    private Context context;
    private List<WarningHistoryBean> jsonToListBean;
    public WarningHistoryAdapter(Context context, List<WarningHistoryBean> jsonToListBean) {
        this.context = context;
        this.jsonToListBean=jsonToListBean;
    }
    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_warning_history,parent,false);
        ViewHolder holder=new ViewHolder(view);
        // The holder fields are set here rather than in the holder's constructor, so any other way
        // of creating a ViewHolder would leave them null.
        holder.tv_desc_w= (TextView) view.findViewById(R.id.tv_desc_w);
        holder.tv_time_w= (TextView) view.findViewById(R.id.tv_time_w);
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        final WarningHistoryBean warningHistoryBean = jsonToListBean.get(position);

        // Reminded_at is displayed exactly as stored, with no date formatting.
        holder.tv_time_w.setText(warningHistoryBean.getReminded_at());
        holder.tv_desc_w.setText(warningHistoryBean.getMessage());

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list yields 0. The list must not be
        // null.
        return jsonToListBean.size()==0? 0 :jsonToListBean.size();
    }

    public void setNewList(List<WarningHistoryBean> jsonToListBean){
        // Keeps the caller's list reference, so later changes to it show up on the next bind.
        this.jsonToListBean=jsonToListBean;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

          TextView tv_desc_w;
          TextView tv_time_w;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
