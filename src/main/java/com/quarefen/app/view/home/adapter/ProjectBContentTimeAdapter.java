/*
 * Shows a project's timeline entries in a RecyclerView in one of two row styles, fixed by
 * time_type at construction. Type 2 gives a plain row with a title, a formatted time and a bottom
 * line. Type 9 gives an event row with a year-month and a day marker, hidden when an entry falls
 * on the same day as the one before it. update replaces the whole list, and each bind reads its
 * entry from that list by position. Tapping a row in either style passes the entry's jump type and
 * URL to BaseUtils.jumpNative.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentTimeBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class ProjectBContentTimeAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Fixed for the adapter's life: it picks the layout in onCreateDataViewHolder, while
     * onBindDataViewHolder branches on the holder class instead.
     */
    private int time_type;
    private List<ProjectContentTimeBean> data;

    public ProjectBContentTimeAdapter(Context c,int t) {
        this.context = c;
        this.time_type = t;
        data = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // A null list passed to update counts as empty here.
        return data == null ? 0 :data.size() ;
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void update(List<ProjectContentTimeBean> newList){
        this.data = newList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(time_type == 2){
            holder = new NormalViewHolder( LayoutInflater.from(context).inflate(R.layout.item_project_time_b, parent, false));
        }else if(time_type == 9){
            holder = new NewViewHolder( LayoutInflater.from(context).inflate(R.layout.item_project_event_b, parent, false));
        }

        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof NormalViewHolder){
            NormalViewHolder vh = (NormalViewHolder) holder;
            ProjectContentTimeBean bean = data.get(position);
            vh.item_name_textview.setText(bean.getTitle());
            vh.item_time_textview.setText(DateUtil.getProjectBTimeLongDate(Long.valueOf(bean.getTime())));
            // Hides the separator only under the last row, so with three entries only position 2
            // loses its line.
            if(position == data.size() -1){
                vh.view_line.setVisibility(View.GONE);
            }else{
                vh.view_line.setVisibility(View.VISIBLE);
            }

            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is looked up again at click time from the current data list by the
                    // bound position, not taken from the bean above.
                    String jump_url_info = data.get(position).getJump_url();
                    int jump_type  = data.get(position).getJump_type();
                    BaseUtils.jumpNative(context,jump_type,jump_url_info,"");
                }
            });
        }else if(holder instanceof NewViewHolder){
            NewViewHolder vh = (NewViewHolder) holder;
            ProjectContentTimeBean bean = data.get(position);
            vh.item_name_textview.setText(bean.getTitle());

            //第一项没有时间轴，不在同一天显示yy-mm，分隔线出现
            if(position != 0){
                if(DateUtil.checkSameDay(bean.getTime(),data.get(position -1).getTime())){
                    vh.item_time_textview.setText(DateUtil.getProjectTimeYearAndMonthLongDate(Long.valueOf(bean.getTime())));
                    vh.item_time_day_textview.setText(DateUtil.getProjectTimeDayLongDate(Long.valueOf(bean.getTime())));
                    //跟上一项在同一天，不显示yy-mm
                        vh.item_time_textview.setVisibility(View.INVISIBLE);
                        vh.item_time_day_textview.setVisibility(View.INVISIBLE);
                        vh.view_cu.setVisibility(View.INVISIBLE);
                        vh.view_xi.setVisibility(View.VISIBLE);

                    vh.view_line1.setVisibility(View.VISIBLE);
                }else{
                    vh.item_time_textview.setText(DateUtil.getProjectTimeYearAndMonthLongDate(Long.valueOf(bean.getTime())));
                    vh.item_time_day_textview.setText(DateUtil.getProjectTimeDayLongDate(Long.valueOf(bean.getTime())));

                        vh.item_time_textview.setVisibility(View.VISIBLE);
                        vh.item_time_day_textview.setVisibility(View.VISIBLE);
                        vh.view_cu.setVisibility(View.VISIBLE);
                        vh.view_xi.setVisibility(View.GONE);

                    vh.view_line1.setVisibility(View.VISIBLE);
                }
            }else{
                vh.item_time_textview.setText(DateUtil.getProjectTimeYearAndMonthLongDate(Long.valueOf(bean.getTime())));
                vh.item_time_day_textview.setText(DateUtil.getProjectTimeDayLongDate(Long.valueOf(bean.getTime())));

                    vh.item_time_textview.setVisibility(View.VISIBLE);
                    vh.item_time_day_textview.setVisibility(View.VISIBLE);
                    vh.view_cu.setVisibility(View.VISIBLE);
                    vh.view_xi.setVisibility(View.GONE);

                // Every branch sets all four marker views and the line, so a rebound holder keeps
                // nothing from its last case.
                vh.view_line1.setVisibility(View.INVISIBLE);
            }

            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String jump_url_info = data.get(position).getJump_url();
                    int jump_type  = data.get(position).getJump_type();
                    BaseUtils.jumpNative(context,jump_type,jump_url_info,"");
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder is only reused for the same
        // position; onCreateDataViewHolder ignores the value.
        return position;
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching _ViewBinding class, so they stay
     * non-private.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        TextView item_name_textview;
        CustomDigitalTextview item_time_textview;
        View view_line;

        public NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class NewViewHolder extends RecyclerView.ViewHolder {
        TextView item_name_textview;
        CustomDigitalTextview item_time_day_textview;
        CustomDigitalTextview item_time_textview;
        ImageView view_cu;
        View view_xi;
        View view_line1;

        public NewViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
