/*
 * Fills the thirteen view fields of a PublishLivesViewHolder from one item view and sets them back
 * to null in unbind. Along with the shared author header and post text, it binds a cover, three
 * LinearLayouts (ll_notice, ll_ing and ll_end) and the text and image views tied to them. All
 * thirteen lookups run on every construction, so each id must be present in the layout with the
 * listed type.
 */
package com.quarefen.app.view.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ColumnDynamicListAdapter$PublishLivesViewHolder_ViewBinding implements Unbinder {
  private ColumnDynamicListAdapter.PublishLivesViewHolder target;

  public ColumnDynamicListAdapter$PublishLivesViewHolder_ViewBinding(
      ColumnDynamicListAdapter.PublishLivesViewHolder target, View source) {
    // The holder is stored before any lookup, and unbind depends on this field being non-null.
    this.target = target;

    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_item_post_content = Utils.findRequiredViewAsType(source, R.id.tv_item_post_content, "field 'tv_item_post_content'", TextView.class);
    // iv_lives_cover is typed RoundedImageView; a plain ImageView at that id makes the lookup
    // throw.
    target.iv_lives_cover = Utils.findRequiredViewAsType(source, R.id.iv_lives_cover, "field 'iv_lives_cover'", RoundedImageView.class);
    // The three rows are looked up independently, and their visibility is not touched here.
    target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    target.ll_ing = Utils.findRequiredViewAsType(source, R.id.ll_ing, "field 'll_ing'", LinearLayout.class);
    target.ll_end = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'll_end'", LinearLayout.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.iv_lives_ing = Utils.findRequiredViewAsType(source, R.id.iv_lives_ing, "field 'iv_lives_ing'", ImageView.class);
    // tv_ing_hot_count and tv_end_hot_count are distinct ids, so each count TextView keeps its own
    // reference.
    target.tv_ing_hot_count = Utils.findRequiredViewAsType(source, R.id.tv_ing_hot_count, "field 'tv_ing_hot_count'", TextView.class);
    target.tv_end_hot_count = Utils.findRequiredViewAsType(source, R.id.tv_end_hot_count, "field 'tv_end_hot_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnDynamicListAdapter.PublishLivesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With this.target now null, a repeated unbind fails at the check above rather than resetting
    // the fields again.
    this.target = null;

    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_item_post_content = null;
    target.iv_lives_cover = null;
    target.ll_notice = null;
    target.ll_ing = null;
    target.ll_end = null;
    target.tv_notice = null;
    target.iv_lives_ing = null;
    target.tv_ing_hot_count = null;
    target.tv_end_hot_count = null;
  }
}
