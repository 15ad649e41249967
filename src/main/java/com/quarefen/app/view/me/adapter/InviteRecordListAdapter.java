/*
 * Shows a user's invitation records in a RecyclerView. Each row gives the invitee's nickname, the
 * reward deadline and the creation time, plus either a remind button with sign-in progress or a
 * result line. getItemViewType splits positions into header, content and footer,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills content rows from
 * rangeListBeans. Callers load data with update and register an OnInviteRemindClickListener, which
 * receives the row position and the invitee's user id when the remind button is tapped.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.listener.OnInviteRemindClickListener;
import com.quarefen.app.model.user.InviteRecordBean;
import com.quarefen.app.utils.DateSyncUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //内容类型
    public static final int ITEM_TYPE_HEADER = 0; //头部view
    public static final int ITEM_TYPE_CONTENT = 1;//内容
    public static final int ITEM_TYPE_BOTTOM = 2;//底部view
    //以下为头部、底部、内容部分的需要的view数目
    private int mHeaderCount = 0;
    /**
     * Footer row count. The header count above is never changed here, so it stays 0 and a content
     * row's adapter position is its index in rangeListBeans.
     */
    private int mBottomCount = 0;
    //上下文
    private Context context;
    private List<InviteRecordBean> rangeListBeans;
    //监听
    private OnInviteRemindClickListener onInviteRemindClickListener;

    public InviteRecordListAdapter(Context context) {
        this.context = context;
        rangeListBeans = new ArrayList<>();
    }

    /**
     * The listener may stay null; the remind click checks for that before calling it.
     */
    public void setOnInviteRemindClickListener(OnInviteRemindClickListener onInviteRemindClickListener) {
        this.onInviteRemindClickListener = onInviteRemindClickListener;
    }

    /**
     * No notify call is made here, so a new footer count shows only on the next update or redraw.
     */
    public void setmBottomCount(int count) {
        this.mBottomCount = count;
    }

    /**
     * 1) 当没有头部view，且底部View的数目不为0时，0~dataCount表示内容view，底部是 数据size到size+mBottomCount的位置
     * 2) 当有头部view，且底部view数目不为0，则0~mHeaderCount为头部view，mHeaderCount到mHeaderCount+getContentItemCount()内容view，剩下为底部view
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }


    /**
     * True for any position at or beyond header plus content when a footer exists. For example,
     * with 3 records and footer 1, position 3 is the footer.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    public int getContentItemCount() {
        // A null list passed to update counts as zero rows instead of throwing.
        return rangeListBeans == null ? 0 : rangeListBeans.size();
    }

    public void update(List<InviteRecordBean> list) {
        this.rangeListBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The header test runs first, then the footer test, and everything between is content.
        // With header 0, 3 records and footer 1, positions 0 to 2 get type 1 and position 3 gets
        // type 2.
        int dataCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataCount)) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, viewGroup, false));
        } else if (i == ITEM_TYPE_CONTENT) {
            return new InviteRecordListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invite_record, viewGroup, false));
        } else if (i == ITEM_TYPE_BOTTOM) {
            // The footer holder has no fields, and onBindViewHolder leaves it as inflated.
            return new InviteRecordListAdapter.BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, viewGroup, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof HeaderViewHolder) {
            // 头部view无需绑定数据
        } else if (viewHolder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) viewHolder;
            // position indexes the list unchanged, which is valid because the header count is 0
            // and footer holders never enter this branch.
            final InviteRecordBean rangeListBean = rangeListBeans.get(position);
            String date = "奖励截止：".concat(DateSyncUtil.formatDateStringMessage(rangeListBean.getEnd_time()));
            itemHolder.tv_upto_time.setText(date);
            // getBeInvitedUser() is dereferenced here and in the click handler, so every record
            // needs an invitee.
            String nickname = "邀请-".concat(rangeListBean.getBeInvitedUser().getNickname());
            itemHolder.tv_invite_nickname.setText(nickname);
            int state = rangeListBean.getState();
            // State 1 shows the remind button and hides the award line, and states 2 and 3 do the
            // reverse. Any other state changes neither, so both keep what the recycled holder last
            // showed.
            switch (state) {
                case 1:
                    itemHolder.btn_tips.setVisibility(View.VISIBLE);
                    itemHolder.tv_award.setVisibility(View.GONE);
                    // For an invitee who has downloaded the app, remind states 1 and 2 both enable
                    // the button; for one who has not, only state 1 does. Every other remind state
                    // shows the grey, disabled label.
                    if (rangeListBean.isIs_down_app()) {
                        // Progress reads completed sign-ins over required days; for example, 2 of
                        // 7 gives 已签到2/7.
                        String singner = "已签到" + String.valueOf(rangeListBean.getCompleted_num()) + "/" + String.valueOf(rangeListBean.getSign_days());
                        itemHolder.tv_singer_count.setText(singner);
                        if (rangeListBean.getRemind_state() == 1 || rangeListBean.getRemind_state() == 2) {//立即提醒
                            itemHolder.btn_tips.setText("立即提醒");
                            itemHolder.btn_tips.setTextColor(context.getResources().getColor(R.color.color_theme));
                            itemHolder.btn_tips.setBackgroundResource(R.drawable.shape_bg_point_un_action);
                            itemHolder.btn_tips.setEnabled(true);
                        } else {//已提醒
                            itemHolder.btn_tips.setText("已提醒");
                            itemHolder.btn_tips.setTextColor(context.getResources().getColor(R.color.color_C7C7CD));
                            itemHolder.btn_tips.setBackgroundResource(R.drawable.shape_bg_point_actioned);
                            // A disabled view does not deliver clicks, so the listener set below
                            // fires only for enabled rows.
                            itemHolder.btn_tips.setEnabled(false);
                        }
                    } else {
                        itemHolder.tv_singer_count.setText("未下载使用APP");
                        if (rangeListBean.getRemind_state() == 1) {//立即提醒
                            itemHolder.btn_tips.setText("立即提醒");
                            itemHolder.btn_tips.setTextColor(context.getResources().getColor(R.color.color_theme));
                            itemHolder.btn_tips.setBackgroundResource(R.drawable.shape_bg_point_un_action);
                            itemHolder.btn_tips.setEnabled(true);
                        } else {//已提醒
                            itemHolder.btn_tips.setText("已提醒");
                            itemHolder.btn_tips.setTextColor(context.getResources().getColor(R.color.color_C7C7CD));
                            itemHolder.btn_tips.setBackgroundResource(R.drawable.shape_bg_point_actioned);
                            itemHolder.btn_tips.setEnabled(false);
                        }
                    }
                    break;
                case 2://已完成
                    itemHolder.btn_tips.setVisibility(View.GONE);
                    itemHolder.tv_award.setVisibility(View.VISIBLE);
                    // The reward count is placed inside the text; for example, 5 gives 获得5个积分奖励.
                    itemHolder.tv_award.setText("获得" + rangeListBean.getReward() + "个积分奖励");
                    break;
                case 3://已过期
                    itemHolder.btn_tips.setVisibility(View.GONE);
                    itemHolder.tv_award.setVisibility(View.VISIBLE);
                    itemHolder.tv_award.setText("邀请失效");
                    break;
            }

            itemHolder.tv_create_time.setText(DateSyncUtil.formatDateStringMessage(rangeListBean.getCreated_at()));
            // A new listener is set on every bind with this bind's position and record, even when
            // the button is hidden or disabled.
            itemHolder.btn_tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onInviteRemindClickListener != null) {
                        onInviteRemindClickListener.onItemClick(position, rangeListBean.getBeInvitedUser().getUser_id());
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Total rows are header plus records plus footer, for example 0 + 3 + 1 = 4.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Content holder whose six text views ButterKnife binds in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_tips)
        TextView btn_tips;
        @BindView(R.id.tv_upto_time)
        TextView tv_upto_time;
        @BindView(R.id.tv_invite_nickname)
        TextView tv_invite_nickname;
        @BindView(R.id.tv_singer_count)
        TextView tv_singer_count;
        @BindView(R.id.tv_award)
        TextView tv_award;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
