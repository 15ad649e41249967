/*
 * Fills a NormalViewHolder's image view and three text views from its row layout when constructed,
 * and clears them again on unbind, which may run only once.
 */
package com.quarefen.app.view.article.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ThematicListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ThematicListAdapter.NormalViewHolder target;

  public ThematicListAdapter$NormalViewHolder_ViewBinding(ThematicListAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, so the holder never
    // receives a null or mistyped field.
    target.item_zhuanti_imageview = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_imageview, "field 'item_zhuanti_imageview'", ImageView.class);
    target.item_title_textview = Utils.findRequiredViewAsType(source, R.id.item_title_textview, "field 'item_title_textview'", TextView.class);
    target.item_name_textview = Utils.findRequiredViewAsType(source, R.id.item_name_textview, "field 'item_name_textview'", TextView.class);
    target.item_time_textview = Utils.findRequiredViewAsType(source, R.id.item_time_textview, "field 'item_time_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    ThematicListAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.item_zhuanti_imageview = null;
    target.item_title_textview = null;
    target.item_name_textview = null;
    target.item_time_textview = null;
  }
}
