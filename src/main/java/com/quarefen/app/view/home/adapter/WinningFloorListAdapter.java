/*
 * Shows the comment floors of a post as a list, each row with floor number, author avatar and
 * name, content or its deleted form, posting time and a like button. Rows are laid out as header
 * rows, then one row per comment, then mBottomCount footer rows. getItemViewType, getItemCount and
 * the isHeaderView/isBottomView helpers all use the same arithmetic on these counts. The header
 * count is never changed from 0 here, so a content row's adapter position is also its index in
 * postCommentBeans. A like tap reports the comment's current like state and count to
 * OnZanClickListener, then flips the state and adjusts the count in the bean itself.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.PostCommentBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WinningFloorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    private Context context;
    private List<PostCommentBean> postCommentBeans;
    /**
     * View type ids returned by getItemViewType and branched on in onCreateViewHolder.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * Nothing in this class assigns a new value, so no header rows are ever produced.
     */
    private int mHeaderCount = 0;// 头部View个数
    private int mBottomCount = 0;// 底部View个数

    /**
     * Adds that many footer rows after the comments; they inflate view_recycleview_bottom and bind
     * nothing. For example, 5 comments with a count of 1 give 6 rows, and position 5 is the
     * footer. This setter does not notify, so the caller must refresh the adapter.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    /**
     * 判断是否是头部
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 判断是否是底部
     */
    public boolean isBottomView(int position) {
        // A position is a footer once it passes all header and comment rows; with a footer count
        // of 0, no position qualifies, even past the end.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * 获取内容元素个数
     */
    public int getContentItemCount() {
        // A null list counts as empty, so update(null) leaves only header and footer rows.
        return postCommentBeans == null ? 0 : postCommentBeans.size();
    }
    public WinningFloorListAdapter(Context context) {
        this.context = context;
        this.postCommentBeans = new ArrayList<>();
    }

    /**
     * Replaces the list reference and redraws every row; the click handlers read from whichever
     * list is current.
     */
    public void update(List<PostCommentBean> postCommentBeans){
        this.postCommentBeans = postCommentBeans;
        notifyDataSetChanged();
    }



    private OnZanClickListener onZanClickListener;

    public interface OnZanClickListener {
        /**
         * Receives the comment id, an empty second id, the like state and count from before the
         * tap, and the like TextView so the listener can update it.
         */
        void onZanClickListener(String com_id, String cont_id, boolean is_zan, int point, TextView tv);
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Mirrors isHeaderView and isBottomView; every other position is a comment row.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type outside the three constants, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            final View view = LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false);
            holder = new HeaderViewHolder(view);
        } else if (viewType == ITEM_TYPE_CONTENT) {
            //内容item
            final View view = LayoutInflater.from(context).inflate(R.layout.item_rob_comment, parent, false);
            holder = new ViewHolder(view);
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            //底部View
            final View view = LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false);
            holder = new BottomViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderViewHolder) {

        } else if (viewHolder instanceof ViewHolder) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            // Indexed by position directly, which holds only because there are no header rows.
            final PostCommentBean commentBean = postCommentBeans.get(position);

            // The floor label is the floor number followed by "楼", so floor 3 shows "3楼".
            String floor_name = commentBean.getFloor_num()+"楼";
            holder.tv_floor_name.setText(floor_name);

            // Every floor gets the same text color and background.
            holder.tv_floor_name.setTextColor(context.getResources().getColor(R.color.color_content_k));
            holder.tv_floor_name.setBackgroundResource(R.drawable.shape_comment_top_three_other);

            
            GlideUtils.avatarImageFollow(context, commentBean.getFrom_user().getAvatar(), holder.ci_item_comment_author_pic);
            holder.tv_item_comment_author_name.setText(commentBean.getFrom_user().getNickname());
            //判断用户的评论状态  1代表正常审核通过  2代表用户发表的评论被删除了

            if (commentBean.getState() == 1) {
                // Normal comments show their text in the main view and hide the deleted block.
                // Deleted comments (state 2) show their text inside the deleted block instead.
                holder.tv_item_comment_post_abstract.setVisibility(View.VISIBLE);
                holder.ll_item_author_content_delete.setVisibility(View.GONE);


                holder.tv_item_comment_post_abstract.setText(commentBean.getContent());


            } else if (commentBean.getState() == 2) {
                holder.tv_item_comment_post_abstract.setVisibility(View.GONE);
                holder.ll_item_author_content_delete.setVisibility(View.VISIBLE);
                holder.tv_item_comment_post_abstract_delete.setText(commentBean.getContent());

            }


            // created_at is converted to a date by DateUtil and formatted by DateSyncUtil in mode
            // 1.
            holder.tv_item_comment_post_time.setText(DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(Long.valueOf(commentBean.getCreated_at())), 1));
            //设置获取评论的点赞的数量
            int point = commentBean.getZan_count();
            // A count of zero shows the "点赞" label instead of the number 0.
            if (point == 0) {
                holder.tv_reply_zan.setText("点赞");
            } else {
                holder.tv_reply_zan.setText(String.valueOf(point));
            }
            //设置当前用户是否点赞过
            if (commentBean.isIs_zan()) {
                //点赞过状态
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_comment_zan);
                // setCompoundDrawables uses the drawable's current bounds, so they are set to its
                // minimum size first; without them the icon would not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_reply_zan.setCompoundDrawables(null, null, drawable, null);
                holder.tv_reply_zan.setTextColor(context.getResources().getColor(R.color.color_theme));
            } else {
                //未点赞状态
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_comment_un_zan);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_reply_zan.setCompoundDrawables(null, null, drawable, null);
                holder.tv_reply_zan.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            }


            // The listener is attached on every bind, replacing the one from the holder's previous
            // item.
            holder.tv_reply_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the tap does nothing, and the local like state is left
                    // untouched.
                    if (onZanClickListener != null) {
                        //根据当前行的索引确定是否点过赞
                        if(postCommentBeans.get(position).isIs_zan()){
                            //点过赞，传递过来的要取消
                            onZanClickListener.onZanClickListener(commentBean.getId(), "",
                                    postCommentBeans.get(position).isIs_zan(), postCommentBeans.get(position).getZan_count(), holder.tv_reply_zan);
                            // The bean is updated only after the listener has been told the old
                            // state. For example, a liked comment with 4 likes is reported as
                            // liked with 4, then becomes unliked with 3. Only the data changes
                            // here; this code does not redraw the row's text or icon.
                            postCommentBeans.get(position).setIs_zan(false);
                            postCommentBeans.get(position).setZan_count(postCommentBeans.get(position).getZan_count()-1);
                        }else {
                            // An unliked comment is reported with its old state and count, then
                            // marked liked with the count raised by one.
                            onZanClickListener.onZanClickListener(commentBean.getId(), "",
                                    postCommentBeans.get(position).isIs_zan(), postCommentBeans.get(position).getZan_count(), holder.tv_reply_zan);
                            postCommentBeans.get(position).setIs_zan(true);
                            postCommentBeans.get(position).setZan_count(postCommentBeans.get(position).getZan_count()+1);
                        }
                    }
                }
            });



        } else if (viewHolder instanceof BottomViewHolder) {

        }

    }

    @Override
    public int getItemCount() {
        // Total rows are headers plus comments plus footers, e.g. 0 + 5 + 1 = 6.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }


    /**
     * Holds the views of one comment row, looked up once when the row is inflated and reused on
     * each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView ci_item_comment_author_pic;
        private TextView tv_item_comment_author_name;
        private TextView tv_item_comment_post_abstract;
        private TextView tv_item_comment_post_time;
        private TextView tv_reply_comment;
        private TextView tv_check_more;
        private LinearLayout ll_check_more;
        private TextView tv_reply_zan;
        private View view_split;

        private TextView tv_floor_name;
        private LinearLayout ll_item_author_content_delete;
        private TextView tv_item_comment_post_abstract_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ci_item_comment_author_pic = itemView.findViewById(R.id.ci_item_comment_author_pic);
            tv_item_comment_author_name = itemView.findViewById(R.id.tv_item_comment_author_name);
            tv_item_comment_post_abstract = itemView.findViewById(R.id.tv_item_comment_post_abstract);
            tv_item_comment_post_time = itemView.findViewById(R.id.tv_item_comment_post_time);
            tv_reply_comment = itemView.findViewById(R.id.tv_reply_comment);
            tv_check_more = itemView.findViewById(R.id.tv_check_more);
            ll_check_more = itemView.findViewById(R.id.ll_check_more);
            tv_reply_zan = itemView.findViewById(R.id.tv_reply_zan);
            view_split = itemView.findViewById(R.id.view_split);
            tv_floor_name = itemView.findViewById(R.id.tv_floor_name);
            ll_item_author_content_delete = itemView.findViewById(R.id.ll_item_author_content_delete);
            tv_item_comment_post_abstract_delete = itemView.findViewById(R.id.tv_item_comment_post_abstract_delete);
        }
    }

    public void setOnZanClickListener(OnZanClickListener zanClickListener) {
        onZanClickListener = zanClickListener;
    }

    /**
     * Header and footer holders only wrap their inflated layouts; nothing is bound to them.
     */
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
}
