/*
 * Wires the two views of an NFT platform row into its holder: the constructor looks each one up by
 * id in the row view and fails if it is absent or not the expected type, and unbind clears them
 * again.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NFTPlaformListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NFTPlaformListAdapter.ViewHolder target;

  public NFTPlaformListAdapter$ViewHolder_ViewBinding(NFTPlaformListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rl_item_view = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'rl_item_view'", RelativeLayout.class);
    target.iv_palform = Utils.findRequiredViewAsType(source, R.id.iv_palform, "field 'iv_palform'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTPlaformListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.rl_item_view = null;
    target.iv_palform = null;
  }
}
