/*
 * Looks up the three image views and five text views of a PicViewHolder's row layout and stores
 * them in the holder, then nulls them all on unbind. Each lookup must succeed for construction to
 * finish, and unbind can be called once per binding object.
 */
package com.quarefen.app.view.article.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ThematicListAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private ThematicListAdapter.PicViewHolder target;

  public ThematicListAdapter$PicViewHolder_ViewBinding(ThematicListAdapter.PicViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing from source or the view is not the named class; the
    // quoted string names the field in that error.
    target.item_img_1 = Utils.findRequiredViewAsType(source, R.id.item_img_1, "field 'item_img_1'", ImageView.class);
    target.item_img_2 = Utils.findRequiredViewAsType(source, R.id.item_img_2, "field 'item_img_2'", ImageView.class);
    target.item_img_3 = Utils.findRequiredViewAsType(source, R.id.item_img_3, "field 'item_img_3'", ImageView.class);
    target.tv_pic_count = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tv_pic_count'", TextView.class);
    target.pic_source_textview = Utils.findRequiredViewAsType(source, R.id.pic_source_textview, "field 'pic_source_textview'", TextView.class);
    target.pic_time_textview = Utils.findRequiredViewAsType(source, R.id.pic_time_textview, "field 'pic_time_textview'", TextView.class);
    target.pic_content_textview = Utils.findRequiredViewAsType(source, R.id.pic_content_textview, "field 'pic_content_textview'", TextView.class);
    target.tv_tag_order = Utils.findRequiredViewAsType(source, R.id.tv_tag_order, "field 'tv_tag_order'", TextView.class);
  }

  @Override
  public void unbind() {
    ThematicListAdapter.PicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind fails at the null check rather
    // than silently running again.
    this.target = null;

    target.item_img_1 = null;
    target.item_img_2 = null;
    target.item_img_3 = null;
    target.tv_pic_count = null;
    target.pic_source_textview = null;
    target.pic_time_textview = null;
    target.pic_content_textview = null;
    target.tv_tag_order = null;
  }
}
