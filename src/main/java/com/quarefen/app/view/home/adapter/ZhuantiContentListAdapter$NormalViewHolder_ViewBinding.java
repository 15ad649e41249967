/*
 * Fills the five views of a ZhuantiContentListAdapter.NormalViewHolder by id from the row view,
 * including the rounded cover image, and clears them on unbind; unlike the no-image holder, the
 * author field here uses its own item_zhuanti_author id.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ZhuantiContentListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ZhuantiContentListAdapter.NormalViewHolder target;

  public ZhuantiContentListAdapter$NormalViewHolder_ViewBinding(
      ZhuantiContentListAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.item_cover_imageview = Utils.findRequiredViewAsType(source, R.id.item_cover_imageview, "field 'item_cover_imageview'", RoundedImageView.class);
    target.item_name_textview = Utils.findRequiredViewAsType(source, R.id.item_name_textview, "field 'item_name_textview'", TextView.class);
    target.item_zhuanti_author = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_author, "field 'item_zhuanti_author'", TextView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    // The divider is fetched with findRequiredView, so it only has to exist and may be of any
    // class.
    target.item_history_nohead_line = Utils.findRequiredView(source, R.id.item_history_nohead_line, "field 'item_history_nohead_line'");
  }

  @Override
  public void unbind() {
    ZhuantiContentListAdapter.NormalViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_cover_imageview = null;
    target.item_name_textview = null;
    target.item_zhuanti_author = null;
    target.iv_tag = null;
    target.item_history_nohead_line = null;
  }
}
