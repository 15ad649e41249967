/*
 * Connects a CommentQuickViewHolder to its nine child views by id within one item view, and undoes
 * that in unbind. Its fields match the forum holder's except for tv_quick_title and
 * tv_quick_author. The layout for this holder therefore needs those two ids in place of the forum
 * ones.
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

public class ColumnDynamicListAdapter$CommentQuickViewHolder_ViewBinding implements Unbinder {
  private ColumnDynamicListAdapter.CommentQuickViewHolder target;

  public ColumnDynamicListAdapter$CommentQuickViewHolder_ViewBinding(
      ColumnDynamicListAdapter.CommentQuickViewHolder target, View source) {
    // This stored holder is what unbind later reads and clears.
    this.target = target;

    // Each call casts the view to the requested class. A view with the right id but a different
    // widget type makes it throw IllegalStateException rather than ClassCastException.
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
    ColumnDynamicListAdapter.CommentQuickViewHolder target = this.target;
    // A second unbind on the same binding throws at the check above, because the first call
    // already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
