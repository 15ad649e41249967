/*
 * Binds the icon and title views of a MeLevelPermissionAdapter.ViewHolder by id, and unbind clears
 * those fields again.
 */
package com.quarefen.app.view.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class MeLevelPermissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeLevelPermissionAdapter.ViewHolder target;

  @UiThread
  public MeLevelPermissionAdapter$ViewHolder_ViewBinding(MeLevelPermissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_index_tab_head_pic, "field 'imageView'", ImageView.class);
    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.item_index_tab_title, "field 'tvModuleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeLevelPermissionAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvModuleName = null;
  }
}
