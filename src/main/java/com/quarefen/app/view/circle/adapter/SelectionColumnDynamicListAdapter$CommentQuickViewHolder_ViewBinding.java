/*
 * Resolves the comment-quick holder's nine views under a root, writes them into the holder and
 * clears them again in unbind. The set mirrors the comment-forum holder except that the title and
 * author texts are tv_quick_title and tv_quick_author. Shared ids such as recycler_comment and
 * ll_data are resolved under whichever root is passed in.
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

public class SelectionColumnDynamicListAdapter$CommentQuickViewHolder_ViewBinding implements Unbinder {
  private SelectionColumnDynamicListAdapter.CommentQuickViewHolder target;

  public SelectionColumnDynamicListAdapter$CommentQuickViewHolder_ViewBinding(SelectionColumnDynamicListAdapter.CommentQuickViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches the source subtree by id and casts the result to the class
    // argument; a missing or mistyped view raises IllegalStateException with the quoted field
    // text.
    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_quick_title = Utils.findRequiredViewAsType(source, R.id.tv_quick_title, "field 'tv_quick_title'", TextView.class);
    target.tv_quick_author = Utils.findRequiredViewAsType(source, R.id.tv_quick_author, "field 'tv_quick_author'", TextView.class);
    target.recycler_comment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recycler_comment'", RecyclerView.class);
    target.tv_check_all = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first keeps the holder reachable for the clearing below after
    // the field is set to null.
    SelectionColumnDynamicListAdapter.CommentQuickViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_quick_title = null;
    target.tv_quick_author = null;
    target.recycler_comment = null;
    target.tv_check_all = null;
    target.ll_data = null;
  }
}
