/*
 * Shows a ranked list of hot broadcasters: a two-digit rank, avatar, nickname and a follow button
 * whose look follows the bean's follow flag. Ranks 1 to 3 get their own badge backgrounds. Other
 * rows fall back to the background the row layout had when its holder was created. Tapping the
 * follow button hands the position, bean and button to an OnLivesFollowListener. Tapping the row
 * opens a personal detail screen chosen by the bean's template value. update replaces the list as
 * a whole.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.OnLivesFollowListener;
import com.quarefen.app.model.live.LivesTypeHotBroadcasterListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class HotDataBroadcasterListAdapter extends RecyclerView.Adapter<HotDataBroadcasterListAdapter.ViewHolder> {
    private Context context;
    private List<LivesTypeHotBroadcasterListBean> list;
    public HotDataBroadcasterListAdapter(Context context){
        this.context = context;
        // An empty list lets getItemCount return 0 before the first update.
        list = new ArrayList<>();
    }
    public void update(List<LivesTypeHotBroadcasterListBean> datas){
        this.list = datas;
        this.notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_broadcaster, parent, false);
        // Every row inflates the same layout, and the view type passed to the holder does not
        // change that.
        return new ViewHolder(view,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        LivesTypeHotBroadcasterListBean livesTypeHotBroadcasterListBean = list.get(position);

        String nick_name = livesTypeHotBroadcasterListBean.getNickname();
        String iv_broadcater_head_pic = livesTypeHotBroadcasterListBean.getAvatar();

        holder.tv_nick_name.setText(nick_name);

        // The rank is shown 1-based, with a leading zero below 10: position 0 shows "01",
        // position 8 shows "09" and position 9 shows "10".
        holder.tv_index.setText(position < 9 ? "0"+(position+1) : String.valueOf(position+1));

        // Every branch sets the background explicitly, since a reused holder that last showed rank
        // 1 to 3 would otherwise keep that badge.
        switch (position) {
            case 0:
                holder.tv_index.setBackgroundResource(R.drawable.shape_hot_index_first);
                break;
            case 1:
                holder.tv_index.setBackgroundResource(R.drawable.shape_hot_index_second);
                break;
            case 2:
                holder.tv_index.setBackgroundResource(R.drawable.shape_hot_index_third);
                break;
            default:
                // Restores the layout's own background, which the holder constructor saved. For
                // example, position 5 (rank 06) gets it back even if this holder last showed rank
                // 02.
                holder.tv_index.setBackgroundDrawable(holder.indexBackground);
                break;
        }

        GlideUtils.avatarImageFollow(context, iv_broadcater_head_pic, holder.img_avatar);

        // Both branches set the selected state, text and background together, so a reused row
        // never mixes the two styles. The texts read "Followed" and "+Follow".
        if(livesTypeHotBroadcasterListBean.isIs_follow()){
            holder.tv_add.setSelected(true);
            holder.tv_add.setText("已关注");
            holder.tv_add.setBackgroundResource(R.drawable.shape_bg_hot_selected);
        }else {
            holder.tv_add.setSelected(false);
            holder.tv_add.setText("+关注");
            holder.tv_add.setBackgroundResource(R.drawable.shape_bg_hot_broadcaster_unselect);
        }

        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onFollowBtnClickListener != null){
                    // Without a listener the tap does nothing. The position passed on is the one
                    // captured when the row was bound.
                    onFollowBtnClickListener.onFollowBtnClickListener(position,livesTypeHotBroadcasterListBean,holder.tv_add);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int broadcaster_id = livesTypeHotBroadcasterListBean.getId();

                // getExt must be non-null here. Templates 0 and 1 open
                // FeaturedPersonalDetailActivity, 2 opens SelectionPersonalDetailActivity, and any
                // other value opens nothing.
                int template = livesTypeHotBroadcasterListBean.getExt().getTemplate();

                switch (template){
                    case 0:
                    case 1:
                        Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                        // Both screens get the broadcaster id under "author_id" and the value
                        // "lives" under "select".
                        intent.putExtra("author_id",broadcaster_id);
                        intent.putExtra("select","lives");
                        context.startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(context, SelectionPersonalDetailActivity.class);
                        intent1.putExtra("author_id",broadcaster_id);
                        intent1.putExtra("select","lives");
                        context.startActivity(intent1);
                        break;
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        CustomDigitalTextview tv_index;
        Drawable indexBackground;
        ImageView img_avatar;
        TextView tv_nick_name;
        TextView tv_add;
        public ViewHolder(View view, int type){
            super(view);
            tv_index = (CustomDigitalTextview) view.findViewById(R.id.tv_index);
            // Read before any bind changes it, so this is the layout's original background, used
            // for ranks 4 and up.
            indexBackground = tv_index.getBackground();
            img_avatar = (ImageView) view.findViewById(R.id.iv_broadcater_head_pic);
            tv_nick_name = (TextView) view.findViewById(R.id.tv_ibroadcater_nick_name);
            tv_add  = (TextView) view.findViewById(R.id.tv_follow_broadcaster);
        }
    }


    private OnLivesFollowListener onFollowBtnClickListener;

    /**
     * Setting null leaves the follow button inert, because its click checks for a listener.
     */
    public void setOnFollowBtnClickListener(OnLivesFollowListener onFollowBtnClickListener) {
        this.onFollowBtnClickListener = onFollowBtnClickListener;
    }


}
