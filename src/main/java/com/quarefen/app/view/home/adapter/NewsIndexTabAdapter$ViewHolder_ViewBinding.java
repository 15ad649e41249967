/*
 * Connects a NewsIndexTabAdapter.ViewHolder to its row. The constructor looks up the head picture
 * and title views by id and stores them in the holder's imageView and tvModuleName, failing if
 * either view is missing or has another type. unbind nulls both fields, and a second call throws
 * IllegalStateException.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NewsIndexTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsIndexTabAdapter.ViewHolder target;

  public NewsIndexTabAdapter$ViewHolder_ViewBinding(NewsIndexTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_index_tab_head_pic, "field 'imageView'", ImageView.class);
    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.item_index_tab_title, "field 'tvModuleName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsIndexTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvModuleName = null;
  }
}
