/*
 * Lists point-earning missions. Each row shows the reward as "+points", the mission name, and a
 * status button whose label comes from the mission itself. The is_finish value chooses the
 * colours. A value of 0 gives the active style and makes the button pass the mission key to the
 * listener set by setOnActionBtnClickListenert. Values 1 and 2 both grey the button, and 1 also
 * greys the name. update replaces the whole list and redraws every row.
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
import com.quarefen.app.model.PointsMissionBean;

import java.util.ArrayList;
import java.util.List;

public class PointsMissiondapter extends BaseAdapter<String, PointsMissiondapter.ViewHolder> {
    private List<PointsMissionBean> missionBeanList;
    private Context context;
    private OnActionBtnClickListener onActionBtnClickListener;

    public PointsMissiondapter(Context context) {
        this.context = context;
        missionBeanList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reads the list without a null check, so update needs a non-null list.
        return missionBeanList.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View composition = LayoutInflater.from(context).inflate(R.layout.item_my_points_mission, parent, false);
        return new ViewHolder(composition);
    }

    @Override
    protected void onBindDataViewHolder(PointsMissiondapter.ViewHolder holder, int position) {
        final PointsMissionBean pointsMissionBean = missionBeanList.get(position);
        // A point value of 15 shows "+15". String.valueOf receives a string that has already been
        // joined.
        holder.tv_mission_point.setText(String.valueOf("+" + pointsMissionBean.getPoint()));
        holder.tv_mission_name.setText(pointsMissionBean.getName());
        // Only 0, 1 and 2 are handled. Any other value sets no text, colour or background, so a
        // recycled holder keeps whatever the previous row set.
        switch (pointsMissionBean.getIs_finish()){
            // Orange background, white button text and the normal name colour.
            case 0:// 可点击
                holder.tv_mission_name.setTextColor(context.getResources().getColor(R.color.color_content));
                holder.tv_follow_status.setText(pointsMissionBean.getButton_text());
                holder.tv_follow_status.setTextColor(context.getResources().getColor(R.color.color_white));
                holder.tv_follow_status.setBackgroundResource(R.drawable.shape_index_orange_point_mission);
                break;
            // Greys both the name and the button text, and uses the dark background.
            case 1:
                holder.tv_mission_name.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
                holder.tv_follow_status.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
                holder.tv_follow_status.setText(pointsMissionBean.getButton_text());
                holder.tv_follow_status.setBackgroundResource(R.drawable.shape_index_dark_point_mission);
                break;
            // Same button style as 1, but the name keeps its normal colour.
            case 2:
                holder.tv_mission_name.setTextColor(context.getResources().getColor(R.color.color_content));
                holder.tv_follow_status.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
                holder.tv_follow_status.setText(pointsMissionBean.getButton_text());
                holder.tv_follow_status.setBackgroundResource(R.drawable.shape_index_dark_point_mission);
                break;
        }
        // A new listener is made on each bind so it captures this row's bean. is_finish is read at
        // tap time, so only rows still at 0 forward their key.
        holder.tv_follow_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pointsMissionBean.getIs_finish() == 0) {
                    onActionBtnClickListener.onActionBtnClick(pointsMissionBean.getKey());
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_mission_point;
        private TextView tv_mission_name;
        private TextView tv_follow_status;

        public ViewHolder(View view) {
            super(view);
            tv_mission_point = (TextView) view.findViewById(R.id.text_mission_point);
            tv_mission_name = (TextView) view.findViewById(R.id.text_mission_name);
            // The status button is bound to the layout id tv_item_find_special_column_add_follow.
            tv_follow_status = (TextView) view.findViewById(R.id.tv_item_find_special_column_add_follow);
        }
    }

    public void update(List<PointsMissionBean> missionBeanList) {
        // Stores the caller's list as is and rebinds every row.
        this.missionBeanList = missionBeanList;
        notifyDataSetChanged();
    }

    /**
     * Receives the string key of the mission whose button was tapped.
     */
    public interface OnActionBtnClickListener {
        void onActionBtnClick(String key);
    }

    /**
     * Must be called before any tap on an active row, because the click handler calls this
     * listener without a null check.
     */
    public void setOnActionBtnClickListenert(OnActionBtnClickListener onActionBtnClickListener) {
        this.onActionBtnClickListener = onActionBtnClickListener;
    }
}
