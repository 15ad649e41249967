/*
 * Binds an IndexTabAdapter ViewHolder's icon and title fields to their views in the row layout and
 * clears them again on unbind. findRequiredViewAsType fails if a view is absent or has another
 * type.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class IndexTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexTabAdapter.ViewHolder target;

  @UiThread
  public IndexTabAdapter$ViewHolder_ViewBinding(IndexTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_index_tab_head_pic, "field 'imageView'", ImageView.class);
    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.item_index_tab_title, "field 'tvModuleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexTabAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvModuleName = null;
  }
}
