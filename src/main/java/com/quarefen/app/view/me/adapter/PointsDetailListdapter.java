/*
 * Lists point changes, one row per PointsDetailListBean. Each row shows the action name, the
 * creation date formatted as yyyy-MM-dd, and the change amount with a sign. update swaps in a new
 * list and redraws all rows. There is a single row type, with no header or footer positions.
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
import com.quarefen.app.model.PointsDetailListBean;
import com.quarefen.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class PointsDetailListdapter extends BaseAdapter<String, PointsDetailListdapter.ViewHolder> {
    private List<PointsDetailListBean> pointsDetailBeans;
    private Context context;

    public PointsDetailListdapter(Context context) {
        this.context = context;
        pointsDetailBeans = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to BaseAdapter. onCreateDataViewHolder ignores viewType and always inflates the
        // same row layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reads the list without a null check, so update needs a non-null list.
        return pointsDetailBeans.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View composition = LayoutInflater.from(context).inflate(R.layout.item_my_points_detail, parent, false);
        return new ViewHolder(composition);
    }

    @Override
    protected void onBindDataViewHolder(PointsDetailListdapter.ViewHolder holder, int position) {
        // Every position is a data row, so the position indexes the list directly.
        PointsDetailListBean pointsDetailBean = pointsDetailBeans.get(position);
        holder.tv_mission_name.setText(pointsDetailBean.getAction_name());
        // created_at goes through Long.valueOf and is then formatted by DateUtil with the
        // day-level pattern yyyy-MM-dd.
        holder.tv_mission_time.setText(DateUtil.getTimeLongInDate(Long.valueOf(pointsDetailBean.getCreated_at()),"yyyy-MM-dd"));
        // A direction of 1 gives "+"; any other value gives "-". For example, direction 2 with
        // change 10 shows "-10".
        holder.tv_mission_point.setText((pointsDetailBean.getDirection()==1?"+":"-")+pointsDetailBean.getChange());
    }

    /**
     * The field names differ from the layout ids; for example, tv_mission_point is bound to
     * tv_item_mission_point.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_mission_name;
        private TextView tv_mission_time;
        private TextView tv_mission_point;

        public ViewHolder(View view) {
            super(view);
            tv_mission_name = (TextView) view.findViewById(R.id.item_tv_mission_name);
            tv_mission_time = (TextView) view.findViewById(R.id.item_tv_mission_time);
            tv_mission_point = (TextView) view.findViewById(R.id.tv_item_mission_point);
        }
    }

    public void update(List<PointsDetailListBean> pointsDetailBeans) {
        // Stores the caller's list as is and rebinds every row.
        this.pointsDetailBeans = pointsDetailBeans;
        notifyDataSetChanged();
    }

}
