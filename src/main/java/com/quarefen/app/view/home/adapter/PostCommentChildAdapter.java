/*
 * Shows the second-level replies under one post comment in a RecyclerView, one row per reply model
 * in the list passed to the constructor. Each row shows the sender's avatar and name (plus the
 * replied-to user when there is one), the text, a reply label and a like counter. Clicks are
 * handed outward: tapping the avatar opens a profile screen, while tapping the reply label or the
 * whole row calls the comment callback. Tapping the like counter calls the like callback first and
 * then flips the like flag and count stored in the shared list.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.PostSubCommentBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;

public class PostCommentChildAdapter extends BaseAdapter<String, PostCommentChildAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list object, and the like handler
     * writes its changes back into that same object.
     */
    private ArrayList<PostSubCommentBean> list = new ArrayList<>();
    private Context context;
    /**
     * Both callbacks may be null, and every click path below checks for null before calling them.
     */
    private PostCommentAdapter.OnCommentClickListener onCommentClickListener;
    private PostCommentAdapter.OnZanClickListener onZanClickListener;

    public PostCommentChildAdapter(Context context, ArrayList<PostSubCommentBean> list, PostCommentAdapter.OnCommentClickListener onCommentClickListener, PostCommentAdapter.OnZanClickListener onZanClickListener) {
        this.context = context;
        this.list = list;
        this.onCommentClickListener = onCommentClickListener;
        this.onZanClickListener = onZanClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The count is read straight from the list given to the constructor, so that list must not be
     * null.
     */
    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but without attaching applies the parent's layout params and
        // leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_post_comment_child, parent, false);
        PostCommentChildAdapter.ViewHolder viewHolder = new PostCommentChildAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(final PostCommentChildAdapter.ViewHolder holder, final int position) {
        // INVISIBLE rather than GONE keeps the connector line's space, so the first row stays
        // aligned with the rest while hiding the line above it.
        if (position == 0) {
            holder.item_comment_child_top_line_textview.setVisibility(View.INVISIBLE);
        } else {
            holder.item_comment_child_top_line_textview.setVisibility(View.VISIBLE);
        }
        final PostSubCommentBean commentBean = list.get(position);
        GlideUtils.avatarImageFollow(context, commentBean.getFrom_user().getAvatar(), holder.ci_item_comment_child_author_pic);
        // With a target user the name reads "sender  回复  target", for example "Ann  回复  Bob".
        // Without one, only the sender's nickname is shown.
        if (commentBean.getTo_user() != null) {
            holder.tv_item_comment_child_author_name.setText(commentBean.getFrom_user().getNickname() + "  回复  " + commentBean.getTo_user().getNickname());
        } else {
            holder.tv_item_comment_child_author_name.setText(commentBean.getFrom_user().getNickname());
        }

        holder.tv_item_comment_child_post_abstract.setText(commentBean.getContent());
        holder.tv_item_comment_child_post_comment_icon.setText("回复");

        int zan_count = commentBean.getZan_count();

        // A count of 0 shows the word label instead of a number, so 0 shows "点赞" and 3 shows "3".
        if (zan_count == 0) {
            holder.tv_reply_zan.setText("点赞");
        } else {
            holder.tv_reply_zan.setText(String.valueOf(zan_count));
        }
        if (commentBean.isIs_zan()) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first or the icon would not appear. The liked state uses the theme colour and
            // the other state uses the normal colour.
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_comment_zan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_reply_zan.setCompoundDrawables(null, null, drawable, null);
            holder.tv_reply_zan.setTextColor(context.getResources().getColor(R.color.color_theme));
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_comment_un_zan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_reply_zan.setCompoundDrawables(null, null, drawable, null);
            holder.tv_reply_zan.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
        }
        holder.ci_item_comment_child_author_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the profile of the reply's sender, not its target, passing the sender id
                // as the "author_id" extra.
                Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                intent.putExtra("author_id",  commentBean.getFrom_user().getId());
                context.startActivity(intent);

            }
        });
        holder.tv_item_comment_child_post_comment_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener != null) {
                    // The reply label and the whole row send the same arguments (content, sender
                    // id and nickname, reply id, parent id) with the fixed type value 2.
                    onCommentClickListener.onCommentClickListener(commentBean.getContent(), commentBean.getFrom_user().getId(), commentBean.getFrom_user().getNickname(), commentBean.getId(), commentBean.getParent_id(), 2);
                }
            }
        });
        holder.tv_reply_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onZanClickListener != null) {

                    // The callback receives the state from before the toggle, along with the
                    // TextView so it can act on the view. Only afterwards does the list entry flip
                    // its flag and move its count by one. For example, liked with 5 becomes not
                    // liked with 4. The row is not redrawn here.
                    if (list.get(position).isIs_zan()) {
                        onZanClickListener.onZanClickListener(commentBean.getId(), commentBean.getParent_id(), list.get(position).isIs_zan(), list.get(position).getZan_count(), holder.tv_reply_zan);
                        list.get(position).setIs_zan(false);
                        list.get(position).setZan_count(list.get(position).getZan_count() - 1);
                    } else {
                        onZanClickListener.onZanClickListener(commentBean.getId(), commentBean.getParent_id(), list.get(position).isIs_zan(), list.get(position).getZan_count(), holder.tv_reply_zan);
                        list.get(position).setIs_zan(true);
                        list.get(position).setZan_count(list.get(position).getZan_count() + 1);
                    }

                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener != null) {

                    onCommentClickListener.onCommentClickListener(commentBean.getContent(), commentBean.getFrom_user().getId(), commentBean.getFrom_user().getNickname(), commentBean.getId(), commentBean.getParent_id(), 2);
                }
            }
        });

    }

    /**
     * Looks up every child view once when the holder is created, so binding reuses those
     * references instead of searching the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView ci_item_comment_child_author_pic;
        private TextView tv_item_comment_child_author_name, tv_item_comment_child_post_abstract, tv_item_comment_child_post_time, tv_item_comment_child_post_comment_icon;
        private TextView item_comment_child_bottom_line_textview, item_comment_child_top_line_textview;
        private TextView tv_reply_zan;

        public ViewHolder(View view) {
            super(view);
            ci_item_comment_child_author_pic = view.findViewById(R.id.ci_item_comment_child_author_pic);
            tv_item_comment_child_author_name = view.findViewById(R.id.tv_item_comment_child_author_name);
            tv_item_comment_child_post_abstract = view.findViewById(R.id.tv_item_comment_child_post_abstract);
            tv_item_comment_child_post_time = view.findViewById(R.id.tv_item_comment_child_post_time);
            tv_item_comment_child_post_comment_icon = view.findViewById(R.id.tv_item_comment_child_post_comment_icon);
            item_comment_child_bottom_line_textview = view.findViewById(R.id.item_comment_child_bottom_line_textview);
            item_comment_child_top_line_textview = view.findViewById(R.id.item_comment_child_top_line_textview);
            tv_reply_zan = view.findViewById(R.id.tv_reply_zan);
        }
    }

}
