/*
 * Binds the single image field of DataModuleAdapter.ViewHolder to the row's child with id
 * iv_item_notion_img, and clears it on unbind, which may run only once.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class DataModuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataModuleAdapter.ViewHolder target;

  @UiThread
  public DataModuleAdapter$ViewHolder_ViewBinding(DataModuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at once if the row has no such view or that view is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_item_notion_img, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataModuleAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
