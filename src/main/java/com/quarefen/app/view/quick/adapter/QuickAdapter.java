/*
 * Lists news-flash entries grouped by date. Each row holds a date header and a nested RecyclerView
 * whose QuickChildAdapter shows that date's entries. The row position, the current display type
 * and the five listeners are passed into each child adapter. getUser applies a like result to one
 * entry, found by its parent and child positions. It then redraws every row, which rebuilds the
 * child adapters from the updated data.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnQuickCommentClickListener;
import com.quarefen.app.listener.OnQuickShareClickListener;
import com.quarefen.app.listener.OnRecyclerViewItemUpClickListener;
import com.quarefen.app.listener.VoteActionListener;
import com.quarefen.app.listener.VoteMultiActionListener;
import com.quarefen.app.model.quick.QuickBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.view.widget.SmoothScrollLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class QuickAdapter extends BaseAdapter<String, QuickAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Groups shown by the adapter; getItemCount and all binding read from it, and update swaps in
     * the caller's list itself.
     */
    private List<QuickBean> list;
    private Context context;
    private int up_counts, down_counts;
    private String date, zan_status;
    private int mCurrentPostion, mCurrentChildPostion;
    private OnRecyclerViewItemUpClickListener onRecyclerViewItemUpClickListener;
    private OnQuickShareClickListener onQuickShareClickListener;
    private OnQuickCommentClickListener onQuickCommentClickListener;
    private VoteActionListener voteActionListener;
    private VoteMultiActionListener voteMultiActionListener;

    /**
     * Passed to every child adapter; it stays 0 until setType receives 1 or 2.
     */
    private int curType;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_FENXI = 2;


    public QuickAdapter(Context context,
                        OnRecyclerViewItemUpClickListener onRecyclerViewItemUpClickListener,
                        OnQuickShareClickListener onQuickShareClickListener,
                        OnQuickCommentClickListener onQuickCommentClickListener,
                        VoteActionListener voteActionListener,
                        VoteMultiActionListener voteMultiActionListener) {
        this.context = context;
        this.onRecyclerViewItemUpClickListener = onRecyclerViewItemUpClickListener;
        this.onQuickShareClickListener = onQuickShareClickListener;
        this.onQuickCommentClickListener = onQuickCommentClickListener;
        this.voteActionListener=voteActionListener;
        this.voteMultiActionListener=voteMultiActionListener;
        inflater = LayoutInflater.from(context);
        this.list = new ArrayList<>();
    }

    public void update(List<QuickBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //设置当前显示类型，传给子列表
    public void setType(int type) {
        // Values other than 1 and 2 are ignored and keep the previous type; the new type reaches
        // child adapters only when rows are next bound.
        switch (type) {
            case TYPE_NORMAL:
                curType = TYPE_NORMAL;//快讯
                break;
            case TYPE_FENXI:
                curType = TYPE_FENXI;//分析报告
                break;
        }
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_quick, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        // The nested list gets no touch-mode focus and no nested scrolling, so scrolling stays
        // with the outer list.
        holder.recyclerView.setFocusableInTouchMode(false);
        holder.recyclerView.requestFocus();
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setLayoutManager(new SmoothScrollLayoutManager(context));
        // A fresh child adapter is made on each bind from this group's entries, the row position,
        // the listeners and curType.
        holder.recyclerView.setAdapter(new QuickChildAdapter(context, position, list.get(position).getLives(),
                onRecyclerViewItemUpClickListener,
                onQuickShareClickListener,
                onQuickCommentClickListener,
                voteActionListener,
                voteMultiActionListener, curType));

        // The day text and the week text are joined with a comma so the split below can take them
        // apart.
        String time = DateUtil.getDayCalendarQuick(list.get(position).getDate()) + "," +
                DateUtil.getWeekStr(list.get(position).getDate());
        // The first group shows no date header.
        if (position == 0) {
            holder.timeTextView.setVisibility(View.GONE);
        } else {
            holder.timeTextView.setVisibility(View.VISIBLE);
            String[] ti = time.split(",");
            // With four parts, the first goes on the upper line and the rest below, so parts a, 3,
            // 5, w give 3月5日 w; with three parts the upper line is hidden.
            if (ti.length == 4) {
                holder.mTimeUp.setVisibility(View.VISIBLE);
                holder.mTimeUp.setText(ti[0]);
                holder.mTimeDown.setText(ti[1] + "月" + ti[2] + "日 " + ti[3]);
            } else {
                holder.mTimeDown.setText(ti[0] + "月" + ti[1] + "日 " + ti[2]);
                holder.mTimeUp.setVisibility(View.GONE);
            }
        }
        // The tag holds the row position for any code that reads it back from the item view.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View timeTextView;
        RecyclerView recyclerView;
        TextView mTimeUp, mTimeDown;

        public ViewHolder(final View view) {
            super(view);
            timeTextView = view.findViewById(R.id.item_quick_time_textview);
            recyclerView = view.findViewById(R.id.item_quick_recyclerview);
            mTimeUp = view.findViewById(R.id.item_tv_time_up);
            mTimeDown = view.findViewById(R.id.item_tv_time_down);

        }
    }

    /**
     * 更新某条快讯的点赞数据
     */
    public void getUser(ZanBean zanBean) {
        // Copies the counts and status from zanBean, finds the entry at its parent and child
        // positions, and writes them into that entry.
        down_counts = zanBean.getDown_counts();
        up_counts = zanBean.getUp_counts();
        zan_status = zanBean.getZan_status();

        mCurrentChildPostion = zanBean.getPosition();
        mCurrentPostion = zanBean.getParentPosition();

        // Both positions must be valid indexes into the current data, or these lookups throw
        // IndexOutOfBoundsException.
        List<QuickListBean> mList = list.get(mCurrentPostion).getLives();
        QuickListBean quickListBean = mList.get(mCurrentChildPostion);
        quickListBean.setDown_counts(down_counts);
        quickListBean.setUp_counts(up_counts);
        quickListBean.setZan_status(zan_status);
        quickListBean.setContent(quickListBean.getContent());
        quickListBean.setCreated_at(quickListBean.getCreated_at());
        quickListBean.setGrade(quickListBean.getGrade());
        quickListBean.setHighlight_color(quickListBean.getHighlight_color());
        quickListBean.setId(quickListBean.getId());
        quickListBean.setImages(quickListBean.getImages());
        quickListBean.setLink(quickListBean.getLink());
        quickListBean.setLink_name(quickListBean.getLink_name());

        // The entry is removed and reinserted at the child index, then the list is set back on its
        // group.
        mList.remove(quickListBean);
        mList.add(mCurrentChildPostion, quickListBean);

        list.get(mCurrentPostion).setLives(mList);

        // Redrawing all rows rebuilds every child adapter, so the changed entry shows its new
        // counts.
        notifyDataSetChanged();
    }


}
