/*
 * Lists invited users, one row per PointInvtationListBean, showing the nickname and the invitation
 * time formatted by DateUtil.getTimeLongDateInvitation. update replaces the whole list and redraws
 * every row. There is a single row type, and the adapter sets no click listeners on its rows.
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
import com.quarefen.app.model.PointInvtationListBean;
import com.quarefen.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class PointsInvitationAdapter extends BaseAdapter<String, PointsInvitationAdapter.ViewHolder> {
    private List<PointInvtationListBean> invtationListBeans;
    private Context context;

    public PointsInvitationAdapter(Context context) {
        this.context = context;
        invtationListBeans = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to BaseAdapter. onCreateDataViewHolder always inflates item_task_invitation
        // whatever type it receives.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reads the list without a null check, so update needs a non-null list.
        return invtationListBeans.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View composition = LayoutInflater.from(context).inflate(R.layout.item_task_invitation, parent, false);
        return new ViewHolder(composition);
    }

    @Override
    protected void onBindDataViewHolder(PointsInvitationAdapter.ViewHolder holder, int position) {
        // Every position is a data row, so the position indexes the list directly.
        PointInvtationListBean invtationListBean = invtationListBeans.get(position);
        holder.tv_invitation_name.setText(invtationListBean.getNickname());
        // created_at is turned into a long before DateUtil formats it for display.
        holder.tv_invitation_time.setText(DateUtil.getTimeLongDateInvitation(Long.valueOf(invtationListBean.getCreated_at())));
    }

    public void update(List<PointInvtationListBean> invtationListBeans) {
        // Keeps the caller's list rather than a copy, so changes made to it later by the caller
        // show up on the next rebind.
        this.invtationListBeans = invtationListBeans;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_invitation_name;
        private TextView tv_invitation_time;

        public ViewHolder(View view) {
            super(view);
            tv_invitation_name = (TextView) view.findViewById(R.id.tv_invitation_name);
            tv_invitation_time = (TextView) view.findViewById(R.id.tv_invitation_time);
        }
    }

    public interface OnActionBtnClickListener {
        void onActionBtnClick(String key);
    }
}
