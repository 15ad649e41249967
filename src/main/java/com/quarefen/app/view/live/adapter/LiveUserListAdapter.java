/*
 * Lists a live's online users, each row showing an avatar and nickname, followed by mBottomCount
 * footer rows. Positions below the list's size bind a user; the rest inflate the plain bottom
 * layout and are not bound. update swaps the list and redraws, while setmBottomCount does not
 * notify, so a count change shows at the next update.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LiveAuthorBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.List;

/**
 * Online users of a live: avatar and nickname per row, and an optional bottom row ("no more")
 * that the fragment turns on with setmBottomCount(1).
 */
public class LiveUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE_CONTENT = 1;
    private static final int ITEM_TYPE_BOTTOM = 2;
    private Context context;
    private List<LiveAuthorBean> list;
    /**
     * Footer rows after the users: 0 by default.
     */
    private int mBottomCount = 0;

    public LiveUserListAdapter(Context context) {
        this.context = context;
    }

    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public void update(List<LiveAuthorBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private int getContentItemCount() {
        // A null list counts as empty, leaving only the footer rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example 4 users and one footer: positions 0 to 3 are users and 4 is the bottom row.
        return position >= getContentItemCount() ? ITEM_TYPE_BOTTOM : ITEM_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_BOTTOM) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false)) {
            };
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_live_author, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders skip binding.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            LiveAuthorBean bean = list.get(position);
            GlideUtils.avatarImageFollow(context, bean.getAvatar(), viewHolder.ivAvatar);
            viewHolder.tvName.setText(bean.getNickname());
        }
    }

    @Override
    public int getItemCount() {
        // Users plus footer rows, for example 4 + 1 = 5.
        return getContentItemCount() + mBottomCount;
    }

    /** The guest row layout with its description list and follow button hidden. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_broadcater_head_pic);
            tvName = itemView.findViewById(R.id.tv_ibroadcater_nick_name);
            // These views must exist in layout_live_author, since findViewById's result is used
            // without a check.
            itemView.findViewById(R.id.recycle_desc).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_follow_broadcaster).setVisibility(View.GONE);
        }
    }
}
