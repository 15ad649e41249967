/*
 * Shows a list of live authors in a RecyclerView, with optional header and footer rows counted
 * around the content rows. getItemViewType sorts each position into header, content or bottom.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills content rows from
 * the LiveAuthorBean list. Each content row holds a nested RecyclerView that lists the author's
 * description lines, which come from splitting one string. update replaces the list as a whole,
 * and setmBottomCount sets the footer count.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LiveAuthorBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GuestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final static int ITEM_TYPE_HEADER = 0;
    public final static int ITEM_TYPE_CONTENT = 1;
    public final static int ITEM_TYPE_BOTTOM = 2;
    private Context context;
    private List<LiveAuthorBean> liveAuthorBeans;
    /**
     * Nothing in this class changes the header count, so it stays 0 and content positions equal
     * list indices.
     */
    private int mHeaderCount = 0;//头部View个数

    /**
     * Only stores the count. getItemCount and getItemViewType see it the next time the adapter is
     * notified, for example by update.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    private int mBottomCount = 0;//底部View个数

    public GuestListAdapter(Context context) {
        this.context = context;
    }

    public boolean isHeaderView(int pos) {
        return mHeaderCount != 0 && pos < mHeaderCount;
    }

    public boolean isBottomView(int pos) {
        // With 0 headers, 5 authors and a footer count of 1, only position 5 meets 5 >= 0 + 5, so
        // it is the bottom row.
        return mBottomCount != 0 && (pos >= (mHeaderCount + getContentItemCount()));
    }

    /**
     * 内容项个数
     */
    public int getContentItemCount() {
        return liveAuthorBeans == null ? 0 : liveAuthorBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Example with 0 headers, 3 authors and 1 footer: positions 0 to 2 fall through to
        // content, and position 3 is the footer.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    /**
     * Keeps the given list itself, so later changes to it show only after another notify.
     */
    public void update(List<LiveAuthorBean> liveAuthorBeans) {
        this.liveAuthorBeans = liveAuthorBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is one of the three constants from getItemViewType, and each one gets its own
        // layout and holder class.
        if (viewType == ITEM_TYPE_HEADER) {
            View header = LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false);
            return new HeaderViewHolder(header);
        } else if (viewType == ITEM_TYPE_CONTENT) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_live_author, parent, false);
            return new ViewHolder(contentView);
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            View dropView = LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false);
            return new BottomViewHolder(dropView);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // The adapter position is used directly as the list index, which matches because the
            // header count is 0.
            LiveAuthorBean infoBean = liveAuthorBeans.get(position);

            GlideUtils.avatarImageFollow(context, infoBean.getAvatar(), viewHolder.ivAuthorAvatar);

            viewHolder.tvAuthorName.setText(infoBean.getNickname());
            viewHolder.tvFollow.setVisibility(View.GONE);

            // Splits only on the full-width comma, so "a，b" gives two lines while an ASCII comma
            // stays inside a line. An empty string yields one empty line, and the position string
            // must not be null.
            String[] list = infoBean.getPosition().split("，");

            ArrayList<String> descList = new ArrayList<>();

            for (int i = 0; i < list.length; i++) {
                descList.add(list[i]);
            }

            // A new layout manager and description adapter are set on every bind, so a reused row
            // never shows the previous author's lines.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            viewHolder.recycle_desc.setLayoutManager(layoutManager);

            //答主描述
            AuthorDescListAdapter descListAdapter = new AuthorDescListAdapter(context);
            viewHolder.recycle_desc.setAdapter(descListAdapter);

            descListAdapter.update(descList);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // The total is headers plus authors plus footers, so 0 + 4 + 1 gives 5 rows.
        return getContentItemCount() + mHeaderCount + mBottomCount;
    }

    /**
     * 底部View ViewHolder
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 头部View ViewHolder
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 内容部分 viewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ibroadcater_nick_name)
        TextView tvAuthorName;
        @BindView(R.id.iv_broadcater_head_pic)
        ImageView ivAuthorAvatar;
        @BindView(R.id.recycle_desc)
        RecyclerView recycle_desc;
        @BindView(R.id.tv_follow_broadcaster)
        TextView tvFollow;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the generated binding, which fills the four annotated fields
            // from itemView ids.
            ButterKnife.bind(this, itemView);
        }
    }

}
