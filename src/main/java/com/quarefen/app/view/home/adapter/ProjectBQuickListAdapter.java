/*
 * Lists a project's quick news items in a RecyclerView with a single row layout. Each row shows
 * the item's time, content prefix, up and down vote counts with icons, and its comment count. The
 * caller replaces the whole list through update, and each bind reads the item at its position from
 * that list. Tapping a row opens QuickDetailActivity with the item's id as the "id" extra.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentQuickBean;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.JustifyTextView;

import java.util.ArrayList;
import java.util.List;

public class ProjectBQuickListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private List<ProjectContentQuickBean> data;
    private int id;

    public ProjectBQuickListAdapter(Context c) {
        this.context = c;
        data = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // A null list passed to update reads as empty.
        return data == null ? 0 :data.size() ;
    }

    public void update(List<ProjectContentQuickBean> newList){
        this.data = newList;
        notifyDataSetChanged();
    }

    public void setId(int q){
        this.id = q;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout and holder.
        RecyclerView.ViewHolder holder = new NormalViewHolder( LayoutInflater.from(context).inflate(R.layout.item_project_quick_b, parent, false));

        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof NormalViewHolder){
            NormalViewHolder vh = (NormalViewHolder) holder;
            ProjectContentQuickBean listBean = data.get(position);
            
            // The top connector is hidden only on the first row, leaving position 0 without a line
            // above it.
            if(position == 0){
                vh.view_line_top.setVisibility(View.INVISIBLE);
            }else{
                vh.view_line_top.setVisibility(View.VISIBLE);
            }

            String quickTime = DateUtil.getProjectQuickTime(listBean.getCreated_at());
            vh.item_time_textview.setText(quickTime);
            vh.item_name_textview.setText(listBean.getContent_prefix());
            // The count is appended to a fixed label, so 12 up votes shows as 利好12.
            vh.item_quick_up.setText("利好" + listBean.getUp_counts());
            vh.item_quick_down.setText("利空" + listBean.getDown_counts());

            // Four icons are loaded on every bind. setCompoundDrawables draws each drawable at its
            // own bounds, which start empty, so each one is sized to its minimum width and height
            // first.
            Drawable drawable_supports = context.getResources().getDrawable(R.drawable.icon_project_up);
            drawable_supports.setBounds(0, 0, drawable_supports.getMinimumWidth(), drawable_supports.getMinimumHeight());
            Drawable drawable_supports_f = context.getResources().getDrawable(R.drawable.icon_project_normal_up);
            drawable_supports_f.setBounds(0, 0, drawable_supports_f.getMinimumWidth(), drawable_supports_f.getMinimumHeight());
            Drawable drawable_against = context.getResources().getDrawable(R.drawable.icon_project_down);
            drawable_against.setBounds(0, 0, drawable_against.getMinimumWidth(), drawable_against.getMinimumHeight());
            Drawable drawable_against_f = context.getResources().getDrawable(R.drawable.icon_project_normal_down);
            drawable_against_f.setBounds(0, 0, drawable_against_f.getMinimumWidth(), drawable_against_f.getMinimumHeight());
            // Ties favour the up side: with 5 up and 5 down votes, the up label gets the
            // highlighted icon and the down label the plain one.
            if(listBean.getUp_counts() >= listBean.getDown_counts()){
                vh.item_quick_up.setCompoundDrawables(drawable_supports,null,null,null);
                vh.item_quick_down.setCompoundDrawables(drawable_against_f,null,null,null);
            }else{
                vh.item_quick_up.setCompoundDrawables(drawable_supports_f,null,null,null);
                vh.item_quick_down.setCompoundDrawables(drawable_against,null,null,null);
            }
            

            vh.item_quick_comment_textview.setText("评论" + listBean.getComment_count());

            // The click uses the bean captured at bind time, so it opens the item this row was
            // bound to even if the list changes later.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, QuickDetailActivity.class);
                    intent.putExtra("id", listBean.getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the same position.
        return position;
    }

    /**
     * Fields are set by ButterKnife.bind through the matching _ViewBinding class, so they stay
     * package-visible.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        CustomDigitalTextview item_time_textview;
        JustifyTextView item_name_textview;
        TextView item_quick_up;
        TextView item_quick_down;
        TextView item_quick_comment_textview;
        TextView item_quick_share_textview;
        View view_line_top;

        public NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
