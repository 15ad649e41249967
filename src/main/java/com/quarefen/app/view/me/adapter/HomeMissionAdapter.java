/*
 * Lists the user's missions. Each row shows a type tag, an icon and an action label chosen from
 * the mission type, content text with the reward pieces passed for coloring, and a description
 * panel that a tap on the row folds open or shut. The action label's color and background depend
 * on whether the status is 1. Rows come from missionBeanList, which update replaces wholesale. Row
 * creation and binding go through the BaseAdapter hooks onCreateDataViewHolder and
 * onBindDataViewHolder.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.HomeMissionBean;
import com.quarefen.app.model.user.FollowBean;
import com.quarefen.app.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMissionAdapter extends BaseAdapter<String, HomeMissionAdapter.ViewHolder> {

    /**
     * Mission type codes matched against bean.getType() in onBindDataViewHolder.
     */
    public static final int TYPE_INVITATION = 1;//邀请类型
    public static final int TYPE_READ = 2;//阅读类型
    public static final int TYPE_SHARE = 3;//分享类型
    private Context context;
    private List<HomeMissionBean> missionBeanList;
    private OnFollowBtnClickListener _OnFollowBtnClickListener;

    public HomeMissionAdapter(Context context) {
        this.context = context;
        missionBeanList = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // The count comes straight from missionBeanList, which is either the list last passed to
        // update or the empty list from the constructor.
        return missionBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public HomeMissionAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_me_mission, parent, false);
        return new HomeMissionAdapter.ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final HomeMissionAdapter.ViewHolder holder, int position) {
        final HomeMissionBean bean = missionBeanList.get(position);
        int status = bean.getStatus();
        Resources resources = context.getResources();
        // Status 1 picks the follow-content color and the un_bg shape, and every other status
        // picks the theme color and the plain mission shape. Both are set on each bind, so a
        // recycled holder does not keep the previous row's look.
        holder.tv_action.setTextColor(status == 1 ? resources.getColor(R.color.color_follow_content) : resources.getColor(R.color.color_theme));
        holder.tv_action.setBackground(context.getResources().getDrawable(status == 1 ? R.drawable.shape_index_mission_un_bg : R.drawable.shape_index_mission_bg));
        int type = bean.getType();
        // Only types 1 to 3 set the tag, label and icon; any other type leaves those three as a
        // recycled holder last showed them. The reading and sharing labels also depend on status
        // 1, while the invitation label does not.
        switch (type) {
            case TYPE_INVITATION:
                holder.tv_type_tag.setText("邀");
                holder.tv_action.setText("立即邀请");
                holder.iv_mission_img.setImageResource(R.drawable.icon_invitation);
                break;
            case TYPE_READ:
                holder.tv_type_tag.setText("阅");
                holder.tv_action.setText(status == 1 ? "完成阅读" : "立即阅读");
                holder.iv_mission_img.setImageResource(R.drawable.icon_read);
                break;
            case TYPE_SHARE:
                holder.tv_type_tag.setText("享");
                holder.tv_action.setText(status == 1 ? "完成分享" : "立即分享");
                holder.iv_mission_img.setImageResource(R.drawable.icon_share);
                break;
        }
        String content = bean.getContent();
        String reward = bean.getReward();
        SpannableString builderString = new SpannableString(content);
        // The reward is split on single spaces, and each piece goes with the theme color to
        // BaseUtils.matcherSearchTitle, which gets back the span returned for the previous piece.
        // For example, the reward "10 points" passes "10" and then "points".
        if (reward != null && !TextUtils.isEmpty(reward)) {
            String[] split = reward.split(" ");
            if (split.length <= 0) {
                SpannableString span = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), content, reward);
                holder.tv_mission_content.setText(span);
            } else {
                // 逐个高亮奖励关键字，结果累积到同一个SpannableString
                for (String s : split) {
                    builderString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), builderString, content, s);
                    // Because the text is set inside the loop, the view ends up showing the span
                    // returned for the last piece.
                    holder.tv_mission_content.setText(builderString);
                }
            }
        } else {
            // With no reward, the content is shown as plain text.
            holder.tv_mission_content.setText(content);
        }
        final String desc = bean.getDescription();
        // The description panel starts folded on every bind. An empty description leaves tv_desc
        // untouched, and the row tap then does nothing.
        holder.desc_view.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(desc)) {
            holder.tv_desc.setText(desc);
        }
        // Each tap toggles the panel between GONE and VISIBLE, but only when the row has a
        // description.
        holder.mission_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(desc)) {
                    if (holder.desc_view.getVisibility() == View.GONE) {
                        holder.desc_view.setVisibility(View.VISIBLE);
                    } else {
                        holder.desc_view.setVisibility(View.GONE);
                    }
                }
            }
        });
        holder.tv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Keeps the passed list itself and redraws all rows; getItemCount reads its size directly.
     */
    public void update(List<HomeMissionBean> list) {
        this.missionBeanList = list;
        notifyDataSetChanged();
    }

    /**
     * Holder views are found by id in the constructor, seven in total.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_mission_img;
        private TextView tv_mission_content;
        private TextView tv_action;
        private TextView tv_type_tag;
        private TextView tv_desc;
        private RelativeLayout mission_view;
        private LinearLayout desc_view;

        public ViewHolder(View itemView) {
            super(itemView);
            // The icon field is bound to the view with id iv_mission_type.
            iv_mission_img = (ImageView) itemView.findViewById(R.id.iv_mission_type);
            tv_mission_content = (TextView) itemView.findViewById(R.id.tv_mission_content);
            tv_action = (TextView) itemView.findViewById(R.id.tv_action);
            mission_view = (RelativeLayout) itemView.findViewById(R.id.mission_view);
            desc_view = (LinearLayout) itemView.findViewById(R.id.desc_view);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_type_tag = (TextView) itemView.findViewById(R.id.tv_type_tag);
        }
    }

    /**
     * Callback taking a position, a FollowBean and a text view; this adapter stores an instance
     * through the setter below.
     */
    public interface OnFollowBtnClickListener {
        public void _onFollowBtnClickListener(int position, FollowBean bean, TextView tv);
    }

    public void set_OnFollowBtnClickListener(OnFollowBtnClickListener _OnFollowBtnClickListener) {
        this._OnFollowBtnClickListener = _OnFollowBtnClickListener;
    }
}
