/*
 * Lists the replies under a comment. Each row shows an avatar, a coloured "from reply to" name
 * line, a relative time, the text and a like count. Tapping the avatar opens that author's
 * profile, and tapping the like button hands the row's position, current count and like views to
 * an optional listener, which is expected to update them. The data list is passed in once and kept
 * by reference.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quick.CommentBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.List;

public class CommentReplyAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

  private Context mContext;
  private List<CommentBean> mData;
  private OnZanClickListener onZanClickListener;
  public void setOnZanClickListener(OnZanClickListener onZanClickListener ) {
    this.onZanClickListener = onZanClickListener;
  }
  /**
   * The list is not copied, so changes made by the caller (such as like counts) are seen at the
   * next bind or click.
   */
  public CommentReplyAdapter(Context context, List<CommentBean> data) {
    this.mContext = context;
    this.mData = data;
  }

  @Override
  public int getItemCount() {
    return mData != null && mData.size() > 0 ? mData.size() : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_sub_comment, parent, false);
    return new CommentViewHolder(itemView);
  }

  @Override
  protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

    if (holder instanceof CommentViewHolder) {
      final CommentViewHolder nomalArticleHolder = (CommentViewHolder) holder;
      final CommentBean data = mData.get(position);
      GlideUtils.avatarImage(mContext, data.getFrom_user().getAvatar(), nomalArticleHolder.icon);
      if (data.getTo_user() != null) {
        // With a target user the line reads from-name, space, the two-character reply word, space,
        // to-name.
        String comment = data.getFrom_user().getNickname() + " " + "回复" + " " + data.getTo_user().getNickname();
        SpannableString sp = new SpannableString(comment);
        //颜色
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_2E82CC)), 0,
                data.getFrom_user().getNickname().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The second span starts 3 characters after the from-name, at the space before the
        // to-name, so only the reply word stays uncoloured; e.g. "Ann 回复 Bo" colours 0 to 3 and 6
        // to 9.
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_2E82CC)),
                data.getFrom_user().getNickname().length() + 3, comment.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        nomalArticleHolder.name.setText(sp);
      } else {
        String comment = data.getFrom_user().getNickname();
        SpannableString sp = new SpannableString(comment);
        //颜色
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_2E82CC)), 0,
            comment.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        nomalArticleHolder.name.setText(sp);
      }
      // created_at must be a numeric string, because Long.valueOf throws on anything else.
      nomalArticleHolder.time.setText(DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(Long.valueOf(data.getCreated_at())), 1));
      nomalArticleHolder.content.setText(data.getContent());
      int likeCount = data.getZan_count();
      boolean likeStatus = data.isZan_status();
      // A count of 0 shows an empty label instead of "0".
      nomalArticleHolder.tv_zan_num.setText(likeCount != 0 ? ("" + likeCount) : "");
      // The icon and the count share the selected state, so both switch between liked and not
      // liked together.
      nomalArticleHolder.iv_comment_zan.setSelected(likeStatus);
      nomalArticleHolder.tv_zan_num.setSelected(likeStatus);
      nomalArticleHolder.icon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The from-user's id is passed under the author_id extra to the profile screen.
          Intent intent = new Intent(mContext, FeaturedPersonalDetailActivity.class);
          intent.putExtra("author_id", data.getFrom_user().getUser_id());
          mContext.startActivity(intent);
        }
      });
      nomalArticleHolder.btn_post_zan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (onZanClickListener != null) {
            // The count is read from mData when the tap happens, and the views are passed along so
            // the listener can change them without rebinding.
            onZanClickListener.onZanClickListener(position, mData.get(position).getZan_count(),
                    nomalArticleHolder.tv_zan_num, nomalArticleHolder.iv_comment_zan);
          }
        }
      });
    }
  }

  class CommentViewHolder extends RecyclerView.ViewHolder {
    CircleImageView icon;
    TextView name;
    TextView time;
    TextView upImg;
    TextView content;
    LinearLayout btn_post_zan;
    ImageView iv_comment_zan;
    TextView tv_zan_num;

    public CommentViewHolder(View itemView) {
      super(itemView);
      icon = (CircleImageView) itemView.findViewById(R.id.item_comment_icon);
      name = (TextView) itemView.findViewById(R.id.item_comment_name);
      time = (TextView) itemView.findViewById(R.id.item_comment_time);
      upImg = (TextView) itemView.findViewById(R.id.item_comment_thumb_up_img);
      content = (TextView) itemView.findViewById(R.id.item_comment_content);
      btn_post_zan = (LinearLayout) itemView.findViewById(R.id.btn_post_zan);
      iv_comment_zan = (ImageView) itemView.findViewById(R.id.iv_comment_zan);
      tv_zan_num = (TextView) itemView.findViewById(R.id.tv_zan_num);
    }
  }

  public interface OnZanClickListener {
    void onZanClickListener(int position, int likeCount, TextView textView, ImageView imageView);
  }
}
