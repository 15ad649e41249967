/*
 * Fills the four views of a ZhuantiContentListAdapter.NoImgViewHolder by id from the row view and
 * nulls them again on unbind; the author field is looked up under tv_tag_name, and the divider
 * line is taken as a plain View.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ZhuantiContentListAdapter$NoImgViewHolder_ViewBinding implements Unbinder {
  private ZhuantiContentListAdapter.NoImgViewHolder target;

  public ZhuantiContentListAdapter$NoImgViewHolder_ViewBinding(
      ZhuantiContentListAdapter.NoImgViewHolder target, View source) {
    this.target = target;

    target.item_title_textview = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_title_textview, "field 'item_title_textview'", TextView.class);
    target.item_zhuanti_author = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'item_zhuanti_author'", TextView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    target.item_history_nohead_line = Utils.findRequiredView(source, R.id.item_history_nohead_line, "field 'item_history_nohead_line'");
  }

  @Override
  public void unbind() {
    ZhuantiContentListAdapter.NoImgViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so each binding
    // is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_title_textview = null;
    target.item_zhuanti_author = null;
    target.iv_tag = null;
    target.item_history_nohead_line = null;
  }
}
