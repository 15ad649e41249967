/*
 * Shows gold coin income and spending entries, one item_my_points_detail row per
 * CoinGoldsListBean. Each row holds the task name, a notice-style time from DateUtil and a signed
 * coin amount. update swaps the backing list and redraws all rows.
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
import com.quarefen.app.model.user.CoinGoldsListBean;
import com.quarefen.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class GoldsCoinListAdapter extends BaseAdapter<String, GoldsCoinListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first update. getItemCount calls size() on
     * it directly, so it must never be null.
     */
    private List<CoinGoldsListBean> pointsDetailBeans;

    public GoldsCoinListAdapter(Context context) {
        this.context = context;
        pointsDetailBeans = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return pointsDetailBeans.size();
    }

    @Override
    public GoldsCoinListAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_points_detail, parent, false);

        return new GoldsCoinListAdapter.ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(GoldsCoinListAdapter.ViewHolder holder, int position) {

        CoinGoldsListBean goldsListBean = pointsDetailBeans.get(position);
        holder.tv_mission_name.setText(goldsListBean.getTask_name());
        // created_at becomes a long before DateUtil.getNoticeTime formats it, so it must hold a
        // whole number.
        holder.tv_mission_time.setText(DateUtil.getNoticeTime(Long.valueOf(goldsListBean.getCreated_at())));

        // Outflow and inflow are checked separately, and inflow runs second. If both are nonzero
        // the row ends with the theme colour and a '+'. If both are zero, neither colour nor text
        // is set. For outflow 1 and gcoin_num 20 the row shows '-20' in chart_red.
        if (goldsListBean.getOutflow() != 0) {
            holder.tv_mission_point.setTextColor(context.getResources().getColor(R.color.chart_red));
            holder.tv_mission_point.setText("-" + goldsListBean.getGcoin_num());
        }

        if (goldsListBean.getInflow() != 0) {
            holder.tv_mission_point.setTextColor(context.getResources().getColor(R.color.color_theme));
            holder.tv_mission_point.setText("+" + goldsListBean.getGcoin_num());
        }
    }

    /**
     * 更新明细列表
     *
     * @param beans
     */
    public void update(List<CoinGoldsListBean> beans) {
        // Stores the given list itself; it must not be null, because getItemCount reads its size
        // without a check.
        this.pointsDetailBeans = beans;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_mission_name;
        private TextView tv_mission_time;
        private TextView tv_mission_point;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_mission_name = (TextView) itemView.findViewById(R.id.item_tv_mission_name);
            tv_mission_time = (TextView) itemView.findViewById(R.id.item_tv_mission_time);
            tv_mission_point = (TextView) itemView.findViewById(R.id.tv_item_mission_point);
        }
    }


}
