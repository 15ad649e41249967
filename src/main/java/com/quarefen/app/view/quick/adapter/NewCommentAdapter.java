/*
 * Shows a list of top-level comments, with optional header rows before it and footer rows after
 * it, in one RecyclerView. Each adapter position maps to a header, a comment, or a footer from
 * mHeaderCount, the comment list size and mBottomCount. Each comment row nests its replies in a
 * NewCommentChildAdapter, whose clicks are forwarded to this adapter's own listeners. Clicks on a
 * row, its reply button and its like counter are reported through OnCommentClickListener and
 * OnZanClickListener, which the caller sets. The caller replaces data with update and removes
 * entries with deleteComment, which notifies the view and, when the last top-level comment goes,
 * posts a DeleteCommentEvent on RxBus.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.model.event.DeleteCommentEvent;
import com.quarefen.app.model.quick.CommentBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.quick.DetailCommentReplyActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;

public class NewCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Header and footer counts shift every comment position: the comment for adapter position p is
     * list.get(p - mHeaderCount).
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数
    private Context context;
    private OnCommentClickListener onCommentClickListener;
    private OnZanClickListener onZanClickListener;
    /**
     * Values of type that choose which id the "check more" intent carries: 1 sends live_id, 2
     * sends topic_id.
     */
    private static int TYPE_QUICK = 1;
    private static int TYPE_ARTICEL = 2;
    /**
     * Set through setType and forwarded as the "type" extra; any value other than 1 or 2 sends
     * neither id.
     */
    private int type;
    /**
     * Top-level comments in display order; update swaps in the caller's list object, so later
     * edits by the caller show up after the next notify.
     */
    private ArrayList<CommentBean> list;

    public NewCommentAdapter(Context context){
        this.context = context;
        this.list = new ArrayList<>();
    }

    /**
     * Changing either count alters every position mapping, so the caller must refresh the adapter
     * after setting it.
     */
    public void setmHeaderCount(int mHeaderCount) {
        this.mHeaderCount = mHeaderCount;
    }
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    /**
     * true if is a header item
     */
    public boolean isHeaderView(int position) {
        // With mHeaderCount 2, positions 0 and 1 are headers.
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // Footers start right after the last comment: with 1 header and 3 comments, position 4 and
        // beyond are footers.
        return mBottomCount != 0 && position >= mHeaderCount + getContentItemCount();
    }

    public int getContentItemCount() {
        // A null list counts as empty, so the item count is then just headers plus footers.
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type code gets its own layout and holder class; onBindViewHolder tells them apart
        // with instanceof.
        if (viewType == ITEM_TYPE_HEADER)
            return new NewCommentAdapter.HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_quick_head_view, parent, false));
        else if (viewType == ITEM_TYPE_CONTENT)
            return new NewCommentAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quick_comment, parent, false));
        else if (viewType == ITEM_TYPE_BOTTOM)
            return new NewCommentAdapter.BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        // Reached only for a type code other than the three constants.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        if (baseHolder instanceof NewCommentAdapter.HeaderViewHolder) {
            // the header has nothing to bind
        } else if (baseHolder instanceof NewCommentAdapter.ViewHolder) {
            NewCommentAdapter.ViewHolder holder = (NewCommentAdapter.ViewHolder) baseHolder;
            // Removes the header offset to reach the comment: with 1 header, position 3 binds list
            // index 2.
            final CommentBean commentBean = list.get(position - mHeaderCount);
            GlideUtils.avatarImageFollow(context, commentBean.getFrom_user().getAvatar(), holder.ci_item_comment_author_pic);
            holder.tv_item_comment_author_name.setText(commentBean.getFrom_user().getNickname());
            holder.tv_item_comment_post_abstract.setText(commentBean.getContent());
            // created_at is parsed with Long.valueOf, so a non-numeric value throws
            // NumberFormatException here.
            holder.tv_item_comment_post_time.setText(DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(Long.valueOf(commentBean.getCreated_at())), 1));
            // The divider is hidden only under the last comment, so it never sits directly above
            // the footer.
            if (position - mHeaderCount == list.size() - 1) {
                holder.view_split.setVisibility(View.GONE);
            } else {
                holder.view_split.setVisibility(View.VISIBLE);
            }
            // A like count of zero shows an empty label instead of "0".
            final int zan = commentBean.getZan_count();
            if (zan == 0){
                holder.tv_reply_zan.setText("");
            }else {
                holder.tv_reply_zan.setText(String.valueOf(zan));
            }

            // Liked and not-liked states differ in icon and text colour; setBounds is needed
            // because setCompoundDrawables draws nothing for a drawable with empty bounds.
            if (commentBean.isZan_status()){
                Drawable drawable= context.getResources().getDrawable(R.drawable.icon_comment_zan);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_reply_zan.setCompoundDrawables(null, null, drawable, null);
                holder.tv_reply_zan.setTextColor(context.getResources().getColor(R.color.color_theme));
            }else {
                Drawable drawable= context.getResources().getDrawable(R.drawable.icon_comment_un_zan);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_reply_zan.setCompoundDrawables(null, null, drawable, null);
                holder.tv_reply_zan.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            }

            // With no replies the whole nested block is hidden, and the child RecyclerView is
            // never given an adapter.
            if (commentBean.getSub_count() == 0){
                holder.rl_comment_child.setVisibility(View.GONE);
            }else {
                holder.rl_comment_child.setVisibility(View.VISIBLE);

                // Up to three replies are shown inline with no link; from four upward the "check
                // more" link opens the full reply screen.
                if (commentBean.getSub_count() <= 3){
                    holder.tv_check_more.setVisibility(View.GONE);
                }else {
                    holder.tv_check_more.setVisibility(View.VISIBLE);
                    // The listener reads type when tapped, so a setType call made after binding
                    // still takes effect.
                    holder.tv_check_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DetailCommentReplyActivity.class);
                            // The target screen gets the type plus the whole comment as "data",
                            // which requires CommentBean to be a type putExtra accepts.
                            intent.putExtra("type", type);
                            if (type == TYPE_QUICK){
                                intent.putExtra("live_id", commentBean.getLive_id());
                            }else if (type == TYPE_ARTICEL){
                                intent.putExtra("topic_id", commentBean.getShow_id());
                            }
                            intent.putExtra("data", commentBean);
                            context.startActivity(intent);
                        }
                    });
                }

                holder.recyclerView.setVisibility(View.VISIBLE);

                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // A fresh child adapter is built on every bind from the comment's sub list; its
                // listeners look up this adapter's listener fields when clicked, so listeners set
                // after binding are still reached.
                NewCommentChildAdapter newCommentChildAdapter = new NewCommentChildAdapter(context, commentBean.getSub().getList(), new OnCommentClickListener() {
                    @Override
                    public void onCommentClickListener(String content, int to_user_id, String to_user_name, int comment_id, int comment_parent_id, int type) {

                        if (onCommentClickListener != null){
                            onCommentClickListener.onCommentClickListener(content, to_user_id, to_user_name,comment_id,  comment_parent_id, type);
                        }
                    }
                }, new OnZanClickListener() {
                    @Override
                    public void onZanClickListener(int comment_id, boolean comment_zan, int zanNum, TextView tv_zan) {
                        if (onZanClickListener != null){
                            onZanClickListener.onZanClickListener(comment_id, comment_zan, zanNum, tv_zan);
                        }
                    }
                });
                holder.recyclerView.setAdapter(newCommentChildAdapter);
            }

            // Replying to a top-level comment passes its own id as both comment_id and
            // comment_parent_id, and 1 as the type; child rows send their parent id and 2.
            holder.tv_reply_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCommentClickListener != null){
                        onCommentClickListener.onCommentClickListener(commentBean.getContent(), commentBean.getFrom_user().getId(), commentBean.getFrom_user().getNickname(), commentBean.getId(), commentBean.getId(), 1);
                    }
                }
            });

            holder.ci_item_comment_author_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An author id of 0 disables the avatar tap.
                    if(commentBean.getFrom_user().getId() != 0){
                        // Template 0 or 1, or no ext at all, opens FeaturedPersonalDetailActivity;
                        // template 2 opens SelectionPersonalDetailActivity; any other template
                        // does nothing.
                        if (commentBean.getFrom_user().getExt() != null && (commentBean.getFrom_user().getExt().getTemplate() == 0 || commentBean.getFrom_user().getExt().getTemplate() == 1)){
                            Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                            intent.putExtra("author_id", commentBean.getFrom_user().getId());
                            intent.putExtra("select", "column");
                            context.startActivity(intent);
                        }else if(commentBean.getFrom_user().getExt() != null){
                            if (commentBean.getFrom_user().getExt().getTemplate() == 2) {
                                Intent intent1 = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent1.putExtra("author_id", commentBean.getFrom_user().getId());
                                intent1.putExtra("select", "column");
                                context.startActivity(intent1);
                            }
                        }else {
                            Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                            intent.putExtra("author_id", commentBean.getFrom_user().getId());
                            intent.putExtra("select", "column");
                            context.startActivity(intent);
                        }
                    }
                }
            });
            // A like tap first reports the state before the click, then toggles it in the model;
            // the row is not rebound, so the listener is handed the TextView to redraw.
            holder.tv_reply_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onZanClickListener != null){
                        if (list.get(position - mHeaderCount).isZan_status()){
                            // Example: a liked comment with 5 likes reports (id, true, 5), then is
                            // stored as not liked with 4.
                            onZanClickListener.onZanClickListener(commentBean.getId(), list.get(position - mHeaderCount).isZan_status(), list.get(position - mHeaderCount).getZan_count(), holder.tv_reply_zan);
                            list.get(position - mHeaderCount).setZan_status(false);
                            list.get(position - mHeaderCount).setZan_count(list.get(position - mHeaderCount).getZan_count() -1);
                        }else {
                            onZanClickListener.onZanClickListener(commentBean.getId(), list.get(position - mHeaderCount).isZan_status(), list.get(position - mHeaderCount).getZan_count(), holder.tv_reply_zan);
                            // Example: an unliked comment with 0 likes reports (id, false, 0),
                            // then is stored as liked with 1.
                            list.get(position - mHeaderCount).setZan_status(true);
                            list.get(position - mHeaderCount).setZan_count(list.get(position - mHeaderCount).getZan_count() +1);
                        }
                    }
                }
            });

            // A tap anywhere on the row behaves the same as the reply button.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCommentClickListener != null){
                        onCommentClickListener.onCommentClickListener(commentBean.getContent(),commentBean.getFrom_user().getId(), commentBean.getFrom_user().getNickname(), commentBean.getId(), commentBean.getId(), 1);
                    }
                }
            });

        } else if (baseHolder instanceof NewCommentAdapter.BottomViewHolder) {
            NewCommentAdapter.BottomViewHolder holder = (NewCommentAdapter.BottomViewHolder) baseHolder;
            // The footer always shows the same end-of-list text.
            holder.tv_bottom.setText("已显示全部内容");
        }
    }

    @Override
    public int getItemViewType(int position) {
        int contentItemCount = getContentItemCount();
        // Uses the same rules as isHeaderView and isBottomView, so the type and those checks
        // always agree for a given position.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + contentItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 1 header, 3 comments and 1 footer give 5 items.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }
    public void setType(int type){
        this.type = type;
    }
    public void update(ArrayList<CommentBean> list) {
        // The caller's list is kept as is, and the whole view is redrawn.
        this.list = list;
        notifyDataSetChanged();
    }

    public void deleteComment(int commentId, int level){
        // Level 1 targets top-level comments: only the first one whose id matches is removed.
        if (level == 1){
            for (int i = 0 ; i < list.size() ; i++){
                if (list.get(i).getId() == commentId){
                    list.remove(i);
                    notifyDataSetChanged();
                    // An empty list after the removal is announced on RxBus with the removed
                    // comment's id.
                    if (list.size() == 0){
                        RxBus.get().post(new DeleteCommentEvent(commentId));
                    }
                    return;
                }
            }
        }else {
            // Any other level searches the reply lists of every top-level comment.
            for (int i = 0; i < list.size(); i++){
                if (list.get(i).getSub() != null){
                    if (list.get(i).getSub().getList().size() > 0){
                        for (int j = 0 ; j < list.get(i).getSub().getList().size(); j++){
                            if (list.get(i).getSub().getList().get(j).getId() == commentId){
                                // Removing from getSub().getList() changes the same list the
                                // nested child adapter reads.
                                list.get(i).getSub().getList().remove(j);
                                notifyDataSetChanged();
                                // The break only leaves the inner loop, so the outer loop carries
                                // on and may remove one matching reply under each later parent as
                                // well.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is read when a click happens, so it can be set before or after data is bound.
     */
    public void setOnCommentClickListener(NewCommentAdapter.OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public void setOnZanClickListener(NewCommentAdapter.OnZanClickListener onZanClickListener) {
        this.onZanClickListener = onZanClickListener;
    }

    /**
     * Holds the views of one comment row; it is built only for ITEM_TYPE_CONTENT.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView ci_item_comment_author_pic;

        private TextView tv_check_more;
        private TextView tv_item_comment_author_name;
        private TextView tv_item_comment_post_abstract;
        private TextView tv_item_comment_post_time;

        private TextView tv_reply_zan;
        private TextView tv_reply_comment;

        private View view_split;

        private RelativeLayout rl_comment_child;

        RecyclerView recyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            ci_item_comment_author_pic = (CircleImageView) itemView.findViewById(R.id.ci_item_comment_author_pic);
            tv_item_comment_author_name = (TextView) itemView.findViewById(R.id.tv_item_comment_author_name);
            tv_item_comment_post_abstract = (TextView) itemView.findViewById(R.id.tv_item_comment_post_abstract);
            tv_item_comment_post_time = (TextView) itemView.findViewById(R.id.tv_item_comment_post_time);
            tv_reply_comment = (TextView) itemView.findViewById(R.id.tv_reply_comment);
            tv_check_more = (TextView) itemView.findViewById(R.id.tv_check_more);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.onCommentChildRecyclerView);
            tv_reply_zan = (TextView) itemView.findViewById(R.id.tv_reply_zan);
            view_split = itemView.findViewById(R.id.view_split);
            rl_comment_child = (RelativeLayout) itemView.findViewById(R.id.rl_comment_child);

        }
    }

    /**
     * Holds the footer text view filled in onBindViewHolder.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_bottom;

        public BottomViewHolder(View itemView) {
            super(itemView);
            tv_bottom = (TextView) itemView.findViewById(R.id.tv_bottom);
        }
    }

    /**
     * The header row has no fields; its layout is displayed as inflated.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * type is 1 for a top-level comment, where comment_id equals comment_parent_id, and 2 for a
     * reply row.
     */
    public interface OnCommentClickListener{
        void onCommentClickListener(String tv_content, int user_id, String user_name, int comment_id, int comment_parent_id, int type);
    }
    /**
     * isZan and zanNum are the values before the click; tv_zan is the counter view the listener
     * should update.
     */
    public interface OnZanClickListener{
        void onZanClickListener(int comment_id, boolean isZan, int zanNum, TextView tv_zan);
    }
}
