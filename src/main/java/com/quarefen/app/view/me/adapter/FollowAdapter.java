/*
 * Shows the users being followed, one row each, with avatar, nickname, description, follow button
 * and level badge. It plugs into BaseAdapter through onCreateDataViewHolder and
 * onBindDataViewHolder, and counts its rows from its own followBeanList. update swaps in a new
 * list and redraws. A tap on the follow button passes the row position, the bean and the button
 * view to the listener given to set_OnFollowBtnClickListener. That listener is called without a
 * null check, so it must be set before any button can be tapped.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.user.FollowBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends BaseAdapter<String, FollowAdapter.ViewHolder> {

    private Context context;

    public FollowAdapter(Context context) {
        this.context = context;
        // Starts empty so getItemCount returns 0 until update supplies data.
        followBeanList = new ArrayList<>();
    }

    public void set_OnFollowBtnClickListener(OnFollowBtnClickListener onFollowBtnClickListener) {
        this.onFollowBtnClickListener = onFollowBtnClickListener;
    }

    private OnFollowBtnClickListener onFollowBtnClickListener;

    public interface OnFollowBtnClickListener {
        void _onFollowBtnClickListener(int position, FollowBean followBean, TextView tv_follow_status);
    }

    private List<FollowBean> followBeanList;

    @Override
    public int getItemViewType(int position) {
        // Adds nothing; the row type comes unchanged from BaseAdapter.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count ignores BaseAdapter and is always the size of followBeanList.
        return followBeanList.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_follow, parent, false);
        return new ViewHolder(view);
    }

    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        final FollowBean followBean = followBeanList.get(position);
        GlideUtils.avatarImageFollow(context, followBean.getAvatar(), holder.iv_head_img);
        holder.tv_follow_title.setText(followBean.getNickname());
        // A null or empty certification description falls back to the author_desc_hint string.
        holder.tv_follow_content.setText(TextUtils.isEmpty(followBean.getCertification_description()) ? context.getString(R.string.author_desc_hint) : followBean.getCertification_description());
        // is_follow 1 marks the button as selected, with the followed label and background. Any
        // other value gives the unselected add-follow label and background, so every bind resets
        // all three properties.
        if (followBean.getIs_follow() == 1) {
            holder.tv_follow_status.setSelected(true);
            holder.tv_follow_status.setText("已关注");
            holder.tv_follow_status.setBackgroundResource(R.drawable.shape_bg_point_actioned);
        } else {
            holder.tv_follow_status.setSelected(false);
            holder.tv_follow_status.setText("+关注");
            holder.tv_follow_status.setBackgroundResource(R.drawable.shape_bg_point_un_action);

        }
        // Levels 1, 2 and 3 map to icon_level_3, icon_level_2 and icon_level_1. Level 5 also shows
        // icon_level_2, and level 7 shows icon_level_4. Every other level hides the badge, which
        // clears any badge left on a recycled row.
        switch (followBean.getCertification_level()) {
            case 1:
                holder.iv_follow_person_level.setVisibility(View.VISIBLE);
                holder.iv_follow_person_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                break;
            case 2:
                holder.iv_follow_person_level.setVisibility(View.VISIBLE);
                holder.iv_follow_person_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 3:
                holder.iv_follow_person_level.setVisibility(View.VISIBLE);
                holder.iv_follow_person_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 5:
                holder.iv_follow_person_level.setVisibility(View.VISIBLE);
                holder.iv_follow_person_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 7:
                holder.iv_follow_person_level.setVisibility(View.VISIBLE);
                holder.iv_follow_person_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                break;
            default:
                holder.iv_follow_person_level.setVisibility(View.GONE);
                break;
        }
        // position is the value at bind time. The button view is passed along so the listener can
        // change its text and state in place.
        holder.tv_follow_status.setOnClickListener(v -> {
            onFollowBtnClickListener._onFollowBtnClickListener(position, followBean, holder.tv_follow_status);
        });

    }

    public void update(List<FollowBean> newData) {
        // Stores the given list itself rather than a copy, and redraws every row.
        followBeanList = newData;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_head_img;
        private TextView tv_follow_title;
        private TextView tv_follow_content;
        private TextView tv_follow_status;
        private ImageView iv_follow_person_level;

        /**
         * Looks up each child view by id directly, without a generated binding, so each id must
         * exist in item_my_follow.
         */
        public ViewHolder(View view) {
            super(view);
            iv_head_img = view.findViewById(R.id.item_civ_my_follow_head);
            tv_follow_title = view.findViewById(R.id.item_tv_my_follow_title);
            tv_follow_content = view.findViewById(R.id.item_tv_my_follow_content);
            tv_follow_status = view.findViewById(R.id.tv_item_find_special_column_add_follow);
            iv_follow_person_level = view.findViewById(R.id.item_civ_my_follow_head_level);
        }
    }
}
