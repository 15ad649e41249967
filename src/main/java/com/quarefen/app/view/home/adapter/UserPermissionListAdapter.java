/*
 * Lists the conditions for a user permission upgrade, each with its message and a status button,
 * and lets the user jump to identity verification when that condition is unmet. update swaps in
 * the list and redraws. onBindDataViewHolder picks the button's text, background and click
 * behaviour from the condition's index and state. Only the unfinished "certification" entry is
 * clickable: it posts a "toCertificate" event on RxBus, reads the stored user's certification
 * status and opens OnlyVerifiedActivity with it.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.user.UpgradeConditionListBean;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.me.OnlyVerifiedActivity;

import java.util.ArrayList;
import java.util.List;

public class UserPermissionListAdapter extends BaseAdapter<String, UserPermissionListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first update.
     */
    private List<UpgradeConditionListBean> list;

    public UserPermissionListAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    public void update(List<UpgradeConditionListBean> upgradeConditionListBeans) {
        // Keeps the caller's list reference rather than copying it, so later changes to that list
        // show up after the next redraw.
        this.list = upgradeConditionListBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_permmission, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        UpgradeConditionListBean upgradeConditionListBean = list.get(position);
        holder.tv_title.setText(upgradeConditionListBean.getMessage());
        // Clears any listener left on a recycled holder, since only one branch below sets a new
        // one; without this a row for another condition could open the verification screen.
        holder.tv_action.setOnClickListener(null);
        // Conditions keyed "certification" are the only actionable ones; a true state means the
        // condition is met.
        if (upgradeConditionListBean.getIndex().equals("certification")) {

            if (upgradeConditionListBean.isState()) {
                holder.tv_action.setText("已完成");
                holder.tv_action.setBackgroundResource(R.drawable.shape_gray_circle_btn_bg);
            } else {
                holder.tv_action.setText("去完成");
                holder.tv_action.setBackgroundResource(R.drawable.shape_gradient_circle_btn_bg);
                holder.tv_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RxBus.get().post("toCertificate");
                        // The status is read at click time, not bind time, so the activity gets
                        // the latest stored value.
                        int certification_status  = UserUtils.getQuareFenUserInfo(context).getUser().getCertification_status();
                        Intent intent = new Intent(context, OnlyVerifiedActivity.class);
                        intent.putExtra("certificate_status",certification_status);
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            // Other conditions are display only: "已完成" when met and "进行中" otherwise, both on the
            // gray background and with no click action.
            if (upgradeConditionListBean.isState()) {
                holder.tv_action.setText("已完成");
                holder.tv_action.setBackgroundResource(R.drawable.shape_gray_circle_btn_bg);
            } else {
                holder.tv_action.setText("进行中");
                holder.tv_action.setBackgroundResource(R.drawable.shape_gray_circle_btn_bg);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_action;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_action = itemView.findViewById(R.id.tv_action);
        }
    }
}
