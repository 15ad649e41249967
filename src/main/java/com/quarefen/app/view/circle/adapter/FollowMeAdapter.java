/*
 * Lists users with an avatar, nickname, community type name, a follow-state button and an optional
 * level badge. The list starts empty and is replaced as a whole by update, which redraws every
 * row. A tap on the follow button only forwards the row position, the bean and the button view to
 * the listener given to set_OnFollowBtnClickListener. The adapter itself never changes the bean or
 * the button when it is tapped.
 */
package com.quarefen.app.view.circle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.circle.FollowMeBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FollowMeAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Holds the list reference that update hands in. It is not copied, so later edits the caller
     * makes to that list show only after another notify.
     */
    private List<FollowMeBean> followBeanList;

    private Context mContext;

    public FollowMeAdapter(Context mContext) {
        this.mContext = mContext;
        followBeanList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so update(null) yields zero rows instead of failing here.
        return null == followBeanList ? 0 : followBeanList.size();
    }


    /**
     * notifyDataSetChanged rebinds all rows because nothing tells which entries changed between
     * the old list and the new one.
     */
    public void update(List<FollowMeBean> followBeanList) {
        this.followBeanList = followBeanList;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_follow_me, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = ((ViewHolder) holder);


        final FollowMeBean followMeBean = followBeanList.get(position);
        GlideUtils.avatarImageFollow(mContext, followMeBean.getAvatar_url(), viewHolder.iv_head_img);
        viewHolder.tv_follow_title.setText(followMeBean.getNickname());
        viewHolder.tv_follow_content.setText(followMeBean.getCommunity_type_name());
        // Both branches set the selected state, text and background together, because a recycled
        // holder keeps whatever the previous row set. For example, a holder first bound to a
        // followed user would keep the "已关注" label when reused for an unfollowed user if only one
        // branch set it.
        if (followMeBean.isIs_follow()) {
            viewHolder.tv_follow_status.setSelected(true);
            viewHolder.tv_follow_status.setText("已关注");
            viewHolder.tv_follow_status.setBackgroundResource(R.drawable.shape_bg_point_actioned);
        } else {
            viewHolder.tv_follow_status.setSelected(false);
            viewHolder.tv_follow_status.setText("+关注");
            viewHolder.tv_follow_status.setBackgroundResource(R.drawable.shape_bg_point_un_action);
        }

        // Maps certification_level to a badge: 1 gives icon_level_3, 2 and 5 give icon_level_2, 3
        // gives icon_level_1, and 7 gives icon_level_4. Any other value, such as 0, 4 or 6, hides
        // the badge with GONE, so it takes no space in the row.
        switch (followMeBean.getCertification_level()) {
            case 1:
                viewHolder.iv_follow_person_level.setVisibility(View.VISIBLE);
                viewHolder.iv_follow_person_level.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_level_3));
                break;
            case 2:
                viewHolder.iv_follow_person_level.setVisibility(View.VISIBLE);
                viewHolder.iv_follow_person_level.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 3:
                viewHolder.iv_follow_person_level.setVisibility(View.VISIBLE);
                viewHolder.iv_follow_person_level.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 5:
                viewHolder.iv_follow_person_level.setVisibility(View.VISIBLE);
                viewHolder.iv_follow_person_level.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 7:
                viewHolder.iv_follow_person_level.setVisibility(View.VISIBLE);
                viewHolder.iv_follow_person_level.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_level_4));
                break;
            default:
                viewHolder.iv_follow_person_level.setVisibility(View.GONE);
                break;

        }


        // Each bind installs a fresh listener that replaces the one from the holder's previous
        // row. Position and bean are captured at bind time, so a tap reports the row as it was
        // last bound.
        viewHolder.tv_follow_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener field is used without a check, so set_OnFollowBtnClickListener has
                // to be called before the first tap on any follow button.
                onFollowBtnClickListener._onFollowBtnClickListener(position, followMeBean, viewHolder.tv_follow_status);

            }
        });


    }


    /**
     * Looks up each child view once per inflated row, so binding only sets content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView iv_head_img;
        private ImageView iv_follow_person_level;

        private TextView tv_follow_title;
        private TextView tv_follow_content;
        private TextView tv_follow_status;


        public ViewHolder(View view) {
            super(view);
            iv_head_img = view.findViewById(R.id.item_civ_my_follow_head);
            tv_follow_title = view.findViewById(R.id.item_tv_my_follow_title);
            tv_follow_content = view.findViewById(R.id.item_tv_my_follow_content);
            tv_follow_status = view.findViewById(R.id.tv_item_find_special_column_add_follow_btn);
            iv_follow_person_level = view.findViewById(R.id.item_civ_my_follow_head_level);


        }
    }

    private OnFollowBtnClickListener onFollowBtnClickListener;

    public void set_OnFollowBtnClickListener(OnFollowBtnClickListener onFollowBtnClickListener) {
        this.onFollowBtnClickListener = onFollowBtnClickListener;
    }

    /**
     * The button view is passed along so the handler can restyle it directly after a follow or
     * unfollow, without a rebind.
     */
    public interface OnFollowBtnClickListener {
        void _onFollowBtnClickListener(final int position, final FollowMeBean followMeBean, final TextView tv_follow_status);

    }
}
