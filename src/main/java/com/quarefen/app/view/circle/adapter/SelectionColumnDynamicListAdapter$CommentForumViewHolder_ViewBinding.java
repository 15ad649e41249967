/*
 * Binds the comment-forum holder's nine views from one root: the author header (picture, type
 * icon, name, post time), the forum title and author texts, a nested RecyclerView, tv_check_all
 * and an ll_data LinearLayout. All binding happens in the constructor; unbind undoes it and may be
 * called only once.
 */
package com.quarefen.app.view.circle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

public class SelectionColumnDynamicListAdapter$CommentForumViewHolder_ViewBinding implements Unbinder {
  private SelectionColumnDynamicListAdapter.CommentForumViewHolder target;

  public SelectionColumnDynamicListAdapter$CommentForumViewHolder_ViewBinding(SelectionColumnDynamicListAdapter.CommentForumViewHolder target, View source) {
    this.target = target;

    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_forum_title = Utils.findRequiredViewAsType(source, R.id.tv_forum_title, "field 'tv_forum_title'", TextView.class);
    target.tv_item_forum_author = Utils.findRequiredViewAsType(source, R.id.tv_item_forum_author, "field 'tv_item_forum_author'", TextView.class);
    // recycler_comment is stored as a reference only; no adapter or layout manager is attached
    // here.
    target.recycler_comment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recycler_comment'", RecyclerView.class);
    target.tv_check_all = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectionColumnDynamicListAdapter.CommentForumViewHolder target = this.target;
    // This guard trips when unbind runs twice, because the first call left target null; for
    // example bind, unbind, unbind gives fields set, then fields null, then this exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Fields are nulled in the order they were bound, matching the constructor one for one.
    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_forum_title = null;
    target.tv_item_forum_author = null;
    target.recycler_comment = null;
    target.tv_check_all = null;
    target.ll_data = null;
  }
}
