/*
 * Looks up the title text view and the grid view of a ZhuantiContentCoinAdapter.ViewHolder by id
 * in the row view and stores them on the holder; unbind later clears both fields, so the
 * constructor must run first.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.MyGridView;

public class ZhuantiContentCoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhuantiContentCoinAdapter.ViewHolder target;

  public ZhuantiContentCoinAdapter$ViewHolder_ViewBinding(ZhuantiContentCoinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if source holds no view with that id, and names the field in the
    // message.
    target.tv_module_title = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tv_module_title'", TextView.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.gd_module, "field 'myGridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    ZhuantiContentCoinAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_module_title = null;
    target.myGridView = null;
  }
}
