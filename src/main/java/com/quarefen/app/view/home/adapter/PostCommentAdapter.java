/*
 * Binds top-level post comments into RecyclerView rows, each showing a floor label, author, time,
 * like count and a preview of up to three replies drawn by a nested child adapter. The host fills
 * the rows with update, which swaps in a new list and redraws, and may call setRobData so that
 * checkRob can mark reward floors at bind time. Reply and like clicks, including those raised
 * inside the nested reply lists, go to two optional listeners set by the host. Avatar and "see all
 * replies" clicks start activities directly. deleteComment edits the same shared list in place and
 * then redraws.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.event.DeleteCommentEvent;
import com.quarefen.app.model.home.PostCommentBean;
import com.quarefen.app.model.home.PostSubCommentBean;
import com.quarefen.app.model.home.RobFloorActionBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.quick.DetailCommentReplyActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;

public class PostCommentAdapter extends BaseAdapter<String, PostCommentAdapter.ViewHolder> {
     private Context context;
     /**
      * Backing data for every row; getItemCount, binding, deletion and the like toggle all read or
      * change this one list, so it must hold the comments in display order.
      */
     private ArrayList<PostCommentBean> list;
     private OnCommentClickListener onCommentClickListener;
     private OnZanClickListener onZanClickListener;
     /**
      * Reward-floor rules; stays null until setRobData is called, and while null no row shows the
      * reward badge.
      */
     private RobFloorActionBean robFloorActionBean;


     public PostCommentAdapter(Context context) {
          this.context = context;
          // Starting with an empty list lets getItemCount return 0 before the first update,
          // instead of dereferencing null.
          list = new ArrayList<>();
     }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * it show up at the next bind.
     */
    public void update(ArrayList<PostCommentBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * No redraw is triggered here; the new rules only affect rows bound after this call, so call
     * it before update or refresh afterwards.
     */
    public void setRobData(RobFloorActionBean robFloorActionBean){
         this.robFloorActionBean = robFloorActionBean;
    }


    /**
     * 判断当前楼层是否抢到了楼层
     */
    private boolean checkRob(int floorNum) {
         if (robFloorActionBean != null) {
              if (robFloorActionBean.getReward_floor_type() == 1) {
                   // Each piece between commas must parse as an integer, since Integer.valueOf is
                   // applied to it directly with no trimming.
                   String[] floors = robFloorActionBean.getReward_floor().split(",");
                   for (int i = 0; i < floors.length; i++) {
                       if (Integer.valueOf(floors[i]) == floorNum) {
                           return true;
                       }
                   }
              } else if (robFloorActionBean.getReward_floor_type() == 2) {
                   if (robFloorActionBean.getReward_floor_mantissa() == floorNum % 10) {
                       return true;
                   } else {
                       return false;
                   }
              } else {
                   return false;
              }

         }
         return false;
    }

    /**
     * Type 1 deletes a top-level comment by matching id. Any other type removes a reply from
     * second_level_comments and lowers second_comment_count.
     */
    public void deleteComment(String comment_id, int type) {
        // A deleted top-level comment is kept in the list, with state 2 and replacement text,
        // rather than removed, so positions and floor numbers of the other rows stay the same.
        if (type == 1) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(comment_id)) {
                    list.get(i).setState(2);
                    list.get(i).setContent("该条评论已被删除");
                    notifyDataSetChanged();
                    // The size is read after the matching entry was only marked, not removed, so
                    // it is the size of a list that still holds that entry.
                    if (list.size() == 0) {
                        RxBus.get().post(new DeleteCommentEvent(0));
                    }
                    break;
                }
            }
        } else {
            // For replies, every parent is scanned. The break only leaves the inner loop, so at
            // most one matching reply is removed from each parent, and the count drops by one per
            // removal.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSecond_level_comments() != null && list.get(i).getSecond_level_comments().size() > 0) {
                    for (int j = 0; j < list.get(i).getSecond_level_comments().size(); j++) {
                        if (list.get(i).getSecond_level_comments().get(j).getId().equals(comment_id)) {
                            list.get(i).getSecond_level_comments().remove(j);
                            // The server-side reply count drives the preview cap and the "see all"
                            // link in binding, so it is decremented here to keep both in step with
                            // the removed reply.
                            list.get(i).setSecond_comment_count(list.get(i).getSecond_comment_count() - 1);
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_post_main_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final ViewHolder holder, final int position) {
        // The bean is captured as final so the click listeners below act on the comment this row
        // was bound to.
        final PostCommentBean commentBean = list.get(position);

        // 楼层
        switch (commentBean.getFloor_num()) {
            case 1:
                holder.tv_floor_name.setText("沙发");
                holder.tv_floor_name.setTextColor(context.getResources().getColor(R.color.color_white));
                holder.tv_floor_name.setBackgroundResource(R.drawable.shape_comment_top_three);
                break;
            case 2:
                holder.tv_floor_name.setText("板凳");
                holder.tv_floor_name.setTextColor(context.getResources().getColor(R.color.color_white));
                holder.tv_floor_name.setBackgroundResource(R.drawable.shape_comment_top_three);
                break;
            case 3:
                holder.tv_floor_name.setText("地板");
                holder.tv_floor_name.setTextColor(context.getResources().getColor(R.color.color_white));
                holder.tv_floor_name.setBackgroundResource(R.drawable.shape_comment_top_three);
                break;
            default:
                holder.tv_floor_name.setText(commentBean.getFloor_num() + "楼");
                holder.tv_floor_name.setTextColor(context.getResources().getColor(R.color.color_content_k));
                holder.tv_floor_name.setBackgroundResource(R.drawable.shape_comment_top_three_other);
                break;
        }

        // Both branches set visibility, because a recycled holder may still show the badge from a
        // previous row.
        if (checkRob(commentBean.getFloor_num())) {
            holder.tv_rob_floor.setVisibility(View.VISIBLE);
        } else {
            holder.tv_rob_floor.setVisibility(View.GONE);
        }


        GlideUtils.avatarImageFollow(context, commentBean.getFrom_user().getAvatar(), holder.ci_item_comment_author_pic);

         holder.tv_item_comment_author_name.setText(commentBean.getFrom_user().getNickname());
         // created_at must be a numeric string of a timestamp; Long.valueOf parses it before
         // DateUtil and DateSyncUtil format it for display.
         holder.tv_item_comment_post_time.setText(DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(Long.valueOf(commentBean.getCreated_at())), 1));

         // 内容已被删除
        if (commentBean.getState() == 2) {
            holder.ll_item_author_content_delete.setVisibility(View.VISIBLE);
            holder.ll_item_author_content.setVisibility(View.GONE);
            holder.rl_item_post_comment.setVisibility(View.GONE);
            holder.tv_item_comment_post_abstract_delete.setText(commentBean.getContent());
        } else if (commentBean.getState() == 1) {
            holder.ll_item_author_content_delete.setVisibility(View.GONE);
            holder.ll_item_author_content.setVisibility(View.VISIBLE);
            holder.rl_item_post_comment.setVisibility(View.VISIBLE);
            holder.tv_item_comment_post_abstract.setText(commentBean.getContent());
        }

        // The divider is hidden only under the last row of the list.
        if (position == list.size() - 1) {
            holder.view_split.setVisibility(View.GONE);
        } else {
            holder.view_split.setVisibility(View.VISIBLE);
        }



         // A zero count shows the word "点赞" instead of the number.
         if (commentBean.getZan_count()== 0) {
              holder.tv_reply_zan.setText("点赞");
         } else {
              holder.tv_reply_zan.setText(String.valueOf(commentBean.getZan_count()));
         }
         if (commentBean.isIs_zan()) {
              Drawable drawable = context.getResources().getDrawable(R.drawable.icon_comment_zan);
              // setCompoundDrawables needs bounds set beforehand, so each drawable gets its own
              // intrinsic minimum size before it is placed right of the text.
              drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
              holder.tv_reply_zan.setCompoundDrawables(null, null, drawable, null);
              holder.tv_reply_zan.setTextColor(context.getResources().getColor(R.color.color_theme));
         } else {
              Drawable drawable = context.getResources().getDrawable(R.drawable.icon_comment_un_zan);
              drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
             holder.tv_reply_zan.setCompoundDrawables(null, null, drawable, null);
              holder.tv_reply_zan.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
         }
         /**
          * 查看更多
          */

         if (commentBean.getSecond_comment_count() == 0) {
              holder.recyclerView.setVisibility(View.GONE);
              holder.ll_check_more.setVisibility(View.GONE);
         } else {
             if (commentBean.getState() == 1) {
                 holder.recyclerView.setVisibility(View.VISIBLE);
                 // A fresh layout manager and child adapter are built on each bind, so the nested
                 // list always reflects this comment's current replies.
                 holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                 // A new list is filled here, so the child adapter does not hold the bean's own
                 // reply list.
                 ArrayList<PostSubCommentBean> sub_list = new ArrayList<>();
                 // The preview is capped at three using the server count, not the list size. With
                 // a count of 5, the first three entries show and the link reads "查看全部5条回复". When
                 // the count is above 3 but fewer entries are loaded, all loaded entries show.
                 if (commentBean.getSecond_comment_count()> 3) {
                     sub_list.addAll(commentBean.getSecond_level_comments().subList(0, Math.min(3, commentBean.getSecond_level_comments().size())));
                 } else {
                     sub_list.addAll(commentBean.getSecond_level_comments());
                 }

                 // The nested callbacks read this adapter's listener fields when clicked, not when
                 // bound, so a listener set or replaced after binding is still reached; a null
                 // listener makes the click do nothing.
                 PostCommentChildAdapter adapter = new PostCommentChildAdapter(context, sub_list, new OnCommentClickListener() {
                     @Override
                     public void onCommentClickListener(String source_content, int source_user_id, String source_user_nickname, String parent_id, String share_id, int postType) {
                         if (onCommentClickListener != null) {
                             onCommentClickListener.onCommentClickListener(source_content, source_user_id, source_user_nickname, parent_id, share_id, postType);
                         }
                     }
                 }, new OnZanClickListener() {
                     @Override
                     public void onZanClickListener(String parent_id, String id, boolean is_zan, int zan_count, TextView tv_reply_zan) {
                         if (onZanClickListener != null) {
                             onZanClickListener.onZanClickListener(parent_id, id, is_zan, zan_count, tv_reply_zan);
                         }
                     }
                 });
                 holder.recyclerView.setAdapter(adapter);
                 holder.ll_check_more.setVisibility(View.VISIBLE);
                 holder.tv_check_more.setText("查看全部" + commentBean.getSecond_comment_count() +"条回复");
                 holder.tv_check_more.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         // 当前帖子下 所有的回复
                         Intent intent = new Intent(context, DetailCommentReplyActivity.class);
                         // The reply screen gets the whole comment bean, so PostCommentBean must
                         // be a type an Intent extra can carry; type 3 and post_id are the other
                         // keys it reads.
                         intent.putExtra("type", 3);
                         intent.putExtra("post_id", commentBean.getForum_id());
                         intent.putExtra("data_post", commentBean);
                         context.startActivity(intent);
                     }
                 });
                 // The link was made visible above, then hidden again here when three or fewer
                 // replies exist, since the preview already shows them all.
                 if (commentBean.getSecond_comment_count()<= 3) {
                     holder.ll_check_more.setVisibility(View.GONE);
                 } else {
                     holder.ll_check_more.setVisibility(View.VISIBLE);
                 }
             } else if (commentBean.getState() == 2) {
                 holder.recyclerView.setVisibility(View.GONE);
                 holder.ll_check_more.setVisibility(View.GONE);
             }
         }

         /**
          * 回复
          */
         holder.tv_reply_comment.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                   // The reply button and a tap on the row send the same arguments: the comment id
                   // as parent_id, "0" as share_id and post type 1. The row tap is also gated on
                   // state 1, so deleted comments cannot be answered by tapping the row.
                   if (onCommentClickListener != null) {
                        // source_content, source_user_id, source_user_nickname, parent_id, share_id
                        onCommentClickListener.onCommentClickListener(
                                commentBean.getContent(),
                                commentBean.getFrom_user().getId(),
                                commentBean.getFrom_user().getNickname(),
                                commentBean.getId(),
                                "0",
                                1
                        );
                   }
              }
         });

         /**
          * 头像
          */
         holder.ci_item_comment_author_pic.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                   // Templates 0 and 1 open one profile screen and template 2 opens the other; any
                   // other template makes the tap do nothing. Both screens receive the author's
                   // id.
                   if (commentBean.getFrom_user().getExt().getTemplate() == 0 || commentBean.getFrom_user().getExt().getTemplate() == 1) {
                        Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                        intent.putExtra("author_id", commentBean.getFrom_user().getId());
                        context.startActivity(intent);
                   } else if(commentBean.getFrom_user().getExt().getTemplate() == 2 ){
                        Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                        intent.putExtra("author_id", commentBean.getFrom_user().getId());
                        context.startActivity(intent);
                   }

              }
         });

         /**
          * 点赞
          */

         holder.tv_reply_zan.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                   if (onZanClickListener != null) {
                       // The listener gets the like state and count from before the toggle, for
                       // example true and 4, and the list entry then becomes false and 3. No
                       // redraw happens here, so the shown text and icon change only through the
                       // TextView passed to the listener or at the next bind.
                       if (list.get(position).isIs_zan()) {
                           onZanClickListener.onZanClickListener(commentBean.getId(), "0", list.get(position).isIs_zan(), list.get(position).getZan_count(), holder.tv_reply_zan);
                           list.get(position).setIs_zan(false);
                           list.get(position).setZan_count(list.get(position).getZan_count() - 1);
                       } else {
                           onZanClickListener.onZanClickListener(commentBean.getId(), "0", list.get(position).isIs_zan(), list.get(position).getZan_count(), holder.tv_reply_zan);
                           list.get(position).setIs_zan(true);
                           list.get(position).setZan_count(list.get(position).getZan_count() + 1);
                       }
                   }

              }
         });

         /**
          * 回复
          */
          holder.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                   if (onCommentClickListener != null && commentBean.getState() == 1) {
                        onCommentClickListener.onCommentClickListener(
                                commentBean.getContent(),
                                commentBean.getFrom_user().getId(),
                                commentBean.getFrom_user().getNickname(),
                                commentBean.getId(),
                                "0",
                                1
                        );
                   }
              }
         });

    }

    /**
     * Caches every view of one comment row from item_post_main_comment so binding avoids repeated
     * lookups; each field must have a matching id in that layout or it stays null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
         private CircleImageView ci_item_comment_author_pic;
         private LinearLayout ll_item_author_content;
         private RelativeLayout rl_item_author_comment_operate;
         private TextView tv_floor_name;
         private TextView tv_rob_floor;
         private TextView tv_item_comment_author_name;
         private TextView tv_reply_zan;
         private TextView tv_item_comment_post_abstract;
         private TextView tv_item_comment_post_time;
         private TextView tv_reply_comment;
         RecyclerView recyclerView;
         private LinearLayout ll_check_more;
         private TextView tv_check_more;


         private View view_split;
         private LinearLayout ll_item_author_content_delete;
         private TextView tv_item_comment_post_abstract_delete;
         private RelativeLayout rl_item_post_comment;

         public ViewHolder(View itemView) {
              super(itemView);
              ci_item_comment_author_pic = (CircleImageView) itemView.findViewById(R.id.ci_item_comment_author_pic);
              ll_item_author_content = (LinearLayout) itemView.findViewById(R.id.ll_item_author_content);
              rl_item_author_comment_operate = (RelativeLayout) itemView.findViewById(R.id.rl_item_author_comment_operate);
              tv_item_comment_author_name = (TextView) itemView.findViewById(R.id.tv_item_comment_author_name);
              tv_item_comment_post_abstract = (TextView) itemView.findViewById(R.id.tv_item_comment_post_abstract);
              tv_item_comment_post_time = (TextView) itemView.findViewById(R.id.tv_item_comment_post_time);
              tv_reply_comment = (TextView) itemView.findViewById(R.id.tv_reply_comment);
              tv_check_more = (TextView) itemView.findViewById(R.id.tv_check_more);
              recyclerView = (RecyclerView) itemView.findViewById(R.id.onCommentChildRecyclerView);
              ll_check_more = (LinearLayout) itemView.findViewById(R.id.ll_check_more);
              tv_reply_zan = (TextView) itemView.findViewById(R.id.tv_reply_zan);
              view_split = itemView.findViewById(R.id.view_split);
              tv_floor_name = (TextView) itemView.findViewById(R.id.tv_floor_name);
              ll_item_author_content_delete =(LinearLayout)  itemView.findViewById(R.id.ll_item_author_content_delete);
              tv_item_comment_post_abstract_delete = (TextView) itemView.findViewById(R.id.tv_item_comment_post_abstract_delete);
              tv_rob_floor = (TextView) itemView.findViewById(R.id.tv_rob_floor);
              rl_item_post_comment = (RelativeLayout)itemView.findViewById(R.id.rl_item_post_comment);
         }
    }


     /**
      * Optional; when unset, reply taps on the row, its button and its nested replies are ignored.
      */
     public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
          this.onCommentClickListener = onCommentClickListener;
     }

     /**
      * Optional; when unset, like taps are ignored and the like state in the list does not change.
      */
     public void setOnZanClickListener(OnZanClickListener onZanClickListener) {
          this.onZanClickListener = onZanClickListener;
     }

     public interface OnCommentClickListener {
          /**
           * parent_id carries the top-level comment id for a direct reply, share_id is "0" from
           * this adapter, and postType is 1 from this adapter.
           */
          void onCommentClickListener(String source_content, int source_user_id, String source_user_nickname, String parent_id, String share_id, int postType);
     }

     public interface OnZanClickListener {
          /**
           * Receives the like state before toggling plus the row's like TextView. For a top-level
           * comment, parent_id is its id and id is "0".
           */
          void onZanClickListener(String parent_id, String id, boolean is_zan, int zan_count, TextView tv_reply_zan);
     }
}
