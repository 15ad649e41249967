/*
 * Shows a list of tasks as RecyclerView rows, with room for header positions before them and
 * footer positions after them. getItemCount and getItemViewType split positions into header,
 * content and footer ranges using mHeaderCount, the list size and mBottomCount. update replaces
 * the whole list and redraws every row. Each content row shows the task name, the description
 * combined with the coin reward through a span helper, an icon, and a completed/maximum counter.
 * Its button passes the task's type to the listener set by setOnActionBtnClickListenert, but only
 * while the task is not completed.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.user.NewTaskBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;

public class NewTaskAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private ArrayList<NewTaskBean> taskBeanList;
    private Context context;
    private OnActionBtnClickListener onActionBtnClickListener;
    private int type;

    public static final int ITEM_TYPE_HEADER = 0; // recycler头
    public static final int ITEM_TYPE_CONTENT = 1; // recycler的内容
    public static final int ITEM_TYPE_BOTTOM = 2; // recycler的底部view

    /**
     * mHeaderCount is private and never reassigned, so it stays 0: isHeaderView is always false
     * and getItemViewType never returns ITEM_TYPE_HEADER.
     */
    private int mHeaderCount = 0; // 头部view个数
    private int mBottomCount = 0; // 底部view个数

    /**
     * A nonzero count adds that many footer positions after the tasks. This method does not notify
     * the RecyclerView itself, so the change shows at the next refresh, such as an update call.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * With 0 headers, 5 tasks and a footer count of 1, position 5 is the footer and positions 0 to
     * 4 are tasks.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    // 内容布局个数
    public int getContentItemCount() {
        // Checks for null because update stores whatever list it is given.
        return taskBeanList == null ? 0 : taskBeanList.size();
    }

    @Override
    public int getItemCount() {
        // For example, 0 headers, 3 tasks and 1 footer give 4 positions.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The header range is tested first, then the footer range; every other position is
        // content.
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            // 如果显示底部View，当position到了最后的几个位置
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    public NewTaskAdapter(Context context) {
        this.context = context;
        taskBeanList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout; an unrecognised type returns null.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task_list, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_redbag_bottom, parent, false));
        }

        return null;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows carry no data, so binding leaves them as inflated.
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The position indexes the list directly, because the header count is 0 and content
            // positions therefore start at 0.
            final NewTaskBean taskBean = taskBeanList.get(position);
            viewHolder.item_tv_my_risk_article_title.setText(taskBean.getName());
            String findSpecialColumnAdClickContent = taskBean.getDescription();
            // For a once_gcoin of 20 this builds " +20". It is passed with the theme colour and
            // the description to BaseUtils.matcherSearchTitle, and the returned SpannableString
            // becomes the content text.
            String sgcoin = " +"+String.valueOf(taskBean.getOnce_gcoin());
            SpannableString spannableString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme),findSpecialColumnAdClickContent,sgcoin);
            viewHolder.item_tv_my_risk_article_content.setText(spannableString);
            GlideUtils.loadImageView(context, taskBean.getImg(), viewHolder.item_civ_my_follow_head_level);
            // Reads as completed/max, for example "2/5". Visibility is set on every bind.
            viewHolder.item_tv_times.setText(taskBean.getComplelted_times()+"/"+taskBean.getDaily_max());
            viewHolder.item_tv_times.setVisibility(View.VISIBLE);

            // Both branches set the text, colour and background, so a recycled holder never keeps
            // the previous task's button style.
            if (taskBean.isComplelted()) {
                viewHolder.my_risk_article_btn.setText("已完成");
                viewHolder.my_risk_article_btn.setTextColor(context.getResources().getColor(R.color.color_C7C7CD));
                viewHolder.my_risk_article_btn.setBackgroundResource(R.drawable.shape_bg_point_actioned);
            } else {
                viewHolder.my_risk_article_btn.setText("去完成 >");
                viewHolder.my_risk_article_btn.setTextColor(context.getResources().getColor(R.color.color_white));
                viewHolder.my_risk_article_btn.setBackgroundResource(R.drawable.shape_bg_mission_finish);
            }
            // A new listener is made on each bind so it captures this row's taskBean. Completion
            // is checked again at tap time, so the button of a completed task does nothing.
            viewHolder.my_risk_article_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!taskBean.isComplelted()) {
                        onActionBtnClickListener.onActionBtnClick(taskBean.getType());
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder) {

        }
    }


    /**
     * Looks up the row's views once per holder, so binding does not have to search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_tv_my_risk_article_title;
        private LinearLayout item_civ_my_risk_share_article;
        private ImageView item_civ_my_follow_head_level;
        private TextView item_tv_my_risk_article_content;
        private TextView my_risk_article_btn;
        private TextView item_tv_times;

        public ViewHolder(View view) {
            super(view);
            item_tv_my_risk_article_title = (TextView) view.findViewById(R.id.item_tv_my_risk_article_title);
            item_civ_my_risk_share_article = (LinearLayout) view.findViewById(R.id.item_civ_my_risk_share_article);
            item_civ_my_follow_head_level = (ImageView) view.findViewById(R.id.item_civ_my_follow_head_level);
            item_tv_my_risk_article_content = (TextView) view.findViewById(R.id.item_tv_my_risk_article_content);
            my_risk_article_btn = (TextView) view.findViewById(R.id.my_risk_article_btn);
            item_tv_times = (TextView) view.findViewById(R.id.item_tv_times);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The list is stored as given, not copied, and notifyDataSetChanged rebinds every row.
     */
    public void update(ArrayList<NewTaskBean> taskBeanList) {
        this.taskBeanList = taskBeanList;
        notifyDataSetChanged();
    }

    /**
     * Receives the int type of the task whose button was tapped.
     */
    public interface OnActionBtnClickListener {
        void onActionBtnClick(int type);
    }

    public void setOnActionBtnClickListenert(OnActionBtnClickListener onActionBtnClickListener) {
        this.onActionBtnClickListener = onActionBtnClickListener;
    }
}
