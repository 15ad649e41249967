/*
 * Lists MyTaskBean tasks in item_task_list rows, each showing a name, a "+score" label, a
 * description and an action button. The type given to the constructor decides whether the
 * description also carries today's progress. update swaps in a new list and redraws it, and a tap
 * on the button of an unfinished task passes that task's action_id to the listener set through
 * setOnActionBtnClickListenert.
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
import com.quarefen.app.model.user.MyTaskBean;

import java.util.ArrayList;

public class MyTaskAdapter extends BaseAdapter<String, MyTaskAdapter.ViewHolder> {
    private Context context;
    /**
     * Fixed at construction; only the value 2 adds progress to descriptions.
     */
    private int type;
    private ArrayList<MyTaskBean> taskBeanList;
    public MyTaskAdapter(Context context,int type) {
        this.context = context;
        this.type = type;
        taskBeanList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return taskBeanList.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_list, parent, false);
        ViewHolder myTaskViewHolder = new ViewHolder(view);
        return myTaskViewHolder;
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        // Declared final so the button's click listener below can capture this row's task.
        final MyTaskBean taskBean = taskBeanList.get(position);
        holder.item_tv_my_risk_article_title.setText(taskBean.getName());
        // For example, a score of 10 shows as "+10".
        holder.item_civ_my_follow_head_level.setText("+" + String.valueOf(taskBean.getScore()));

        if(type == 2){
            // With a daily cap the progress is appended: description "Share" with 2 done today and
            // a cap of 5 gives "Share(2/5)". A cap of zero or less shows the description alone.
            if (taskBean.getDaily_max() > 0){
                holder.item_tv_my_risk_article_content.setText(taskBean.getDescription() + "("
                        +taskBean.getToday_completed_count() + "/"+taskBean.getDaily_max() + ")");
            }else {
                holder.item_tv_my_risk_article_content.setText(taskBean.getDescription());
            }
        } else {
            holder.item_tv_my_risk_article_content.setText(taskBean.getDescription());
        }

        // The bean's button text is set first, then replaced with "已完成" for completed tasks.
        holder.my_risk_article_btn.setText(taskBean.getBtn_text());

        // Both branches set the text color and the background, so a reused row never keeps the
        // styling of the task it showed before.
        if(taskBean.isCompleted()){
            holder.my_risk_article_btn.setText("已完成");
            holder.my_risk_article_btn.setTextColor(context.getResources().getColor(R.color.color_follow_content));
            holder.my_risk_article_btn.setBackgroundResource(R.drawable.shape_bg_point_actioned);
        } else {
            holder.my_risk_article_btn.setTextColor(context.getResources().getColor(R.color.color_white));
            holder.my_risk_article_btn.setBackgroundResource(R.drawable.shape_bg_point_invitation);
        }

        holder.my_risk_article_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on completed tasks do nothing; for the others the listener must already be
                // set, since it is called without a null check.
                if(!taskBean.isCompleted()){
                    onActionBtnClickListener.onActionBtnClick(taskBean.getAction_id());
                }
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView item_tv_my_risk_article_title;
        private TextView item_civ_my_follow_head_level;
        private TextView item_tv_my_risk_article_content;
        private TextView my_risk_article_btn;

        public ViewHolder(View itemView) {
            super(itemView);
            item_tv_my_risk_article_title = (TextView) itemView.findViewById(R.id.item_tv_my_risk_article_title);
            item_civ_my_follow_head_level = (TextView) itemView.findViewById(R.id.item_tv_times); // item_task_list now has an ImageView (NewTaskAdapter) at item_civ_my_follow_head_level
            item_tv_my_risk_article_content = (TextView) itemView.findViewById(R.id.item_tv_my_risk_article_content);
            my_risk_article_btn = (TextView) itemView.findViewById(R.id.my_risk_article_btn);

        }
    }

    /**
     * 更新数据
     * @param tasks
     */
    public void update(ArrayList<MyTaskBean> tasks){
        // Holds the caller's list itself rather than a copy; it must not be null, because
        // getItemCount calls size on it.
        this.taskBeanList = tasks;
        notifyDataSetChanged();
    }

    private OnActionBtnClickListener onActionBtnClickListener;
    public void setOnActionBtnClickListenert(OnActionBtnClickListener onActionBtnClickListener){
        this.onActionBtnClickListener = onActionBtnClickListener;
    }

    /**
     * Receives the action_id of the task whose button was tapped.
     */
    public interface OnActionBtnClickListener{
        void onActionBtnClick(int action_id);
    }
}
