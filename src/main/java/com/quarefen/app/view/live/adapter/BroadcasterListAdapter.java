/*
 * Lists broadcasters with a follow button: update swaps in a new list and refreshes, and each bind
 * fills name, certification text, avatar, a level badge and the follow state from one
 * BroadcasterListBean. Tapping the follow button hands the row to the OnFollowBtnClickListener set
 * by the owner, which decides what to do, while tapping elsewhere on the row opens the user's
 * profile page. The adapter does not change follow state itself; a change shows only once the list
 * is updated and rebound.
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
import com.quarefen.app.model.live.BroadcasterListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class BroadcasterListAdapter extends RecyclerView.Adapter<BroadcasterListAdapter.ViewHolder> {

    private Context context;
    private List<BroadcasterListBean> list;
    /**
     * Optional; while null, taps on the follow button do nothing.
     */
    private OnFollowBtnClickListener onFollowBtnClickListener;

    public BroadcasterListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference without copying; the list starts empty, so the count is
     * zero until the first call.
     */
    public void update(List<BroadcasterListBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_broadcaster, parent ,false);
        // getItemViewType is not overridden, so viewType is always 0 here.
        return new ViewHolder(view,viewType);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BroadcasterListBean bean=list.get(position);
        String nickname=   bean.getNickname();
        String certification_name=bean.getCertification_name();
        String avatar=bean.getAvatar();
        holder.tv_nick_name.setText(nickname);
        holder.tv_desc.setText(certification_name);
        GlideUtils.avatarImageFollow(context, avatar, holder.img_avatar);
        int level=bean.getLevel();
        // Levels 0-3 map directly, 5 reuses the level 2 icon and 7 uses icon_level_4. Any other
        // value hides the badge.
        switch (level){
            // 0 and unmatched values share the branch that hides the badge, e.g. level 4 or 6
            // hides it just like 0.
            case 0:
            default:
                holder.iv_level.setVisibility(View.GONE);
                break;
            case 1:
                holder.iv_level.setVisibility(View.VISIBLE);
                holder.iv_level.setImageResource(R.drawable.icon_level_1);
                break;
            case 2:
                holder.iv_level.setVisibility(View.VISIBLE);
                holder.iv_level.setImageResource(R.drawable.icon_level_2);
                break;
            case 3:
                holder.iv_level.setVisibility(View.VISIBLE);
                holder.iv_level.setImageResource(R.drawable.icon_level_3);
                break;
            case 5:
                holder.iv_level.setVisibility(View.VISIBLE);
                holder.iv_level.setImageResource(R.drawable.icon_level_2);
                break;
            case 7:
                holder.iv_level.setVisibility(View.VISIBLE);
                holder.iv_level.setImageResource(R.drawable.icon_level_4);
                break;
        }
        boolean isFollows=bean.isIs_follow();
        // Both branches set selected state, label and background, so a recycled row never keeps
        // the previous item's follow look.
        if (isFollows){
            holder.tv_add.setSelected(true);
            holder.tv_add.setText("已关注");
            holder.tv_add.setBackgroundResource(R.drawable.shape_bg_point_actioned);
        }else {
            holder.tv_add.setSelected(false);
            holder.tv_add.setText("+关注");
            holder.tv_add.setBackgroundResource(R.drawable.shape_bg_point_un_action);
        }
        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowBtnClickListener != null) {
                    // Passes the position captured at bind time along with the bean and the
                    // button, so the listener can restyle that button directly.
                    onFollowBtnClickListener.onFollowBtnClickListener(position,bean,holder.tv_add);
                }
            }
        });

        // The whole row opens the profile, while the clickable follow button handles its own taps
        // through its own listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int user_id=bean.getUser_id();
                Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                intent.putExtra("author_id", user_id);
                // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });




    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_avatar;
        TextView tv_nick_name;
        TextView tv_add;
        TextView tv_desc;
        ImageView iv_level;
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            img_avatar = (ImageView) itemView.findViewById(R.id.iv_broadcater_head_pic);
            tv_nick_name = (TextView) itemView.findViewById(R.id.tv_ibroadcater_nick_name);
            iv_level  =(ImageView) itemView.findViewById(R.id.iv_level);
            tv_desc  =(TextView) itemView.findViewById(R.id.tv_desc);
            tv_add =(TextView) itemView.findViewById(R.id.tv_follow_broadcaster);
        }
    }

    public interface OnFollowBtnClickListener {
        /**
         * Called with the bind-time position, the bound bean and the follow button view.
         */
        public void onFollowBtnClickListener(int position, BroadcasterListBean item, TextView textView);
    }

    public void setOnFollowBtnClickListener(OnFollowBtnClickListener listener) {
        this.onFollowBtnClickListener = listener;
    }
}
