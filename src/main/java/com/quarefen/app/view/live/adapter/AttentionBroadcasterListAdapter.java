/*
 * Shows a list of followed broadcasters: update swaps in a new list and refreshes, the create and
 * bind hooks inherited from BaseAdapter inflate and fill one row per BroadcasterListBean, and
 * tapping an avatar opens that user's profile page. The row count comes straight from the held
 * list, which starts empty, so nothing shows before the first update.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.live.BroadcasterListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注主播列表
 */
public class AttentionBroadcasterListAdapter extends BaseAdapter<String,AttentionBroadcasterListAdapter.ViewHolder> {

    private Context context;
    private List<BroadcasterListBean> list;

    public AttentionBroadcasterListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list show only after
     * another refresh; a null list would make getItemCount throw.
     */
    public void update(List<BroadcasterListBean> list){
        this.list=list;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_attention_live_broadcaster, parent ,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(AttentionBroadcasterListAdapter.ViewHolder holder, int position) {
        BroadcasterListBean broadcasterListBean=list.get(position);
         String nickname=   broadcasterListBean.getNickname();
         String certification_name=broadcasterListBean.getCertification_name();
         String avatar=broadcasterListBean.getAvatar();
        holder.tv_nick_name.setText(nickname);
        GlideUtils.avatarImageFollow(context, avatar, holder.img_avatar);
        boolean isFollows=broadcasterListBean.isIs_follow();
        // The check mark mirrors the bean's isSelect flag on every bind, so a recycled row never
        // keeps another item's state.
        holder.btn_select.setSelected(broadcasterListBean.isSelect());

        // A new listener is set on each bind so the click always reads the bean bound last to this
        // holder.
        holder.img_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int user_id=broadcasterListBean.getUser_id();
                Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                intent.putExtra("author_id", user_id);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_avatar;
        TextView tv_nick_name;
        ImageView btn_select;
        TextView tv_hot;
        public ViewHolder(View itemView) {
            super(itemView);
            img_avatar = (ImageView) itemView.findViewById(R.id.iv_broadcater_head_pic);
            tv_nick_name = (TextView) itemView.findViewById(R.id.tv_ibroadcater_nick_name);
            tv_hot = (TextView) itemView.findViewById(R.id.tv_hot_count);
            btn_select =(ImageView) itemView.findViewById(R.id.btn_select);
        }
    }
}
