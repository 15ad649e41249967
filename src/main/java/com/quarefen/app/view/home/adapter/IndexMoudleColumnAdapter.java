/*
 * Shows a list of authors, one row each with nickname, certification text, a level badge, an
 * avatar and a follow button. The caller hands in the list through update, which swaps the list
 * and redraws everything. onCreateDataViewHolder inflates each row and onBindDataViewHolder fills
 * it, as hooks overridden from BaseAdapter. A tap on the follow button goes to the listener
 * registered with set_OnFollowBtnClickListener, along with the row position and bean. A tap
 * anywhere else on the row opens the author's jump URL through BaseUtils.jumpNative.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.AuthorBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目推荐
 */
public class IndexMoudleColumnAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list object itself, not a copy, so changes the caller makes to it show up
     * at the next bind; null is allowed and counts as empty.
     */
    private List<AuthorBean> authorBeanList;

    /**
     * Optional; while it is null, follow-button taps do nothing.
     */
    private OnFollowBtnClickListener onFollowBtnClickListener;

    public void set_OnFollowBtnClickListener(OnFollowBtnClickListener onFollowBtnClickListener) {
        this.onFollowBtnClickListener = onFollowBtnClickListener;
    }

    public IndexMoudleColumnAdapter(Context context) {
        this.context = context;
        authorBeanList = new ArrayList<>();
    }

    /**
     * Replaces the whole list and redraws every row; passing null makes the adapter show zero
     * rows.
     */
    public void update(List<AuthorBean> authorBeanList) {
        this.authorBeanList = authorBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of throwing.
        return authorBeanList == null ? 0 : authorBeanList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params without
        // attaching it; RecyclerView attaches it later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_column, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The click listeners below capture this bean and the position at bind time, so a click
        // reports the values from the last bind of this holder.
        final AuthorBean itembean = authorBeanList.get(position);
        String nickname = itembean.getNickname();
        viewHolder.tv_nick_name.setText(nickname);
        String certification_description = itembean.getCertification_description();
        viewHolder.tv_desc.setText(certification_description);
        int certification_level = itembean.getCertification_level();
        // Maps the level to a badge: 1 shows level_3, 2 and 5 show level_2, 3 shows level_1, and 7
        // shows level_4. Any other value, such as 0 or 4, hides the badge. Each branch sets
        // visibility because a recycled holder may still show the previous row's badge.
        switch (certification_level){
            case 1:
                viewHolder.iv_level.setVisibility(View.VISIBLE);
                viewHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_3));
                break;
            case 2:
                viewHolder.iv_level.setVisibility(View.VISIBLE);
                viewHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_2));
                break;
            case 3:
                viewHolder.iv_level.setVisibility(View.VISIBLE);
                viewHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_1));
                break;
            case 5:
                viewHolder.iv_level.setVisibility(View.VISIBLE);
                viewHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_2));
                break;
            case 7:
                viewHolder.iv_level.setVisibility(View.VISIBLE);
                viewHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_4));
                break;
            default:
                viewHolder.iv_level.setVisibility(View.GONE);
                break;
        }
        // The avatar URL goes straight to GlideUtils, which loads it into the round image view.
        String avatar = itembean.getAvatar();
        GlideUtils.avatarImageFollow(context, avatar, viewHolder.img_avatar);
        // Only an is_follow of exactly 1 counts as followed; any other value shows the unfollowed
        // "关注" state. Both branches set the selected flag, text and background, so a recycled row
        // never keeps another row's state.
        if (itembean.getIs_follow() == 1) {
            viewHolder.tv_follow_user.setSelected(true);
            viewHolder.tv_follow_user.setText("已关注");
            viewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_index_column_selected);
        } else {
            viewHolder.tv_follow_user.setSelected(false);
            viewHolder.tv_follow_user.setText("关注");
            viewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_index_column_follow_unselect);
        }
        // Setting a new listener on each bind replaces the one from the holder's earlier bind.
        viewHolder.tv_follow_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowBtnClickListener != null) {
                    onFollowBtnClickListener._onFollowBtnClickListener(position,itembean);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null or empty jump URL makes the row tap do nothing; otherwise the bean's own
                // jump type is passed with an empty last argument.
                if(!TextUtils.isEmpty(itembean.getJump_url())){
                    BaseUtils.jumpNative(context, itembean.getJump_type(), itembean.getJump_url(), "");
                }
            }
        });
    }
    /**
     * Looks up the row's child views once per inflated row, so binds reuse them without searching
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_list_item;
        ImageView img_avatar;//头像
        ImageView iv_level;//认证级别
        TextView tv_nick_name, tv_desc, tv_follow_user;

        public ViewHolder(View view) {
            super(view);
            rl_list_item=view.findViewById(R.id.rl_list_item);
            img_avatar = view.findViewById(R.id.iv_head_pic);
            iv_level = view.findViewById(R.id.iv_level);
            tv_nick_name = view.findViewById(R.id.tv_name);
            tv_desc = view.findViewById(R.id.tv_desc);
            tv_follow_user = view.findViewById(R.id.tv_follow_user);
        }
    }

    /**
     * Implemented by the screen that does the actual follow or unfollow; it gets the tapped row's
     * position and bean.
     */
    public interface  OnFollowBtnClickListener{
        void _onFollowBtnClickListener(int position,AuthorBean itemBean);
    }
}
