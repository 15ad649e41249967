/*
 * Binds a list of comments and replies. Each row shows the author's avatar, name (with the
 * replied-to user when there is one), relative time, text and like state. Tapping the avatar opens
 * the author's profile. Tapping the like count passes the comment's current state to an optional
 * listener, then flips the like flag and count in the shared data list.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.PostCommentBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.List;

/**
 * 回复adapter
 */

public class PostCommentReplyAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept as the caller's list, so the like toggles below change the caller's beans directly.
     */
    private List<PostCommentBean> mData;
    private OnZanClickListener onZanClickListener;

    public PostCommentReplyAdapter(Context context, List<PostCommentBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives zero rows.
        return (mData != null && mData.size() > 0) ? mData.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate((R.layout.item_sub_comment), parent, false);
        CommentViewHolder viewHolder = new CommentViewHolder(itemView);
        return viewHolder;
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CommentViewHolder) {
            final CommentViewHolder nomalArticleHolder = (CommentViewHolder) holder;
            final PostCommentBean data = mData.get(position);
            GlideUtils.avatarImage(mContext, data.getFrom_user().getAvatar(), nomalArticleHolder.icon);
            // A reply target gives "from\t回复\tto" with tab separators; a plain comment shows only
            // the author's name.
            if (data.getTo_user() != null) {
                //回复
                nomalArticleHolder.name.setText
                        (data.getFrom_user().getNickname().concat("\t回复\t").concat(data.getTo_user().getNickname()));
            } else {
                //评论
                nomalArticleHolder.name.setText(data.getFrom_user().getNickname());
            }
            // created_at is parsed with Long.valueOf, so a non-numeric value throws
            // NumberFormatException during bind.
            nomalArticleHolder.time.setText
                    (DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(Long
                            .valueOf(data.getCreated_at())), 1));
            nomalArticleHolder.content.setText(data.getContent());
            int zanCount = data.getZan_count();
            boolean isZan = data.isIs_zan();
            // A count of zero shows the word "点赞" in place of the number; selection state drives
            // the liked look of both icon and count.
            nomalArticleHolder.tv_zan_num.setText(zanCount == 0 ? "点赞" : String.valueOf(zanCount));
            nomalArticleHolder.iv_comment_zan.setSelected(isZan);
            nomalArticleHolder.tv_zan_num.setSelected(isZan);
            nomalArticleHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, FeaturedPersonalDetailActivity.class);
                    intent.putExtra("author_id", data.getFrom_user().getUser_id());
                    mContext.startActivity(intent);
                }
            });
            // Nothing happens on tap when no listener is set; the local state changes only after
            // the listener has been called.
            nomalArticleHolder.tv_zan_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onZanClickListener != null) {
                        // The listener gets the state before the toggle, along with the count view
                        // so it can update the display. For example, liked with count 5 calls the
                        // listener with (true, 5), then the bean becomes unliked with 4. Unliked
                        // with 0 calls it with (false, 0), then the bean becomes liked with 1.
                        if (mData.get(position).isIs_zan()) {
                            onZanClickListener.onZanClickListener(data.getId(),
                                    data.getParent_id(),
                                    mData.get(position).isIs_zan(),
                                    mData.get(position).getZan_count(),
                                    nomalArticleHolder.tv_zan_num);
                            mData.get(position).setIs_zan(false);
                            mData.get(position).setZan_count(
                                    mData.get(position)
                                            .getZan_count() - 1);
                        } else {
                            onZanClickListener.onZanClickListener(data.getId(),
                                    data.getParent_id(),
                                    mData.get(position).isIs_zan(),
                                    mData.get(position).getZan_count(),
                                    nomalArticleHolder.tv_zan_num);
                            mData.get(position).setIs_zan(true);
                            mData.get(position).setZan_count(
                                    mData.get(position)
                                            .getZan_count() + 1);
                        }
                    }
                }
            });
        }
    }


    class CommentViewHolder extends RecyclerView.ViewHolder {
        CircleImageView icon;//头像
        TextView name, time, content;
        TextView upImg; //点赞图标
        ImageView iv_comment_zan;
        LinearLayout btn_post_zan;
        TextView tv_zan_num;

        public CommentViewHolder(View view) {
            super(view);
            icon = (CircleImageView) view.findViewById(R.id.item_comment_icon);
            name = (TextView) view.findViewById(R.id.item_comment_name);
            time = (TextView) view.findViewById(R.id.item_comment_time);
            upImg = (TextView) view.findViewById(R.id.item_comment_thumb_up_img);
            content = (TextView) view.findViewById(R.id.item_comment_content);

            btn_post_zan = (LinearLayout) view.findViewById(R.id.btn_post_zan);
            iv_comment_zan = (ImageView) view.findViewById(R.id.iv_comment_zan);
            tv_zan_num = (TextView) view.findViewById(R.id.tv_zan_num);
        }
    }

    /**
     * Called with the comment id, its parent id, the like flag and count as they were before the
     * tap, and the count view that was tapped.
     */
    public interface OnZanClickListener {
        void onZanClickListener(String postCommentId, String parentId, boolean isZan, int zanOldCount,
                                TextView textView);
    }

    public void setOnZanClickListener(OnZanClickListener listener) {
        onZanClickListener = listener;
    }

}
