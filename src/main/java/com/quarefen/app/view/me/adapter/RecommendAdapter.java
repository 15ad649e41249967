/*
 * Shows recommended accounts to follow, one row each with avatar, nickname, certification text and
 * a follow button. Rows are drawn from followBeanList, which update() replaces before redrawing
 * the whole list, and getItemCount reads it as well. Each bind puts the button back into its
 * not-followed look. A tap on the button is passed to the listener registered through
 * set_OnFollowBtnClickListener, along with the row position, its bean and the button view, so the
 * caller can restyle that button after acting on it.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.user.FollowBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends BaseAdapter<String, RecommendAdapter.ViewHolder> {
    private Context context;
    /**
     * Rows to display, starting empty. update() swaps in the caller's list reference rather than a
     * copy.
     */
    private List<FollowBean> followBeanList;
    /**
     * Receives follow-button taps. It must be set before any row can be clicked, because the click
     * handler calls it directly.
     */
    private OnFollowBtnClickListener _OnFollowBtnClickListener;


    public RecommendAdapter(Context context) {
        this.context = context;
        followBeanList = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        return followBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_recommend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        final FollowBean followBean = followBeanList.get(position);
        GlideUtils.avatarImageFollow(context, followBean.getAvatar(), holder.iv_head_img);
        holder.tv_follow_title.setText(followBean.getNickname());
        // An empty or missing certification description falls back to the generic hint string, so
        // the second line is never left blank.
        holder.tv_follow_content.setText(TextUtils.isEmpty(followBean.getCertification_description()) ? context.getString(R.string.author_desc_hint) : followBean.getCertification_description());
        /**
         * 关注按钮：未关注状态（蓝色+关注）
         */
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_add_follow);
        // setCompoundDrawables draws only within a drawable's bounds, so the icon is sized to its
        // minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // The colour, background, icon and text are reset on every bind because row views are
        // reused. A button that the listener switched to a followed look would otherwise carry
        // that look into another row.
        holder.tv_add_follow.setTextColor(context.getResources().getColor(R.color.color_theme));
        holder.tv_add_follow.setBackground(context.getResources().getDrawable(R.drawable.bg_follow));
        holder.tv_add_follow.setCompoundDrawables(drawable, null, null, null);
        holder.tv_add_follow.setCompoundDrawablePadding(5);
        holder.tv_add_follow.setText(context.getString(R.string.follow));


        holder.tv_add_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the button itself so the listener can change its text and style in place
                // without a rebind.
                _OnFollowBtnClickListener._onFollowBtnClickListener(position, followBean, holder.tv_add_follow);
            }
        });
    }

    /**
     * Keeps the given list itself, so changes the caller later makes to it show up on the next
     * bind.
     */
    public void update(List<FollowBean> followBeanList) {
        this.followBeanList=followBeanList;
        notifyDataSetChanged();
    }


    public void set_OnFollowBtnClickListener(OnFollowBtnClickListener _OnFollowBtnClickListener) {
        this._OnFollowBtnClickListener = _OnFollowBtnClickListener;
    }

    public interface OnFollowBtnClickListener {
        /**
         * Called with the tapped row's position, its FollowBean and the follow TextView.
         */
        public void _onFollowBtnClickListener(int position, FollowBean followBean, TextView followButton);
    }


    /**
     * Finds the four row views once when the holder is created, so binding does no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_head_img;
        private TextView tv_follow_title;
        private TextView tv_follow_content;
        private TextView tv_add_follow;

        public ViewHolder(View view) {
            super(view);
            iv_head_img = (CircleImageView) view.findViewById(R.id.item_civ_my_recommend_head);
            tv_follow_title = (TextView) view.findViewById(R.id.item_tv_my_recommend_title);
            tv_follow_content = (TextView) view.findViewById(R.id.item_tv_my_recommend_content);
            tv_add_follow = (TextView) view.findViewById(R.id.item_tv_my_recommend_follow);

        }
    }
}
